/*
 * Converts a data correction record to and from the DyObject form tagged "B4". Symbol market and
 * id go under keys 1 and 2, and data type, operation, date and time go under keys 3 to 6, all of
 * which construct receives when the record is read.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.DataCorrect;

public class B4DataCorrect extends DataCorrect implements DyObjectClass{

	public static final int HASH_VAL = 2098;

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}
	
	public B4DataCorrect(){}
	
	public B4DataCorrect(DyObject obj) {
		fromDyObject(obj);
	}

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B4");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		dyObject.put("3", iDataType);
		dyObject.put("4", iOP);
		dyObject.put("5", iDate);
		dyObject.put("6", iTime);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "B4");
    	
		F1Symbol symbol = getSymbol(obj);
		int iDataType = DyObjectTool.getInt(obj, "3");
		int iOP = DyObjectTool.getInt(obj, "4");
		int iDate = DyObjectTool.getInt(obj, "5");
		int iTime = DyObjectTool.getInt(obj, "6");

		construct(symbol, iDataType, iOP, iDate, iTime);
	}
	
	/**
	 * Builds the symbol from market and id only. Unlike B1Quote and B5Rsp, no delay flag is
	 * written or read for this type.
	 */
	private F1Symbol getSymbol(DyObject obj){
		int iMarketId = DyObjectTool.getInt(obj, "1");
		String strId = DyObjectTool.getString(obj, "2");
		return F1Symbol.make(iMarketId, strId);
	}
	
	@Override
	public Class getOriClass() {
		return DataCorrect.class;
	}

}
