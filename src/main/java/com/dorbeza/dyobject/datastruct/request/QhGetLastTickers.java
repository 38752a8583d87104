/*
 * Encodes a last-tickers request for one symbol as a DyObject tagged "Qh", carrying the market,
 * ID, ticker count and delay flag. fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetLastTickers;

public class QhGetLastTickers extends GetLastTickers implements DyObjectClass
{
    public static final int HASH_VAL = 2615;
    public QhGetLastTickers()
    {
    }
    
    public QhGetLastTickers(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QhGetLastTickers(F1Symbol symbol)
    {
        // Without an explicit count, the request asks for 100 tickers.
        this(symbol, 100);
    }
    
    public QhGetLastTickers(F1Symbol symbol, int count)
    {
        super(symbol);
        // The parent constructor takes only the symbol, so the count is assigned afterwards.
        super.count = count;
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
        return GetLastTickers.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject ret = new DyObject();
        ret.put("0", "Qh");
        ret.put("1", symbol.getMarket());
        ret.put("2", symbol.getID());
        // The count sits at key "3" and the delay flag, as 1 or 0, at key "4".
        ret.put("3", this.count);
        ret.put("4", symbol.isDelay() ? 1 : 0);
        return ret;
    }

}
