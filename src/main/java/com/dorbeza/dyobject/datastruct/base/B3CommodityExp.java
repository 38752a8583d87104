/*
 * Converts a commodity record made of market id, commodity and a contract id array to and from the
 * DyObject form tagged "B3". The int array travels as a DyObject list built by setIntArray and
 * read back by getIntArray.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.CommodityExp;

public class B3CommodityExp extends CommodityExp implements DyObjectClass{

	public static final int HASH_VAL = 2097;

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}
	
	public B3CommodityExp(){}

	public B3CommodityExp(DyObject obj)
	{
		fromDyObject(obj);
	}
	
	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B3");
		dyObject.put("1", iMarketId);
		dyObject.put("2", sCommodity);
		dyObject.put("3", setIntArray(iContractId));
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "B3");
    	
		int iMarketId = DyObjectTool.getInt(obj, "1");
		String sCommodity = DyObjectTool.getString(obj, "2");
		int[] iContractId = getIntArray(obj, "3");

		construct(iMarketId, sCommodity, iContractId);
	}

	@Override
	public Class getOriClass() {
		return CommodityExp.class;
	}
	
	/**
	 * Copies the list stored at strPos into a new int array of the same length; an empty list
	 * yields a zero-length array.
	 */
	public int[] getIntArray(DyObject obj, String strPos){
		DyObject tempObj = obj.get(strPos);
		int[] intarrData = new int[tempObj.length()];
		for (int i = 0; i < tempObj.length(); i++) 
			intarrData[i] = tempObj.get(i).toInt();
		return intarrData;
	}
	
	/**
	 * Appends each id in order, so [3, 8] becomes a two-entry list that getIntArray turns back
	 * into [3, 8].
	 */
	public DyObject setIntArray(int[] iaItemNo){
		DyObject tempObj = new DyObject();
		for (int i = 0; i < iaItemNo.length; i++) 
			tempObj.put(iaItemNo[i]);
		return tempObj;
	}
	
}
