/*
 * Carries a language id and one symbol. The constructor takes the id first.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetSymbolInfo {
	public int iLangID;
	public F1Symbol symbol;

	public GetSymbolInfo() {
	}

	public GetSymbolInfo(int iLangID, F1Symbol symbol) {
		this.iLangID = iLangID;
		this.symbol = symbol;
	}
}
