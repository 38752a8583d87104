/*
 * Carries a TaTimeType and a symbol. Unlike GetTaMinRecords, it has no iLastRead field.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class GetTradeDayTaMinRecords {
	public TaTimeType iType;
	public F1Symbol symbol;

	public GetTradeDayTaMinRecords() {
	}

	public GetTradeDayTaMinRecords(TaTimeType iType, F1Symbol symbol) {
		this.iType = iType;
		this.symbol = symbol;
	}
}
