/*
 * Reads a buy/sell/remaining volume record from a DyObject tagged "Sd". Key "1" holds the date and
 * key "2" a flat list of volumes in groups of three. The last element construct receives is always
 * 0.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.TaBasicanBSStatusRecord;
import com.dorbeza.f1qdb.datastruct.struct.TaRecord;

public class SdTaBasicanBSStatusRecord extends TaBasicanBSStatusRecord implements DyObjectClass {
	public static final int HASH_VAL = 2673;

	public SdTaBasicanBSStatusRecord() {
	}

	public SdTaBasicanBSStatusRecord(DyObject obj) {
		this.fromDyObject(obj);
	}

	public SdTaBasicanBSStatusRecord(int iJulDate, int iBuyVol, int iSellVol, int iRemainVol) {
		super(iJulDate, iBuyVol, iSellVol, iRemainVol, 0);
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "Sd");

		int iJulDate = DyObjectTool.getInt(obj, "1");
		// Y0a8I3F1F30000J0Q5, ["100", "300", "400", "400", "2500", "4900"]
		// F1F30000==>N10min
		// Q5==>洗價前的資訊
		DyObject tempObj = obj.get("2");

		int iBuyVol = 0, iSellVol = 0, iRemainVol = 0;
		// The list position mod 3 picks the field, and later groups overwrite earlier ones. For
		// the six values in the example above, buy is 400, sell is 2500 and remaining is 4900, all
		// from the final triple. A list shorter than three leaves the missing fields at 0.
		for (int i = 0; i < tempObj.length(); i++) {
			if (i % 3 == 0) {
				iBuyVol = tempObj.get(i).toInt();
			} else if (i % 3 == 1) {
				iSellVol = tempObj.get(i).toInt();
			} else {
				iRemainVol = tempObj.get(i).toInt();
			}
		}

		construct(iJulDate, iBuyVol, iSellVol, iRemainVol, 0);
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
