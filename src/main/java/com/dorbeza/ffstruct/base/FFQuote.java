/*
 * Extends an inherited quote type with an integer symbol code, and adds setters that write
 * straight into the inherited type field and data map.
 */
package com.dorbeza.ffstruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

public class FFQuote extends com.dorbeza.f1qdb.datastruct.base.QuoteExt {
	int code ;
	public FFQuote ()
	{
		
	}
	public void setResponseFlag(int flag)
	{
		// The flag is kept in the inherited iType field, not in a field of its own.
		iType = flag;
	}
	public void setSymbolCode(int symbolCode)
	{
		code = symbolCode;
	}
	public int getSymbolCode()
	{
		return code;
	}

	public FFQuote(F1Symbol symbol, int iType)
	{
		construct(symbol, iType);
	}
	
	public void set(Integer field, Double value)
	{
		dataMap.put(field, value);
	}

}
