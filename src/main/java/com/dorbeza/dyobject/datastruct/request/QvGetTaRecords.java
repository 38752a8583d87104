/*
 * Encodes a TA records request as a DyObject tagged "Qv". It carries a code for the time type, the
 * symbol's market and ID, and the last-read position. It is send-only: fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetTaRecords;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class QvGetTaRecords extends GetTaRecords implements DyObjectClass
{
	
	public static final int HASH_VAL = 2629;
	
	public QvGetTaRecords() {
	}
	
	public QvGetTaRecords(DyObject obj) {
		fromDyObject(obj);
	}
	
	public QvGetTaRecords(TaTimeType iType , F1Symbol symbol,int iLastRead)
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
		return GetTaRecords.class;
	}

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "Qv");
		dyObject.put("1", toValue(iType));
		dyObject.put("2", symbol.getMarket());
		dyObject.put("3", symbol.getID());
		dyObject.put("4", iLastRead);
		return dyObject;
	}

	/**
	 * Converts the time type to its wire code: 1000 gives 0, 1001 gives 1 and 1002 gives 2. Any
	 * other value raises IllegalArgumentException and stops toDyObject.
	 */
	private int toValue(TaTimeType t)
	{
		switch(t.getValue()){
			case 1000:
				return 0;
			case 1001:
				return 1;
			case 1002:
				return 2;
			default:
				throw new IllegalArgumentException();
		}
	}
	
}
