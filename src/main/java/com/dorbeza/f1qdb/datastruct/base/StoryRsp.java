/*
 * Holds a market id, an id and a date, which construct takes in that order.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class StoryRsp {
	public int iMarketId;
	public int iID;
	public int iDate;

	public void construct(int iMarketId, int iID, int iDate) {
		this.iMarketId = iMarketId;
		this.iID = iID;
		this.iDate = iDate;
	}
}
