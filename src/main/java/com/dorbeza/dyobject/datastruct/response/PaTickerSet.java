/*
 * Response holding a symbol's ticks. The symbol is set through the constructor, then the list
 * under key "1" of the "Pa" payload is decoded into S4Ticker objects. Encoding always throws.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.struct.S4Ticker;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.response.TickerSet;
import com.dorbeza.f1qdb.datastruct.struct.Ticker;

public class PaTickerSet extends TickerSet implements DyObjectClass {

    public static final int HASH_VAL = 2577;

    public PaTickerSet(F1Symbol symbol, DyObject obj) {
        super(symbol);
        fromDyObject(obj);
    }

    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "Pa");

        ticks = parseToTickerArray(obj.get("1"));
    }
    
     /**
      * Each ticker's count is set to its zero-based position, so the third element gets 2. The
      * array's runtime type is S4Ticker[], so storing another Ticker type into ticks throws
      * ArrayStoreException.
      */
     private Ticker[] parseToTickerArray(DyObject object) {
        int size = object.length();
        S4Ticker ret[] = new S4Ticker[size];
        for (int i = 0; i < size; i++) {
            ret[i] = new S4Ticker(object.get(i));
            ret[i].setCount(i);
        }
        return ret;
    }

    public int getHashValue() {
        return HASH_VAL;
    }

    public Class getOriClass() {
        return TickerSet.class;
    }

    public DyObject toDyObject() {
        throw new RuntimeException("Response can not call toDyObject");
    }
}
