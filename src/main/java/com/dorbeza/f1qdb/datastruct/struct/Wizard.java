/*
 * Mutable signal entry holding time, signal number, price, up-down change, volume and total
 * volume. It is set by construct, either through the six-argument constructor or after the empty
 * one.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class Wizard {
	public int iTime;
	public int iSignalNo;
	public double dPrice;
	public double dUpDn;
	public double dVol;
	public double dTotalVol;

	public Wizard() {
	}

	public Wizard(int iTime, int iSignalNo, double dPrice, double dUpDn, double dVol, double dTotalVol) {
		construct(iTime, iSignalNo, dPrice, dUpDn, dVol, dTotalVol);
	}

	public void construct(int iTime, int iSignalNo, double dPrice, double dUpDn, double dVol, double dTotalVol) {
		this.iTime = iTime;
		this.iSignalNo = iSignalNo;
		this.dPrice = dPrice;
		this.dUpDn = dUpDn;
		this.dVol = dVol;
		this.dTotalVol = dTotalVol;
	}
}
