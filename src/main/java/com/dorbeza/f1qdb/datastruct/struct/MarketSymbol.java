/*
 * Mutable record of a market number, a symbol string and a delay flag. Every constructor that sets
 * values goes through construct.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class MarketSymbol {
	public int market;
	public String symbol;
	public boolean isDelay;

	public MarketSymbol() {
	}

	/**
	 * Shares other's symbol String reference. A null other throws NullPointerException.
	 */
	public MarketSymbol(MarketSymbol other) {
		construct(other.market, other.symbol, other.isDelay);
	}

	public void construct(int market, String symbol, boolean isDelay) {
		this.market = market;
		this.symbol = symbol;
		this.isDelay = isDelay;
	}
}
