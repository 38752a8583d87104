/*
 * Response with ask and bid volumes. Decoding checks the "Pe" tag and passes keys "1" and "2",
 * with the object's current symbol, to construct. Encoding always throws.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.AskBidVolume;

public class PeAskBidVolume extends AskBidVolume implements DyObjectClass {

    public static final int HASH_VAL = 2581;

    public PeAskBidVolume() {
        super();
    }

    /**
     * No symbol is taken from the payload, so construct gets the inherited symbol field as it
     * stands.
     */
    public PeAskBidVolume(DyObject obj) {
        fromDyObject(obj);
    }

    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "Pe");
        
        construct(symbol, DyObjectTool.getInt(obj, "1"), DyObjectTool.getInt(obj, "2"));
    }

    public int getHashValue() {
        return HASH_VAL;
    }

    public Class getOriClass() {
        return AskBidVolume.class;
    }

    public DyObject toDyObject() {
        throw new RuntimeException();
    }
}
