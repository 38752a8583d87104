/*
 * Wraps FFSymbolUNO so it travels as a DyObject that holds the tag "FU0" under key "0" and the
 * symbol's whole state as one string under key "1".
 */
package com.dorbeza.dyobject.datastruct.customize;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.customize.FFSymbolUNO;

public class DyFFSymbolUNO extends FFSymbolUNO implements DyObjectClass
{
    public static final int HASH_VAL = 69953;
    public DyFFSymbolUNO()
    {
    }
    
    public DyFFSymbolUNO(DyObject obj)
    {
        fromDyObject(obj);
    }
    public void fromDyObject(DyObject obj)
    {
        DyObjectTool.checkObjType(obj, "FU0");
        // The string from toString is the only payload, so fromString must accept whatever
        // toString produces for an encode and decode to give back the same symbol.
        fromString(DyObjectTool.getString(obj, "1"));
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return FFSymbolUNO.class;
    }

    public DyObject toDyObject()
    {
        DyObject obj = new DyObject();
        obj.put("0", "FU0");
        obj.put("1", toString());
        return obj;
    }
}
