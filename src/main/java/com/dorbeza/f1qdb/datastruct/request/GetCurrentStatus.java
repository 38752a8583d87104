/*
 * Carries one symbol. The empty constructor leaves it null.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetCurrentStatus {
	public F1Symbol symbol;

	public GetCurrentStatus() {
	}

	public GetCurrentStatus(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
