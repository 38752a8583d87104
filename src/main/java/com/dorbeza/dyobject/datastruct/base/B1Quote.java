/*
 * Adapts a quote to the DyObject form tagged "B1". toDyObject writes market, id, type, a 0/1 delay
 * flag and the quote's field map. fromDyObject rebuilds the symbol, calls construct and then
 * refills the fields. The field map travels as one flat list of alternating field number and
 * value, built by parseToArray and read back by parseQuoteField.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.Quote;
import com.dorbeza.f1qdb.datastruct.base.QuoteExt;

import java.util.Iterator;
import java.util.Map;

public class B1Quote extends QuoteExt implements DyObjectClass{
	public static final int HASH_VAL = 2095;

	public B1Quote() {
		super();
	}

	public B1Quote(DyObject obj){
		fromDyObject(obj);
	}
	
	public B1Quote(F1Symbol symbol, int iType) {
		super();
		construct(symbol, iType);
	}

	public void setSymbol(F1Symbol symbol)
	{
		this.symbol = symbol;
	}

	@Override
	public int getHashValue() {
		return HASH_VAL;
	}

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B1");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		dyObject.put("3", iType);
		int isDelay = symbol.isDelay() ? 1 : 0;
		dyObject.put("4", isDelay);
		DyObject dyDataMap = parseToArray(dataMap);
		dyObject.put("5", dyDataMap);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "B1");
		F1Symbol symbol = getF1Symbol(obj);
		int iType = DyObjectTool.getInt(obj, "3");
		construct(symbol, iType);
		parseQuoteField(obj, "5");
	}
	
	/**
	 * Rebuilds the symbol from keys 1, 2 and 4. For markets 16 and 1 the delay flag is forced off
	 * whatever the packet says, so market 1 with key 4 set to 1 still yields a non-delayed symbol.
	 */
	private F1Symbol getF1Symbol(DyObject obj) {
		int market = DyObjectTool.getInt(obj, "1");
		String id = DyObjectTool.getString(obj, "2");
		boolean delayFlag = DyObjectTool.getInt(obj, "4") == 1;
		if(market == 16 || market == 1)
			if (delayFlag)
				delayFlag = false;
		return F1Symbol.make(market, id, delayFlag);
	}
	
	/**
	 * Flattens the map in its key iteration order, e.g. {7=12.5, 9=3.0} becomes [7, 12.5, 9, 3.0].
	 * Keys must be Integer and values Double, or the casts throw ClassCastException.
	 */
	private DyObject parseToArray(Map tempV) {
		DyObject dq = new DyObject();
		Iterator<Integer> it = tempV.keySet().iterator();
		while ( it.hasNext() ) {
			Integer key = it.next();
			dq.put(key.intValue());
			dq.put(((Double)tempV.get(key)).doubleValue());
		}
			
		return dq;
	}
	
	/**
	 * Reads two entries per pass, field number then value, and applies each pair through setValue.
	 * The list length must therefore be even, and an empty list sets nothing.
	 */
	private void parseQuoteField(DyObject obj, String strPos){
		DyObject tempObj = obj.get(strPos);
		int count = 0;
		while(count < tempObj.length()){
			int f = tempObj.get(count++).toInt();
			double v = tempObj.get(count++).toDouble();
			setValue(f, v);
		}
	}

	@Override
	public Class getOriClass() {
		return Quote.class;
	}
}
