/*
 * Quote response whose decoding and encoding come from RspQuote, fixed to the "P8" tag.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;

public class P8Quote extends RspQuote
{
    public static final int HASH_VAL = 2536;

    public P8Quote() {
        super("P8");
    }

    public P8Quote(DyObject obj) {
        super("P8");
        fromDyObject(obj);
    }

    public int getHashValue() {
        return HASH_VAL;
    }
}
