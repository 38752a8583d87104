/*
 * Carries a market status record to and from the DyObject form tagged "B2". Keys 1 to 6 hold
 * market id, commodity, trade date, status, simulation trade status and update flag, and
 * fromDyObject reads them back in that order into construct.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.MktStat;

public class B2MktStat extends MktStat implements DyObjectClass{

	public static final int HASH_VAL = 2096;

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}
	
	public B2MktStat()
	{
	}
	
    public B2MktStat(int iMarketId, String sCommodity, int iTradeDate,
           int iStatus, int simulation_trade_status, int updateFlag)
	{
		super(iMarketId, sCommodity, iTradeDate, iStatus, simulation_trade_status, updateFlag);
	}
    
	public B2MktStat(DyObject obj) {
		fromDyObject(obj);
	}

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B2");
		dyObject.put("1", iMarketId);
		dyObject.put("2", sCommodity);
		dyObject.put("3", iTradeDate);
		dyObject.put("4", iStatus);
		dyObject.put("5", simulation_trade_status);
		dyObject.put("6", updateFlag);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "B2");
    	
		int iMarketId = DyObjectTool.getInt(obj, "1");
		String sCommodity = DyObjectTool.getString(obj, "2");
		int iTradeDate = DyObjectTool.getInt(obj, "3");
		// Only the low two bits of the status are kept, giving 0 to 3; e.g. 6 becomes 2 and -1
		// becomes 3.
		int iStatus = DyObjectTool.getInt(obj, "4")&3;
    	// The simulation status keeps its low three bits, 0 to 7; e.g. 13 becomes 5. toDyObject
    	// writes both values unmasked, so masking happens only on read.
    	int simulation_trade_status = DyObjectTool.getInt(obj, "5")&7;
    	int updateFlag = DyObjectTool.getInt(obj, "6");
    	construct(iMarketId, sCommodity, iTradeDate, iStatus, simulation_trade_status, updateFlag);
	}

	@Override
	public Class getOriClass() {
		return MktStat.class;
	}

}
