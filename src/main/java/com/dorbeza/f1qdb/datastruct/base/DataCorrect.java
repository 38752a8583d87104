/*
 * Holds a symbol with a data type, an operation code, a date and a time as plain ints, all filled
 * in one call to construct.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

public class DataCorrect {
	public F1Symbol symbol;
	public int iDataType;
	public int iOP;
	public int iDate;
	public int iTime;

	public void construct(F1Symbol symbol, int iDataType, int iOP, int iDate, int iTime) {
		this.symbol = symbol;
		this.iDataType = iDataType;
		this.iOP = iOP;
		this.iDate = iDate;
		this.iTime = iTime;
	}
}
