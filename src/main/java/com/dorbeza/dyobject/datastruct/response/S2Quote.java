/*
 * Quote response tagged "S2", with all conversion inherited from RspQuote.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;

public class S2Quote extends RspQuote {
	public static final int HASH_VAL = 2623;

	public S2Quote() {
		super("S2");
	}

	public S2Quote(DyObject obj) {
		super("S2");
		this.fromDyObject(obj);
	}

	public int getHashValue() {
		return HASH_VAL;
	}

}
