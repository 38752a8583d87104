/*
 * Holds a symbol with ask and bid volumes as ints, set together by construct.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1net.symbol.F1Symbol;

public class AskBidVolume {
	public F1Symbol symbol;
	public int iAskVolume;
	public int iBidVolume;

	public void construct(F1Symbol symbol, int iAskVolume, int iBidVolume) {
		this.symbol = symbol;
		this.iAskVolume = iAskVolume;
		this.iBidVolume = iBidVolume;
	}
}
