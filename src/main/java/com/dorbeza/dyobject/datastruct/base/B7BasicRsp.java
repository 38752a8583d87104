/*
 * Converts a BasicRsp to and from the DyObject form tagged "B7". Market, id and iType go under
 * keys 1 to 3, sum goes under 100, and the item number array goes under 4 as a list. fromDyObject
 * rebuilds the symbol from market and id and hands type, sum and items to construct.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.BasicRsp;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class B7BasicRsp extends BasicRsp implements DyObjectClass
{
	public static final int HASH_VAL = 2101;

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}

	public B7BasicRsp() {}

	public B7BasicRsp(F1Symbol symbol, int iType) {super(symbol,iType);}
	
	/**
	 * Assigns sum after the two-argument super constructor, overriding any value that constructor
	 * set.
	 */
	public B7BasicRsp(F1Symbol symbol, int iType, int sum)
	{
		super(symbol,iType);
		this.sum = sum;
	}

	public B7BasicRsp(F1Symbol symbol, TaTimeType iType)
	{
		super(symbol,iType);
	}

	public B7BasicRsp(F1Symbol symbol, TaTimeType iType, int sum){super(symbol, iType, sum);}

	public B7BasicRsp(F1Symbol symbol, TaTimeType iType, int sum, Integer[] arrItemNo)
	{
		super(symbol, iType, sum, arrItemNo );
	}
	
	public B7BasicRsp(DyObject obj){ fromDyObject(obj); }

	@Override
	public DyObject toDyObject()
	{
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B7");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		dyObject.put("3", iType);
		dyObject.put("100", sum);
		DyObject dyItemNo = parseToArray(arrItemNo);
		dyObject.put("4", dyItemNo);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj)
	{
		DyObjectTool.checkObjType(obj, "B7");
		F1Symbol symbol = F1Symbol.make(
				DyObjectTool.getInt(obj, "1"),
                DyObjectTool.getString(obj, "2")
                );
		// The symbol carries no delay flag, and key 100 for sum is read here just as toDyObject
		// writes it.
		construct(symbol, DyObjectTool.getInt(obj, "3"), DyObjectTool.getInt(obj, "100"), getItemNos(obj, "4"));
	}

	@Override
	public Class getOriClass() {
		return BasicRsp.class;
	}
	
	/**
	 * Unboxes each item in order, e.g. [5, 12] becomes a two-entry list. A null element throws
	 * NullPointerException on unboxing, and a null array fails at its length.
	 */
	private DyObject parseToArray(Integer[] arrItemNo){
		DyObject obj = new DyObject();
		for(int i = 0 ; i < arrItemNo.length ; i++)
			obj.put(arrItemNo[i].intValue());
		return obj;
	}
	
	/**
	 * Boxes each list entry into a new Integer array of equal length, so an empty list at strPos
	 * yields an empty array.
	 */
	private Integer[] getItemNos(DyObject obj, String strPos){
		DyObject tempObj = obj.get(strPos);
		Integer[] arrTmp = new Integer[tempObj.length()];
		for(int i = 0 ; i < tempObj.length() ; i++)
			arrTmp[i] = tempObj.get(i).toInt();
		return arrTmp;
	}
}
