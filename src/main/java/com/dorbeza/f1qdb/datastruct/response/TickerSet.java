/*
 * Holds a symbol and its ticks. The constructor leaves ticks null for callers to fill.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.Ticker;

public class TickerSet {
	public F1Symbol symbol;
	public Ticker[] ticks;

	public TickerSet(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
