/*
 * Encodes a relative-news request as a DyObject tagged "QG", with the market under key "1", the
 * sequence under "2" and the count under "3". It is only sent: fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1qdb.datastruct.request.GetRelativeNews;

/**
 * 
 * 另一種「QGetNewsContext」，需要再順帶抓後續News，所以會帶有 count 參數
 *
 */
public class QGGetRelativeNews extends GetRelativeNews implements DyObjectClass
{
    public static final int HASH_VAL = 2582;
    public QGGetRelativeNews()
    {
    }
    public QGGetRelativeNews(DyObject obj)
    {
        fromDyObject(obj);
    }
    
    public QGGetRelativeNews(int market, int seq, int count)
    {
        super(market, seq, count);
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
        return GetRelativeNews.class;
    }
    
    @Override
    public DyObject toDyObject()
    {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "QG");
        // These fields are read from the superclass, where the three-argument constructor sets
        // them.
        dyObject.put("1", super.market);
        dyObject.put("2", super.seq);
        dyObject.put("3", super.count);
        return dyObject;
    }

}
