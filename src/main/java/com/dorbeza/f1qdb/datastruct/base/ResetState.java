/*
 * Holds a type, a market id and a symbol id string, set together by construct.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class ResetState {
	public int iType;
	public int iMarketId;
	public String sSymbolID;

	public void construct(int iType, int iMarketId, String sSymbolID) {
		this.iType = iType;
		this.iMarketId = iMarketId;
		this.sSymbolID = sSymbolID;
	}
}
