/*
 * Turns a ticker request for one symbol into a DyObject for sending. The symbol given to the
 * constructor is kept by the GetTickers base, and toDyObject reads its market, ID and delay flag
 * into numbered keys after the tag.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetTickers;

/**
 * Tagged "Qg", and HASH_VAL 2614 is "Qg".hashCode(). This is send-only: the DyObject constructor
 * always throws through fromDyObject.
 */
public class QgGetTickers extends GetTickers implements DyObjectClass
{
    public static final int HASH_VAL = 2614;
    public QgGetTickers()
    {
    }
    
    public QgGetTickers(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QgGetTickers(F1Symbol symbol)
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
        return GetTickers.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject ret = new DyObject();
        ret.put("0", "Qg");
        // Keys "1" and "2" take the symbol's market and ID, read each time toDyObject is called
        // rather than copied at construction.
        ret.put("1", symbol.getMarket());
        ret.put("2", symbol.getID());
        // The delay flag goes out as 1 or 0.
        ret.put("3", symbol.isDelay() ? 1 : 0);
        return ret;
    }

}
