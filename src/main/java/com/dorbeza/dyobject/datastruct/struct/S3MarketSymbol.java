/*
 * Converts a market symbol to and from a DyObject tagged "S3", using key "1" for the market, "2"
 * for the symbol and "3" for the delay flag. The flag is written as 1 or 0, and on reading any
 * nonzero value counts as delayed.
 */
package com.dorbeza.dyobject.datastruct.struct;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.struct.MarketSymbol;

public class S3MarketSymbol extends MarketSymbol implements DyObjectClass {
	public static final int HASH_VAL = 2624;

	public S3MarketSymbol(MarketSymbol marketSymbol) {
		super(marketSymbol);
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "S3");
		super.construct(DyObjectTool.getInt(obj, "1"), // market
				DyObjectTool.getString(obj, "2"), // symbol
				DyObjectTool.getInt(obj, "3") != 0); // isDelay

	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return MarketSymbol.class;
	}

	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "S3");
		dyObject.put("1", this.market);
		dyObject.put("2", this.symbol);
		dyObject.put("3", this.isDelay ? 1 : 0);
		return dyObject;
	}
}
