/*
 * Holds a market id, a page id and item numbers. construct keeps the array reference as passed.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class PageUpdate {
	public int iMarketId;
	public String sPageID;
	public int[] iaItemNo;

	public void construct(int iMarketId, String sPageID, int[] iaItemNo) {
		this.iMarketId = iMarketId;
		this.sPageID = sPageID;
		this.iaItemNo = iaItemNo;
	}
}
