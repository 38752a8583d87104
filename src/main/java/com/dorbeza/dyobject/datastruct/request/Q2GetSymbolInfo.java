/*
 * Encodes a symbol-info request for sending as a DyObject tagged "Q2", carrying the language ID,
 * the symbol's market and ID, and its delay flag. The encoding is one-way: fromDyObject always
 * throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetSymbolInfo;

public class Q2GetSymbolInfo extends GetSymbolInfo implements DyObjectClass
{
    public static final int HASH_VAL = 2561;
    public Q2GetSymbolInfo()
    {
    }
    
    public Q2GetSymbolInfo(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public Q2GetSymbolInfo(int langID, F1Symbol symbol)
    {
        super(langID, symbol);
    }
    
    /**
     * Prints the String hash code of the tag "Q2".
     */
    public static void main(String a[])
    {
        System.out.println("Q2".hashCode());
    }
    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass()
    {
        return GetSymbolInfo.class;
    }

    @Override
    public DyObject toDyObject()
    {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "Q2");
        dyObject.put("1", iLangID);
        dyObject.put("2", symbol.getMarket());
        dyObject.put("3", symbol.getID());
        // The boolean delay flag is sent as 1 when delayed and as 0 otherwise.
        dyObject.put("4", symbol.isDelay() ? 1 : 0);
        return dyObject;
    }

    @Override
    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("Request can not call fromDyObject");
    }

}
