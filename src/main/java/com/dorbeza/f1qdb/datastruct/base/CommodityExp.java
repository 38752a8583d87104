/*
 * Holds a market id, a commodity string and contract ids, set together by construct, which keeps
 * the array reference as passed.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class CommodityExp {
	public int iMarketId;
	public String sCommodity;
	public int[] iContractId;

	public void construct(int iMarketId, String sCommodity, int[] iContractId) {
		this.iMarketId = iMarketId;
		this.sCommodity = sCommodity;
		this.iContractId = iContractId;
	}
}
