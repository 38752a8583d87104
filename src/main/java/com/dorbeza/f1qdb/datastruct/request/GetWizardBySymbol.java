/*
 * Carries a channel number and a symbol.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;

public class GetWizardBySymbol {
	public int channel;
	public F1Symbol symbol;

	public GetWizardBySymbol() {
	}

	/**
	 * channel is copied from symbol.getMarket(), so a null symbol throws NullPointerException.
	 */
	public GetWizardBySymbol(F1Symbol symbol) {
		this.channel = symbol.getMarket();
		this.symbol = symbol;
	}
}
