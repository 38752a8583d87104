/*
 * Response holding the text of a news item. Decoding checks the "P1" tag and takes the content
 * string from key "1", while channel, sequence and date come from the object's own fields rather
 * than from the payload.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.NewsContext;

public class P1NewsContext extends NewsContext implements DyObjectClass {

    public static final int HASH_VAL = 2529;

    public P1NewsContext()
    {
        super();
    }

    /**
     * Only key "1" is read, so every other field passed to construct keeps the value it already
     * holds.
     */
    public P1NewsContext(DyObject obj)
    {
        fromDyObject(obj);
    } 

    public P1NewsContext(int channel, int seq, int date, DyObject obj)
    {
        fromDyObject(obj);
        this.channel = channel;
        this.seq = seq;
        this.date = date;
    }

    public void fromDyObject(DyObject obj)
    {
        DyObjectTool.checkObjType(obj, "P1");

        construct(channel, seq, date,  DyObjectTool.getString(obj, "1"));
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return NewsContext.class;
    }

    public DyObject toDyObject() {
        return null;
    }
}
