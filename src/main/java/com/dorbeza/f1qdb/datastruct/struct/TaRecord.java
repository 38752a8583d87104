/*
 * Mutable bar record holding date, time, open, close, high, low, volume and iOI, all assigned
 * together by construct.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class TaRecord {
	public int dayDate;
	public int iTime;
	public double dOpen;
	public double dClose;
	public double dHigh;
	public double dLow;
	public double dVolume;
	public int iOI;

	public TaRecord() {
	}

	/**
	 * Prices are taken in the order open, close, high, low rather than open, high, low, close, so
	 * callers must pass them in this order.
	 */
	public TaRecord(int dayDate, int iTime, double dOpen, double dClose, double dHigh, double dLow, double dVolume,
			int iOI) {
		construct(dayDate, iTime, dOpen, dClose, dHigh, dLow, dVolume, iOI);
	}

	public void construct(int dayDate, int iTime, double dOpen, double dClose, double dHigh, double dLow,
			double dVolume, int iOI) {
		this.dayDate = dayDate;
		this.iTime = iTime;
		this.dOpen = dOpen;
		this.dClose = dClose;
		this.dHigh = dHigh;
		this.dLow = dLow;
		this.dVolume = dVolume;
		this.iOI = iOI;
	}
}
