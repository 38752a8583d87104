/*
 * Groups bar records for one symbol and time type. The three-argument constructor chains to the
 * two-argument one, and sum starts at 0.
 */
package com.dorbeza.f1qdb.datastruct.struct;

import com.dorbeza.f1net.symbol.F1Symbol;

public class TaRecordSet {
	public F1Symbol symbol;
	public TaTimeType iType;
	public TaRecord[] data;
	public int sum;

	public TaRecordSet(F1Symbol symbol, TaTimeType iType) {
		this.symbol = symbol;
		this.iType = iType;
	}

	public TaRecordSet(F1Symbol symbol, TaTimeType iType, TaRecord[] data) {
		this(symbol, iType);
		this.data = data;
	}
}
