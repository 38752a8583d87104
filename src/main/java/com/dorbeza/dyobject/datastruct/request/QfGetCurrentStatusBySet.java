/*
 * Encodes a current-status request for several symbols as a DyObject tagged "Qf". Key "1" holds
 * one DyF1Symbol-converted entry per symbol. Only encoding is supported: fromDyObject always
 * throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.DyF1Symbol;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetCurrentStatusBySet;

public class QfGetCurrentStatusBySet extends GetCurrentStatusBySet implements DyObjectClass
{
    public static final int HASH_VAL = 2613;
    public QfGetCurrentStatusBySet()
    {
    }
    
    public QfGetCurrentStatusBySet(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QfGetCurrentStatusBySet(F1Symbol[] sym)
    {
        super(sym);
    }
    
    public static void main(String a[])
    {
        System.out.println("Qf".hashCode());
    }
    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass()
    {
        return GetCurrentStatusBySet.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "Qf");
        dyObject.put("1", toDySymbol());
        return dyObject;
    }

    /**
     * Appends each symbol in array order as an unkeyed element. Unlike the QL request there is no
     * check for an empty array, so an empty array yields an empty list.
     */
    private DyObject toDySymbol()
    {
        DyObject dyObject = new DyObject();
        for (int i = 0; i < symbols.length; i++)
        {
            dyObject.put(DyF1Symbol.toDyObject(symbols[i]));
        }
        return dyObject;
    }

    @Override
    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("Request can not call fromDyObject");
    }
}
