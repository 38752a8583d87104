/*
 * Reads one OHLC-style record from a DyObject tagged "Sc", using keys "1" to "8". It also gives an
 * int checksum that PmTaRecords adds up over a whole set.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.TaRecord;

public class ScTaRecord extends TaRecord implements DyObjectClass {
	public static final int HASH_VAL = 2672;

	public ScTaRecord() {
	}

	public ScTaRecord(DyObject obj) {
		this.fromDyObject(obj);
	}

	public ScTaRecord(int iJulDate, int iTime, double dOpen, double dClose, double dHigh, double dLow, double dVolume, int iOI) {
		super(iJulDate, iTime, dOpen, dClose, dHigh, dLow, dVolume, iOI);
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "Sc");
		construct(DyObjectTool.getInt(obj, "1"), // dayDate
				DyObjectTool.getInt(obj, "2"), // itime
				DyObjectTool.getDouble(obj, "3"), // dOpen
				DyObjectTool.getDouble(obj, "4"), // dClose
				DyObjectTool.getDouble(obj, "5"), // dHigh
				DyObjectTool.getDouble(obj, "6"), // dLow
				DyObjectTool.getDouble(obj, "7"), // dVolume
				DyObjectTool.getInt(obj, "8") // iOI
				);
	}

	/**
	 * iOI is not part of the sum. Each += onto the int converts back to int and drops the
	 * fraction: dayDate 100 plus iTime 930 gives 1030, then adding dOpen 10.6 gives (int)1040.6,
	 * which is 1040.
	 */
	public int getCheckSum() {
		int ret = dayDate;
		ret += iTime;
		ret += dOpen;
		ret += dClose;
		ret += dHigh;
		ret += dLow;
		ret += dVolume;
		return ret;
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return TaRecord.class;
	}

	public DyObject toDyObject() {
		return null;
	}

}
