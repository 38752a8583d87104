/*
 * Holds a symbol, a type number, a sum and type2. The TaTimeType constructors store
 * iType.getValue(). Every constructor leaves type2 at 0; only construct can set it.
 */
package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class TaRsp {
	public F1Symbol symbol;
	public int iType;
	public int sum;
	public int type2;

	public TaRsp() {
	}

	public TaRsp(F1Symbol symbol, int iType) {
		construct(symbol, iType, 0, 0);
	}

	public TaRsp(F1Symbol symbol, TaTimeType iType) {
		this(symbol, iType.getValue());
	}

	public TaRsp(F1Symbol symbol, TaTimeType iType, int sum) {
		construct(symbol, iType.getValue(), sum, 0);
	}

	public void construct(F1Symbol symbol, int iType, int sum, int type2) {
		this.symbol = symbol;
		this.iType = iType;
		this.sum = sum;
		this.type2 = type2;
	}
}
