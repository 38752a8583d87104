/*
 * Converts a price and volume pair to and from a DyObject tagged "S5", with key "1" for price and
 * "2" for volume. toDyObject writes exactly the keys that fromDyObject reads, so a round trip
 * keeps both values.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.PriceVolume;

public class S5PriceVolume extends PriceVolume implements DyObjectClass {
	public static final int HASH_VAL = 2626;

	/**
	 * Copies through the (price, volume) constructor.
	 */
	public S5PriceVolume(PriceVolume pv) {
		this(pv.getPrice(), pv.getVolume());
	}

	public S5PriceVolume() {
	}

	public S5PriceVolume(DyObject obj) {
		fromDyObject(obj);
	}

	public S5PriceVolume(double p, double v) {
		super.price = p;
		super.volume = v;
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "S5");
		construct(DyObjectTool.getDouble(obj, "1"), // price
				DyObjectTool.getDouble(obj, "2") // volume
				);
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return PriceVolume.class;
	}

	public DyObject toDyObject() {
		DyObject obj = new DyObject();
		obj.put("0", "S5");
		obj.put("1", price);
		obj.put("2", volume);
		return obj;
	}
}
