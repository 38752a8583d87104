/*
 * Builds market symbols through the inherited construct. The getters read back the market, id and
 * delay flag held by MarketSymbol. The two-argument make passes false for delay.
 */
package com.dorbeza.f1net.symbol;

import com.dorbeza.f1qdb.datastruct.struct.MarketSymbol;

public class F1Symbol extends MarketSymbol {

	public static F1Symbol make(int market, String id, boolean delay) {
		F1Symbol ret = new F1Symbol();
		ret.construct(market, id, delay);
		return ret;
	}

	public static F1Symbol make(int market, String id) {
		return make(market, id, false);
	}

	public int getMarket() {
		return market;
	}

	public String getID() {
		return symbol;
	}

	public boolean isDelay() {
		return isDelay;
	}
}
