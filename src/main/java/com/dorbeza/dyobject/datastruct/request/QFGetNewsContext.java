/*
 * Wraps a news-context request so it can be sent as a DyObject. A constructor fills market, id and
 * date in the GetNewsContext base, and toDyObject writes them under numbered keys after the type
 * tag. getHashValue and getOriClass report the tag's hash and that base class.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1qdb.datastruct.request.GetNewsContext;

/**
 * Tagged "QF", and HASH_VAL 2581 is "QF".hashCode(). This is send-only: the DyObject constructor
 * always throws through fromDyObject.
 */
public class QFGetNewsContext extends GetNewsContext implements DyObjectClass
{
    public static final int HASH_VAL = 2581;
    public QFGetNewsContext()
    {
    }
    public QFGetNewsContext(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QFGetNewsContext(int market, int id)
    {
        // The two-argument form sends date 0.
        this(market, id, 0);
    }
    
    public QFGetNewsContext(int market, int id, int date)
    {
        super(market, id, date);
    }
    @Override
    public void fromDyObject(DyObject obj)
    {
        throw new RuntimeException("Request can not call fromDyObject");
    }
    @Override
    public int getHashValue()
    {
        return HASH_VAL;
    }
    @Override
    public Class getOriClass()
    {
        return GetNewsContext.class;
    }
    @Override
    public DyObject toDyObject()
    {
        DyObject obj = new DyObject();
        
        obj.put("0", "QF");
        // Keys "1" to "3" hold market, id and date in that order, after the tag at key "0".
        obj.put("1", this.market);
        obj.put("2", this.id);
        obj.put("3", this.date);
        
        return obj;
    }
    
    

}
