/*
 * Request for the wizards of one symbol, encoded as the tag "q3", the inherited channel and the
 * symbol ID. Only encoding is supported, as fromDyObject always throws.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.request.GetWizardBySymbol;

public class q3GetWizardBySymbol extends GetWizardBySymbol implements DyObjectClass{
    public static final int HASH_VAL = 3554;

    public q3GetWizardBySymbol() {
        super();
    }

    /**
     * Always throws, because it delegates to fromDyObject.
     */
    public q3GetWizardBySymbol(DyObject obj) {
        fromDyObject(obj);
    }

    public q3GetWizardBySymbol(F1Symbol symbol) {
        super(symbol);
    }

    @Override
    public void fromDyObject(DyObject obj) {
        throw new RuntimeException("不太可能fromDyObject吧");
    }

    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return q3GetWizardBySymbol.class;
    }

    /**
     * Only the symbol's ID is written, not its market; the channel sits in key "1". A null symbol
     * throws NullPointerException.
     */
    @Override
    public DyObject toDyObject() {
        DyObject ret = new DyObject();

        ret.put("0", "q3");
        ret.put("1", channel);
        ret.put("2", symbol.getID());

        return ret;
    }

}
