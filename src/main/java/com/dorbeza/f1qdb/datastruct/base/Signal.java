/*
 * Holds a symbol with a type, dPrice, dTime, dUpDn, dTotalVol, dVol and a name. The eight-argument
 * constructor only forwards to construct, and the empty one leaves numbers at 0 and references
 * null. dTime is a double here, while AllWizardRecord keeps its time as an int.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

public class Signal {
	public F1Symbol symbol;
	public int iType;
	public double dPrice;
	public double dTime;
	public double dUpDn;
	public double dTotalVol;
	public double dVol;
	public String sSymbolName;

	public Signal() {
	}

	public Signal(F1Symbol symbol, int iType, double dPrice, double dTime, double dUpDn, double dTotalVol,
			double dVol, String sSymbolName) {
		construct(symbol, iType, dPrice, dTime, dUpDn, dTotalVol, dVol, sSymbolName);
	}

	public void construct(F1Symbol symbol, int iType, double dPrice, double dTime, double dUpDn, double dTotalVol,
			double dVol, String sSymbolName) {
		this.symbol = symbol;
		this.iType = iType;
		this.dPrice = dPrice;
		this.dTime = dTime;
		this.dUpDn = dUpDn;
		this.dTotalVol = dTotalVol;
		this.dVol = dVol;
		this.sSymbolName = sSymbolName;
	}
}
