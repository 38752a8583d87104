/*
 * Holds a symbol, a type number, a sum and item numbers, all set through construct. The TaTimeType
 * constructors store iType.getValue(). Constructors without sum or arrItemNo leave them at 0 and
 * null.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class BasicRsp {
	public F1Symbol symbol;
	public int iType;
	public int sum;
	public Integer[] arrItemNo;

	public BasicRsp() {
	}

	public BasicRsp(F1Symbol symbol, int iType) {
		construct(symbol, iType, 0, null);
	}

	public BasicRsp(F1Symbol symbol, TaTimeType iType) {
		this(symbol, iType.getValue());
	}

	public BasicRsp(F1Symbol symbol, TaTimeType iType, int sum) {
		this(symbol, iType, sum, null);
	}

	public BasicRsp(F1Symbol symbol, TaTimeType iType, int sum, Integer[] arrItemNo) {
		construct(symbol, iType.getValue(), sum, arrItemNo);
	}

	/**
	 * Keeps the array reference as passed, without copying it.
	 */
	public void construct(F1Symbol symbol, int iType, int sum, Integer[] arrItemNo) {
		this.symbol = symbol;
		this.iType = iType;
		this.sum = sum;
		this.arrItemNo = arrItemNo;
	}
}
