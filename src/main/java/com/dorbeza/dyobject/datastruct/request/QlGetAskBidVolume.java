/*
 * Encodes an ask/bid volume request for one symbol as a DyObject tagged "Ql", carrying its market,
 * its ID and its delay flag as 1 or 0. The class has no DyObject constructor, and fromDyObject
 * always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetAskBidVolume;

public class QlGetAskBidVolume extends GetAskBidVolume implements DyObjectClass
{
	
	public static final int HASH_VAL = 2619;
	
	public QlGetAskBidVolume() {
	}
	
	public QlGetAskBidVolume(F1Symbol symbol) {
		super(symbol);
	}

	@Override
	public void fromDyObject(DyObject obj) {
		throw new RuntimeException();
	}

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}

	@Override
	public Class getOriClass() {
		return GetAskBidVolume.class;
	}

	@Override
	public DyObject toDyObject() {
		DyObject ret = new DyObject();
		ret.put("0", "Ql");
		ret.put("1", this.symbol.getMarket());
		ret.put("2", this.symbol.getID());
		ret.put("3", symbol.isDelay() ? 1 : 0);
		return ret;
	}

}
