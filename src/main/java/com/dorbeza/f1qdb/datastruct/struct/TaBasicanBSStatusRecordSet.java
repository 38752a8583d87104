/*
 * Groups status records for one symbol and time type. Neither constructor sets sum, so it stays 0
 * until a caller assigns it.
 */
package com.dorbeza.f1qdb.datastruct.struct;

import com.dorbeza.f1net.symbol.F1Symbol;

public class TaBasicanBSStatusRecordSet {
	public F1Symbol symbol;
	public TaTimeType iType;
	public TaBasicanBSStatusRecord[] data;
	public int sum;

	public TaBasicanBSStatusRecordSet(F1Symbol symbol, TaTimeType iType) {
		this.symbol = symbol;
		this.iType = iType;
	}

	public TaBasicanBSStatusRecordSet(F1Symbol symbol, TaTimeType iType, TaBasicanBSStatusRecord[] data) {
		this(symbol, iType);
		this.data = data;
	}
}
