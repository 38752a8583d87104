/*
 * Reads a technical-analysis record set from a DyObject tagged "Pm", whose key "1" lists "Sc"
 * records. The symbol and time type come from the constructor, not from the object. Each record's
 * checksum is added into the inherited sum while data is filled.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaRecord;
import com.dorbeza.f1qdb.datastruct.struct.TaRecordSet;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class PmTaRecords extends TaRecordSet implements DyObjectClass {
	public static final int HASH_VAL = 2589;

	public PmTaRecords(F1Symbol symbol, TaTimeType taType, DyObject obj) {
		super(symbol, taType);
		this.fromDyObject(obj);
	}

	public PmTaRecords(F1Symbol symbol, TaTimeType taType, TaRecord[] data) {
		super(symbol, taType, data);
	}

	/**
	 * The caller must already have set up symbol and taType, as the DyObject constructor does
	 * through super before it calls this.
	 */
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "Pm");

		DyObject records = obj.get("1");
		ScTaRecord[] tmpdata = new ScTaRecord[records.length()];
		for (int i = 0; i < tmpdata.length; i++) {
			DyObject record = records.get(i);
			tmpdata[i] = new ScTaRecord();
			tmpdata[i].fromDyObject(record);
			// sum is added to and never reset here, so it includes whatever value it held before;
			// setCheckSum can set it directly.
			sum += tmpdata[i].getCheckSum();
		}
		// data is replaced only after every record has parsed.
		data = tmpdata;
	}

	public void setCheckSum(int s) {
		sum = s;
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return TaRecordSet.class;
	}

	public DyObject toDyObject() {
		return null;
	}
}
