/*
 * Encodes a current-status request for one symbol as a DyObject tagged "Qe", holding the market,
 * the ID and the delay flag. Decoding is not supported: fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetCurrentStatus;

public class QeGetCurrentStatus extends GetCurrentStatus implements DyObjectClass
{
    public static final int HASH_VAL = 2612;
    public QeGetCurrentStatus()
    {
    }
    
    public QeGetCurrentStatus(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QeGetCurrentStatus(F1Symbol symbol)
    {
        super(symbol);
    }
    
    public static void main(String a[])
    {
        System.out.println("Qe".hashCode());
    }
    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass()
    {
        return GetCurrentStatus.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "Qe");
        dyObject.put("1", symbol.getMarket());
        dyObject.put("2", symbol.getID());
        // The delay flag travels as 1 or 0 under key "3". That is one slot earlier than in the
        // requests that also carry a count or a language ID.
        dyObject.put("3", symbol.isDelay() ? 1 : 0);
        return dyObject;
    }

    @Override
    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("Request can not call fromDyObject");
    }

}
