/*
 * Holds a market id, date, time, id and headline text, set by construct. It matches HeadlineRsp,
 * except that the text field is named strHeadline.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class News {
	public int iMarketId;
	public int iDate;
	public int iTime;
	public int iID;
	public String strHeadline;

	public void construct(int iMarketId, int iDate, int iTime, int iID, String strHeadline) {
		this.iMarketId = iMarketId;
		this.iDate = iDate;
		this.iTime = iTime;
		this.iID = iID;
		this.strHeadline = strHeadline;
	}
}
