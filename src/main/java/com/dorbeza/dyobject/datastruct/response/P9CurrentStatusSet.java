/*
 * Response holding a list of current quotes. The "P9" payload keeps a list under key "1", and each
 * entry becomes an S2Quote stored in the inherited quote array. Only decoding is supported;
 * toDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.CurrentStatusSet;

public class P9CurrentStatusSet extends CurrentStatusSet implements DyObjectClass
{
    public static final int HASH_VAL = 2537;

    public P9CurrentStatusSet(DyObject response)
    {
        fromDyObject(response);
    }

    public void fromDyObject(DyObject obj)
    {
        DyObjectTool.checkObjType(obj, "P9");

        quote = parseToQuoteArray(obj.get("1"));        
    }

    /**
     * Casts the inherited quote to S2Quote; an entry that failed to parse comes back null.
     */
    public S2Quote getS2Quote(int i)
    {
        return (S2Quote)(super.getQuote(i));
    }

    /**
     * The result always matches the list's length. When an entry's S2Quote constructor throws, its
     * stack trace is printed and that slot stays null, while the remaining entries are still
     * parsed.
     */
    private S2Quote[] parseToQuoteArray(DyObject quoteVector)
    {
        S2Quote[] ret = new S2Quote[quoteVector.length()];

        for (int i = 0; i < ret.length; i++)
        {
            try
            {
                ret[i] = new S2Quote(quoteVector.get(i));
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
        return ret;
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return CurrentStatusSet.class;
    }

    public DyObject toDyObject()
    {
        throw new RuntimeException("Response can not call toDyObject");
    }
}
