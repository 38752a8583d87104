package com.dorbeza.f1qdb.datastruct.customize;

import com.dorbeza.f1net.symbol.F1Symbol;

/**
 * Pairs a symbol with its fixed-field symbol code, the code FFParser reads into
 * FFQuote.getSymbolCode().
 */
public class FFSymbolUNO {
	public F1Symbol symbol;
	public int symbolCode;

	/**
	 * Writes "code:market:delay:id", delay as 1 or 0; the id comes last, so it may hold any text.
	 */
	public String toString() {
		return symbolCode + ":" + symbol.getMarket() + ":" + (symbol.isDelay() ? 1 : 0) + ":" + symbol.getID();
	}

	public void fromString(String text) {
		String[] parts = text.split(":", 4);
		symbolCode = Integer.parseInt(parts[0]);
		symbol = F1Symbol.make(Integer.parseInt(parts[1]), parts[3], "1".equals(parts[2]));
	}
}
