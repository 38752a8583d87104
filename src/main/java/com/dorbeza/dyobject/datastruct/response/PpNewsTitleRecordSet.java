/*
 * Response with a list of news titles. Decoding checks the "Pp" tag, wraps each element of the
 * list under key "1" in a SeNewsTitleRecord and passes the array to construct.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.NewsTitleRecord;
import com.dorbeza.f1qdb.datastruct.response.NewsTitleRecordSet;

public class PpNewsTitleRecordSet extends NewsTitleRecordSet implements DyObjectClass{
    public static final int HASH_VAL = 2592;

    public PpNewsTitleRecordSet() {
        super();
    }

    public PpNewsTitleRecordSet(DyObject obj) {
        fromDyObject(obj);
    }

    public PpNewsTitleRecordSet(NewsTitleRecord[] data) {
        super(data);
    }

    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "Pp");
        
        // The parameter is reused to point at the inner list, so the tagged outer object is no
        // longer reachable after this line.
        obj = obj.get("1");
        
        // An empty list yields an empty array, which is still passed to construct.
        int size = obj.length();
        NewsTitleRecord [] data = new NewsTitleRecord [size];
        for (int i = 0; i < size; i++) {
            data[i] = new SeNewsTitleRecord(obj.get(i));
        }
        
        construct(data);
    }

    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return NewsTitleRecordSet.class;
    }

    @Override
    public DyObject toDyObject() {
        return null;
    }
}
