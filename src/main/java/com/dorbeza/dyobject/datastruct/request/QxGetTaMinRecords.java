/*
 * Encodes a TA minute-records request as a DyObject tagged "Qx", holding the time type, the
 * symbol's market and ID, and the last-read position. fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetTaMinRecords;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class QxGetTaMinRecords extends GetTaMinRecords implements DyObjectClass
{
	
	public static final int HASH_VAL = 2631;
	
	public QxGetTaMinRecords() {
	}
	
	public QxGetTaMinRecords(DyObject obj) {
		fromDyObject(obj);
	}
	
	public QxGetTaMinRecords(TaTimeType iType , F1Symbol symbol,int iLastRead)
	{
		super(iType, symbol, iLastRead);
	}

	@Override
	public void fromDyObject(DyObject obj) {
		throw new RuntimeException("Request can not call fromDyObject");
	}

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}

	@Override
	public Class getOriClass() {
		return GetTaMinRecords.class;
	}

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "Qx");
		// The time type's getValue() is written as it is, without the 0 to 2 remapping that the Qv
		// and QB requests apply.
		dyObject.put("1", this.iType.getValue());
		dyObject.put("2", this.symbol.getMarket());
		dyObject.put("3", this.symbol.getID());
		dyObject.put("4", this.iLastRead);
		return dyObject;
	}

}
