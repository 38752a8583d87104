/*
 * Holds an array of symbols with one type number. construct keeps the array reference.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

public class SymbolUpdate {
	public F1Symbol[] symbol;
	public int iType;

	public void construct(F1Symbol[] symbol, int iType) {
		this.symbol = symbol;
		this.iType = iType;
	}
}
