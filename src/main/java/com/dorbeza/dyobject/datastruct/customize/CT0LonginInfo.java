/*
 * Adapts LonginInfo to the DyObject form. toDyObject writes the tag "CT0" under key "0", the
 * server ID under "1" and the uuid under "2". fromDyObject reads the same two keys back through
 * construct, so each method undoes the other.
 */
package com.dorbeza.dyobject.datastruct.customize;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.customize.LonginInfo;

public class CT0LonginInfo extends LonginInfo implements DyObjectClass
{
    public static final int HASH_VAL = 67039;
    public CT0LonginInfo()
    {
    }
    public CT0LonginInfo(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public CT0LonginInfo(String serverID, String uuid)
    {
        construct(serverID, uuid);
    }
    
    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return LonginInfo.class;
    }

    public void fromDyObject(DyObject obj)
    {
        // The tag is checked before any field is read, against the same value toDyObject writes
        // under key "0".
        DyObjectTool.checkObjType(obj, "CT0");
        construct(DyObjectTool.getString(obj, "1"),
                  DyObjectTool.getString(obj, "2"));
    }

    public DyObject toDyObject()
    {
        DyObject obj = new DyObject();
        obj.put("0", "CT0");
        obj.put("1", this.serverID);
        obj.put("2", this.uuid);
        return obj;
    }
}
