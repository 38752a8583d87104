/*
 * Mutable tick record whose eight public fields are all set at once by construct. The class relies
 * on the implicit no-argument constructor.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class Ticker {
	/**
	 * nprice is an int, while amount, average and nQty are doubles.
	 */
	public int nprice;
	public double amount;
	public double average;
	public double nQty;
	public int iUpDn;
	public int iBSflag;
	public int iJuldate;
	public int count;

	public void construct(int nprice, double amount, double average, double nQty, int iUpDn, int iBSflag,
			int iJuldate, int count) {
		this.nprice = nprice;
		this.amount = amount;
		this.average = average;
		this.nQty = nQty;
		this.iUpDn = iUpDn;
		this.iBSflag = iBSflag;
		this.iJuldate = iJuldate;
		this.count = count;
	}
}
