/*
 * Mutable per-date record of buy, sell and remaining volume plus iOI. All five fields are set
 * together by construct, through the five-argument constructor or a later call.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class TaBasicanBSStatusRecord {
	public int iJulDate;
	public int iBuyVol;
	public int iSellVol;
	public int iRemainVol;
	public int iOI;

	public TaBasicanBSStatusRecord() {
	}

	public TaBasicanBSStatusRecord(int iJulDate, int iBuyVol, int iSellVol, int iRemainVol, int iOI) {
		construct(iJulDate, iBuyVol, iSellVol, iRemainVol, iOI);
	}

	public void construct(int iJulDate, int iBuyVol, int iSellVol, int iRemainVol, int iOI) {
		this.iJulDate = iJulDate;
		this.iBuyVol = iBuyVol;
		this.iSellVol = iSellVol;
		this.iRemainVol = iRemainVol;
		this.iOI = iOI;
	}
}
