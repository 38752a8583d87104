/*
 * Builds the outgoing request for a trade-day minute TA query as a DyObject tagged "Qy", carrying
 * the time type and the symbol's market, ID and delay flag. Only encoding is supported, since
 * fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetTaMinRecords;
import com.dorbeza.f1qdb.datastruct.request.GetTradeDayTaMinRecords;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class QyGetTradeDayTaMinRecords extends GetTradeDayTaMinRecords implements DyObjectClass {

   public static final int HASH_VAL = 2632;

    public QyGetTradeDayTaMinRecords() {
        super();
    }

    /**
     * Always throws, because it delegates to fromDyObject.
     */
    public QyGetTradeDayTaMinRecords(DyObject obj)
    {
        fromDyObject(obj);
    }

    public QyGetTradeDayTaMinRecords(TaTimeType iType, F1Symbol symbol){
        super(iType, symbol);
    }

    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("Request can not call fromDyObject");
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return GetTaMinRecords.class;
    }

    /**
     * Keys are string indexes, and key "4" holds 1 for a delayed symbol and 0 otherwise. Both
     * iType and symbol must be set, or this throws NullPointerException.
     */
    public DyObject toDyObject() {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "Qy");
        dyObject.put("1", iType.getValue());
        dyObject.put("2", symbol.getMarket());
        dyObject.put("3", symbol.getID());
        dyObject.put("4", (symbol.isDelay() ? 1 : 0));

        return dyObject;
    }
}
