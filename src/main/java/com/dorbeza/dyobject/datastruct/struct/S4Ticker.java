/*
 * Reads a ticker from a DyObject tagged "S4" by handing keys "1" to "7" to construct. The count
 * field lives outside the DyObject and is kept across parsing; setCount is the only way to change
 * it here.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.Ticker;

public class S4Ticker extends Ticker implements DyObjectClass {
	public static final int HASH_VAL = 2625;

	public S4Ticker() {
	}

	public S4Ticker(DyObject obj) {
		this.fromDyObject(obj);
	}

	public void setCount(int count) {
		super.count = count;
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "S4");
		// count is saved before construct and restored after it, so whatever construct does to
		// count does not persist.
		int tmpC = count;
		// The keys are not passed in numeric order: "3" and "4" come before "2", matching the
		// order construct expects.
		construct(DyObjectTool.getInt(obj, "1"), // nprice
				DyObjectTool.getDouble(obj, "3"), // amount
				DyObjectTool.getDouble(obj, "4"), // average
				DyObjectTool.getDouble(obj, "2"), // nQty
				DyObjectTool.getInt(obj, "5"), // iUpDn
				DyObjectTool.getInt(obj, "6"), // iBSflag
				DyObjectTool.getInt(obj, "7"), // iJuldate
				0 // 這裡的值沒用
				);
		count = tmpC;
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return Ticker.class;
	}

	public DyObject toDyObject() {
		return null;
	}

}
