/*
 * Holds a status for a market and commodity on a trade date, with a simulation status and an
 * update flag. The six-argument constructor only forwards to construct, so both ways of filling
 * the object set the same fields. The empty constructor leaves the ints at 0 and the string null.
 */
package com.dorbeza.f1qdb.datastruct.base;

public class MktStat {
	public int iMarketId;
	public String sCommodity;
	public int iTradeDate;
	public int iStatus;
	public int simulation_trade_status;
	public int updateFlag;

	public MktStat() {
	}

	public MktStat(int iMarketId, String sCommodity, int iTradeDate, int iStatus, int simulation_trade_status,
			int updateFlag) {
		construct(iMarketId, sCommodity, iTradeDate, iStatus, simulation_trade_status, updateFlag);
	}

	public void construct(int iMarketId, String sCommodity, int iTradeDate, int iStatus, int simulation_trade_status,
			int updateFlag) {
		this.iMarketId = iMarketId;
		this.sCommodity = sCommodity;
		this.iTradeDate = iTradeDate;
		this.iStatus = iStatus;
		this.simulation_trade_status = simulation_trade_status;
		this.updateFlag = updateFlag;
	}
}
