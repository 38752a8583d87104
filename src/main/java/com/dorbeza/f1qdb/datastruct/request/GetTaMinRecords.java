/*
 * Carries a TaTimeType, a symbol and iLastRead. Unlike BasicRsp and TaRsp, it keeps the type as a
 * TaTimeType rather than its getValue() int.
 */
package com.dorbeza.f1qdb.datastruct.request;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class GetTaMinRecords {
	public TaTimeType iType;
	public F1Symbol symbol;
	public int iLastRead;

	public GetTaMinRecords() {
	}

	public GetTaMinRecords(TaTimeType iType, F1Symbol symbol, int iLastRead) {
		this.iType = iType;
		this.symbol = symbol;
		this.iLastRead = iLastRead;
	}
}
