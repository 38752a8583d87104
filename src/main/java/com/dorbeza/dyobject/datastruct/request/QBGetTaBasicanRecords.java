/*
 * Encodes a TA records request tagged "QB" as a DyObject. It carries the time type mapped to a
 * small code, the symbol's market and ID, the last-read position and a list of item numbers. The
 * encoding is one-way: fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetTaRecords;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class QBGetTaBasicanRecords extends GetTaRecords implements DyObjectClass {
    public static final int HASH_VAL = 2577;
    /**
     * Item numbers are sent under key "5". Only the four-argument constructor sets them, and
     * toDyObject reads their length, so they must be set before encoding.
     */
    private int[] ItemNos;
    public QBGetTaBasicanRecords()
    {
    }
    
    public QBGetTaBasicanRecords(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QBGetTaBasicanRecords(TaTimeType iType, F1Symbol symbol ,int[] ItemNos ,int iLastRead)
    {
        super(iType, symbol, iLastRead);
        this.ItemNos = ItemNos;
    }

    @Override
    public void fromDyObject(DyObject obj) {
        throw new RuntimeException("Request can not call fromDyObject");        
    }
    
    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return QBGetTaBasicanRecords.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "QB");
        dyObject.put("1", toValue(iType));
        dyObject.put("2", symbol.getMarket());
        dyObject.put("3", symbol.getID());
        dyObject.put("4", iLastRead);
        dyObject.put("5", toDyItemNo());
        return dyObject;
    }

    private DyObject toDyItemNo() {
        DyObject dyObject  = new DyObject();
        // Each number is appended as an unkeyed element, keeping the array order.
        for (int i = 0 ; i < ItemNos.length ;i ++)
            dyObject.put(ItemNos[i]);
        return dyObject;
    }

    private int toValue(TaTimeType t)
    {
        // Maps time-type values to wire codes: 1000 to 0, 1001 to 1 and 1002 to 2. Any other value
        // raises IllegalArgumentException, so toDyObject fails for it.
        switch(t.getValue())
        {
            case 1000:
                return 0;
            case 1001:
                return 1;
            case 1002:
                return 2;
            default:
                throw new IllegalArgumentException();
        }
    }
    
}
