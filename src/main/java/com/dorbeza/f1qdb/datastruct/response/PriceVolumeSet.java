/*
 * Pairs a symbol with its price-volume entries. The constructor sets only the symbol, so pvset
 * stays null until construct fills both fields.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.PriceVolume;

public class PriceVolumeSet {
	public F1Symbol symbol;
	public PriceVolume[] pvset;

	public PriceVolumeSet(F1Symbol symbol) {
		this.symbol = symbol;
	}

	public void construct(F1Symbol symbol, PriceVolume[] pvset) {
		this.symbol = symbol;
		this.pvset = pvset;
	}
}
