/*
 * Carries one symbol. The empty constructor leaves it null.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetAskBidVolume {
	public F1Symbol symbol;

	public GetAskBidVolume() {
	}

	public GetAskBidVolume(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
