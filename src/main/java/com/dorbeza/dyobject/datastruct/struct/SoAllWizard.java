/*
 * Reads one record of the all-wizard list from a DyObject tagged "So". Keys "1" and "2" make the
 * symbol, key "3" is the name and key "4" the signal number. Key "5" holds the code/value list
 * that supplies time, price, up/down, volume and total volume.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.response.AllWizardRecord;

public class SoAllWizard extends AllWizardRecord implements DyObjectClass {
	public static final int HASH_VAL = 2684;

	public SoAllWizard() {
	}

	public SoAllWizard(DyObject obj) {
		this.fromDyObject(obj);
	}

	public SoAllWizard(F1Symbol _symbol, String _symbolname, int _iTime, int _iSignalNo, double _dPrice, double _dUpDn, double _dVol, double _dTotalVol) {
		super(_symbol, _symbolname, _iTime, _iSignalNo, _dPrice, _dUpDn, _dVol, _dTotalVol);
	}

	// [
	// 1 Value[1] No537
	// [2
	// Value[CME.JPY.F1-F304.1501.0000.ZMC2015JAN15] No6895
	// [ 3 Value[A31@1501_JPY-CME:1(亞指+美匯)] No6905
	// [ 4 Value[0]]] No6903
	// [5 Key[List >; Value[[549852.000000,1,0.0,4.0000,21.0,35.0],
	// [550037.000000,1,0.0,-3.0000,258.0,12.0],
	// [549311.000000,1,0.0,-37.0000,371.0,2.0]]
	// ]

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "So");
		// f7N5L15, [{"1": 545988, "2": 1, "3": 0.00000, "4": -3, "5": 14, "6":
		// 28},
		// {"1": 545257, "2": 3, "3": 146.00000, "4": 0, "5": 210, "6": 91},
		// {"1": 545402, "2": 3, "3": 146.00000, "4": 3, "5": 225, "6": 143},
		// {"1": 545260, "2": 2, "3": 0.00000, "4": -6, "5": 446, "6": 137},
		// {"1": 544404, "2": 2, "3": 0.00000, "4": -8, "5": 492, "6": 151}]

		DyObject tempObj = obj.get("5");

		int iTime = 0;
		double dPrice = 0, dUpDn = 0, dVol = 0, dTotalVol = 0;
		int count = 0;
		// The list is decoded as in SnWizard, but code 1994 is not handled here, so it and its
		// value fall to default. The signal number comes only from key "4".
		while (count < tempObj.length()) {
			switch (tempObj.get(count++).toInt()) {
			case 125:
				dPrice = tempObj.get(count++).toDouble();
				break;
			case 143:
				iTime = tempObj.get(count++).toInt();
				break;
			case 184:
				dUpDn = tempObj.get(count++).toDouble();
				break;
			case 413:
				dVol = tempObj.get(count++).toDouble();
				break;
			case 404:
				dTotalVol = tempObj.get(count++).toDouble();
				break;
			default:
				break;
			}
		}
		// This uses the two-argument F1Symbol.make, so no delay flag is read from this object.
		construct(F1Symbol.make(DyObjectTool.getInt(obj, "1"), DyObjectTool.getString(obj, "2")), DyObjectTool.getString(obj, "3"), iTime,
				DyObjectTool.getInt(obj, "4"), dPrice, dUpDn, dVol, dTotalVol);

	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return SoAllWizard.class;
	}

	public DyObject toDyObject() {
		return null;
	}
}
