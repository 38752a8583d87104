/*
 * Symbol description decoded under the "P2" tag. The payload carries no market or ID, so fields
 * are read from key 1 onward against the symbol the object already holds. Encoding is inherited
 * and produces the "Sg" layout.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.f1net.symbol.F1Symbol;

public class P2SymbolInfo extends AbsSymbolInfo {

    public static final int HASH_VAL = 2530;

    public P2SymbolInfo() {
        super("P2");
    }

    public P2SymbolInfo(DyObject obj) {
        super("P2");
        fromDyObject(obj);
    }

    /**
     * Sets the channel from the symbol's market, so a later fromDyObject has a symbol to build on.
     */
    public P2SymbolInfo(F1Symbol symbol) {
        super("P2");
        super.channel = symbol.getMarket();
        super.symbol = symbol;
    }

    public P2SymbolInfo(
            F1Symbol symbol,  
            String sSymbolName, 
            String sSymbolFullName,  
            String sUnit,  
            int iSpotFlag,  
            int iSection,  
            int iSession,  
            int[] vOpen, int[] vClose, 
            String sSection) {
        super("P2", symbol, sSymbolName, sSymbolFullName,
                sUnit, iSpotFlag, iSection, iSession,
                vOpen, vClose, sSection);
    }

    public int getHashValue() {
        return HASH_VAL;
    }
}
