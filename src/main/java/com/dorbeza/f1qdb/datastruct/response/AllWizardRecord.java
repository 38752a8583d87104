/*
 * Holds one record for a symbol: a name, an int time, a signal number, a price, an up-down change
 * and two volumes. The full constructor forwards to construct. Both take dVol before dTotalVol,
 * which is the reverse of Signal's order, so callers must pass the arguments in this order.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1net.symbol.F1Symbol;

public class AllWizardRecord {
	public F1Symbol symbol;
	public String symbolname;
	public int iTime;
	public int iSignalNo;
	public double dPrice;
	public double dUpDn;
	public double dVol;
	public double dTotalVol;

	public AllWizardRecord() {
	}

	public AllWizardRecord(F1Symbol symbol, String symbolname, int iTime, int iSignalNo, double dPrice, double dUpDn,
			double dVol, double dTotalVol) {
		construct(symbol, symbolname, iTime, iSignalNo, dPrice, dUpDn, dVol, dTotalVol);
	}

	public void construct(F1Symbol symbol, String symbolname, int iTime, int iSignalNo, double dPrice, double dUpDn,
			double dVol, double dTotalVol) {
		this.symbol = symbol;
		this.symbolname = symbolname;
		this.iTime = iTime;
		this.iSignalNo = iSignalNo;
		this.dPrice = dPrice;
		this.dUpDn = dUpDn;
		this.dVol = dVol;
		this.dTotalVol = dTotalVol;
	}
}
