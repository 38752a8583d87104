/*
 * Carries one symbol. The empty constructor leaves it null.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetTickers {
	public F1Symbol symbol;

	public GetTickers() {
	}

	public GetTickers(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
