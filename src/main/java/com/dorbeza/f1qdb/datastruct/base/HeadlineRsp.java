/*
 * Holds a market id, date, time, id and headline text, set by construct. It has the same shape as
 * News.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class HeadlineRsp {
	public int iMarketId;
	public int iDate;
	public int iTime;
	public int iID;
	public String sHeadline;

	public void construct(int iMarketId, int iDate, int iTime, int iID, String sHeadline) {
		this.iMarketId = iMarketId;
		this.iDate = iDate;
		this.iTime = iTime;
		this.iID = iID;
		this.sHeadline = sHeadline;
	}
}
