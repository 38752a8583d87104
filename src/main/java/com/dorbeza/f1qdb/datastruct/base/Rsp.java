/*
 * Holds only a symbol, set by construct.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

public class Rsp {
	public F1Symbol symbol;

	public void construct(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
