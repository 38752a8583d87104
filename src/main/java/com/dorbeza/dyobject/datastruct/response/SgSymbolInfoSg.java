/*
 * Symbol info record tagged "Sg". Every constructor passes that tag to AbsSymbolInfo, and parsing
 * and the remaining behaviour come from there.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.f1net.symbol.F1Symbol;

public class SgSymbolInfoSg extends AbsSymbolInfo {
	public static final int HASH_VAL = 2676;

	public SgSymbolInfoSg() {
		super("Sg");
	}

	public SgSymbolInfoSg(DyObject obj) {
		super("Sg");
		this.fromDyObject(obj);
	}

	/**
	 * Sets only channel, taken from the symbol's market, and the symbol itself; every other
	 * inherited field keeps its default.
	 */
	public SgSymbolInfoSg(F1Symbol symbol) {
		super("Sg");
		super.channel = symbol.getMarket();
		super.symbol = symbol;
	}

	public SgSymbolInfoSg(F1Symbol symbol, String sSymbolName, String sSymbolFullName, String sUnit, int iSpotFlag, int iSection, int iSession,
			int[] vOpen, int[] vClose, String sSection) {
		super("Sg", symbol, sSymbolName, sSymbolFullName, sUnit, iSpotFlag, iSection, iSession, vOpen, vClose, sSection);
	}

	public int getHashValue() {
		return HASH_VAL;
	}
}
