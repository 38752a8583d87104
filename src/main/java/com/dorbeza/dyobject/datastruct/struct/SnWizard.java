/*
 * Reads one wizard signal from a DyObject tagged "Sn". Key "1" holds a flat list of alternating
 * field codes and values. Each known code selects the variable that receives the next value, and
 * construct is called once the whole list has been read.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.Wizard;

public class SnWizard extends Wizard implements DyObjectClass {
	public static final int HASH_VAL = 2683;

	public SnWizard() {
	}

	public SnWizard(DyObject obj) {
		this.fromDyObject(obj);
	}

	public SnWizard(int _iTime, int _iSignalNo, double _dPrice, double _dUpDn, double _dVol, double _dTotalVol) {
		super(_iTime, _iSignalNo, _dPrice, _dUpDn, _dVol, _dTotalVol);
	}

	// Key[Sn] No491 [ 1 Value[184] No513
	// [2
	// Value[143] No538 [ 3 Value[125] No539 [ 4 Value[413] No540 [
	// 5 Value[404]]]] No1994
	// [ 6 Value[0]]
	public void fromDyObject(DyObject obj) {

		DyObjectTool.checkObjType(obj, "Sn");
		// Y065I3F1F30000J01, [["184", "-1.4000"], ["143", "153000"],
		// ["125","2252.250"], ["413", "1.0000"], ["404", "176.0000"], ["1994",
		// "0"]]
		// F1F30000==>N10min
		// J01==>未洗價前之Quote(9122)
		DyObject tempObj = obj.get("1");

		// These are the defaults for codes that never appear; iSignalNo stays -1 if code 1994 is
		// absent.
		int iTime = 0, iSignalNo = -1;
		double dPrice = 0, dUpDn = 0, dVol = 0, dTotalVol = 0;
		int count = 0;
		// count advances past the code and, for a known code, past its value. An unknown code
		// consumes only itself, so its value is read as the next code. A repeated code keeps its
		// last value.
		while (count < tempObj.length()) {
			switch (tempObj.get(count++).toInt()) {
			case 184:
				dUpDn = tempObj.get(count++).toDouble();
				break;
			case 143:
				iTime = tempObj.get(count++).toInt();
				break;
			case 125:
				dPrice = tempObj.get(count++).toDouble();
				break;
			case 413:
				dVol = tempObj.get(count++).toDouble();
				break;
			case 404:
				dTotalVol = tempObj.get(count++).toDouble();
				break;
			case 1994:
				iSignalNo = tempObj.get(count++).toInt();
				break;
			default:
				break;
			}
		}
		construct(iTime, iSignalNo, dPrice, dUpDn, dVol, dTotalVol);
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return SnWizard.class;
	}

	public DyObject toDyObject() {
		return null;
	}
}
