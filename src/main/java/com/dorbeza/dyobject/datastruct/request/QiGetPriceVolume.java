/*
 * Turns a price-volume request for one symbol into a DyObject for sending. The constructor hands
 * the symbol to the GetPriceVolume base, and toDyObject writes its market, ID and delay flag under
 * numbered keys after the type tag. The layout matches the ticker request; only the tag differs.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetPriceVolume;

/**
 * Tagged "Qi", and HASH_VAL 2616 is "Qi".hashCode(). This is send-only: the DyObject constructor
 * always throws through fromDyObject.
 */
public class QiGetPriceVolume extends GetPriceVolume implements DyObjectClass
{
    public static final int HASH_VAL = 2616;
    public QiGetPriceVolume()
    {
    }
    
    public QiGetPriceVolume(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QiGetPriceVolume(F1Symbol symbol)
    {
        super(symbol);
    }
    @Override
    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("不太可能fromDyObject吧");
    }

    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass()
    {
        return GetPriceVolume.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject ret = new DyObject();
        ret.put("0", "Qi");
        // Market and ID are read from the symbol each time toDyObject runs, so later changes to
        // the symbol show up in the output.
        ret.put("1", symbol.getMarket());
        ret.put("2", symbol.getID());
        // The delay flag goes out as 1 or 0.
        ret.put("3", symbol.isDelay() ? 1 : 0);
        return ret;
    }

}
