/*
 * Holds a market id and a page id, set together by construct.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class PageRsp {
	public int iMarketId;
	public String sPageID;

	public void construct(int iMarketId, String sPageID) {
		this.iMarketId = iMarketId;
		this.sPageID = sPageID;
	}
}
