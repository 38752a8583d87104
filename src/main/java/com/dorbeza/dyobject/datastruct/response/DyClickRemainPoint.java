/*
 * Response carrying one remaining-point count, encoded and decoded the same way: the tag "CRP"
 * under key "0" and the count under key "1".
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.ClickRemainPoint;

public class DyClickRemainPoint extends ClickRemainPoint implements DyObjectClass {

    /**
     * Constant reported by getHashValue for every instance.
     */
    public static final int HASH_VAL = 67009;

    public DyClickRemainPoint()
    {
        super();
    }

    public DyClickRemainPoint(int remain)
    {
        super(remain);
    }

    /**
     * The tag is checked before the count is read from key "1".
     */
    public void fromDyObject(DyObject obj)
    {
        DyObjectTool.checkObjType(obj, "CRP");

        remain = DyObjectTool.getInt(obj, "1");
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return ClickRemainPoint.class;
    }

    public DyObject toDyObject() {
        DyObject ret = new DyObject();

        ret.put("0", "CRP");
        ret.put("1", remain);

        return ret;
    }
}
