/*
 * Carries a symbol and a count. The one-argument constructor leaves count at 0.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetLastTickers {
	public F1Symbol symbol;
	public int count;

	public GetLastTickers() {
	}

	public GetLastTickers(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
