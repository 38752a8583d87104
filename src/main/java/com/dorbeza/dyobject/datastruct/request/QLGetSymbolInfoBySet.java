/*
 * Encodes a request for information on a set of symbols as a DyObject tagged "QL". The language ID
 * goes under key "1", and key "2" holds a list with each symbol converted by DyF1Symbol. It is
 * only encoded: fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.DyF1Symbol;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetSymbolInfoBySet;

public class QLGetSymbolInfoBySet extends GetSymbolInfoBySet implements DyObjectClass
{
    public static final int HASH_VAL = 2587;
    public QLGetSymbolInfoBySet()
    {
    }
    
    public QLGetSymbolInfoBySet(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QLGetSymbolInfoBySet(int langID ,F1Symbol[] sym)
    {
        super(langID, sym);
    }
    
    public static void main(String a[])
    {
        System.out.println("QL".hashCode());
    }
    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass()
    {
        return GetSymbolInfoBySet.class;
    }

    @Override
    public DyObject toDyObject()
    {
        // An empty symbol array is rejected with IllegalArgumentException before anything is
        // built.
        if (symbols.length == 0)
        {
            throw new IllegalArgumentException("symbol length can not empty!");
        }
        DyObject dyObject = new DyObject();
        dyObject.put("0", "QL");
        dyObject.put("1", iLangID);
        dyObject.put("2", toDySymbol());
        return dyObject;
    }

    private DyObject toDySymbol()
    {
        DyObject dyObject = new DyObject();
        // Symbols are appended as unkeyed elements in array order.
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
