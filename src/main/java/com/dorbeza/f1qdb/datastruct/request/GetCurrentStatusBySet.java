/*
 * Carries an array of symbols, stored as the reference passed.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetCurrentStatusBySet {
	public F1Symbol[] symbols;

	public GetCurrentStatusBySet() {
	}

	public GetCurrentStatusBySet(F1Symbol[] symbols) {
		this.symbols = symbols;
	}
}
