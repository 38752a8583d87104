/*
 * Price-volume response for one symbol that converts in both directions under the "Pb" tag, with
 * the entries as a list under key "1". Decoding wraps each entry in S5PriceVolume and passes the
 * array, with the constructor's symbol, to construct. Encoding turns each stored PriceVolume back
 * into a DyObject through an S5PriceVolume wrapper.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.struct.S5PriceVolume;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.response.PriceVolumeSet;
import com.dorbeza.f1qdb.datastruct.struct.PriceVolume;

public class PbPriceVolumeSet extends PriceVolumeSet implements DyObjectClass {

    public static final int HASH_VAL = 2578;

    public PbPriceVolumeSet(F1Symbol symbol) {
        super(symbol);
    }

    public PbPriceVolumeSet(F1Symbol symbol, DyObject obj) {
        super(symbol);
        fromDyObject(obj);
    }

    /**
     * The symbol is not in the payload, so it must be given to the constructor before decoding.
     */
    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "Pb");

        construct(symbol, toPriceVolumeAry(obj.get("1")));
    }
    
    private PriceVolume[] toPriceVolumeAry(DyObject obj) {
        int size = obj.length();
        PriceVolume ret[] = new PriceVolume[size];
        for (int i = 0; i < size; i++) {
            ret[i] = new S5PriceVolume(obj.get(i));
        }
        return ret;
    }

    public int getHashValue() {
        return HASH_VAL;
    }

    public Class getOriClass() {
        return PriceVolumeSet.class;
    }

    public DyObject toDyObject() {
        DyObject ret = new DyObject();

        ret.put("0", "Pb");
        ret.put("1", toDyObj(pvset));

        return ret;
    }

    /**
     * Appends the entries in array order, so decoding the output restores the same order. A null
     * array throws NullPointerException.
     */
    private DyObject toDyObj(PriceVolume pvset[]) {
        DyObject ret = new DyObject();

        for (int i = 0; i < pvset.length; ++i) {
            ret.put(toPVDyObj(pvset[i]));
        }

        return ret;
    }

    private DyObject toPVDyObj(PriceVolume volume) {
        return (new S5PriceVolume(volume)).toDyObject();
    }
}
