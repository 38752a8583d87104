/*
 * Carries a language id and an array of symbols, with the array kept as the reference passed.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetSymbolInfoBySet {
	public int iLangID;
	public F1Symbol[] symbols;

	public GetSymbolInfoBySet() {
	}

	public GetSymbolInfoBySet(int iLangID, F1Symbol[] symbols) {
		this.iLangID = iLangID;
		this.symbols = symbols;
	}
}
