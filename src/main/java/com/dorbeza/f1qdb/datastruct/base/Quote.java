package com.dorbeza.f1qdb.datastruct.base;

import com.dorbeza.f1net.symbol.F1Symbol;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Quote {
	public F1Symbol symbol;
	/**
	 * Its low bit set marks a quote that is not new.
	 */
	public int iType;
	public Map<Integer, Double> dataMap = new HashMap<Integer, Double>();

	public void construct(F1Symbol symbol, int iType) {
		this.symbol = symbol;
		this.iType = iType;
	}

	public void setValue(int field, double value) {
		dataMap.put(field, value);
	}

	/**
	 * @return the value, or 0 if the field is not set
	 */
	public double getValue(int field) {
		Double ret = dataMap.get(field);
		return ret == null ? 0 : ret.doubleValue();
	}

	/**
	 * @return the sorted field numbers
	 */
	public int[] getFields() {
		int count = 0;
		int[] ret = new int[dataMap.size()];
		for (Integer key : dataMap.keySet())
			ret[count++] = key.intValue();
		Arrays.sort(ret);
		return ret;
	}

	public boolean isNewQuote() {
		return (iType & 1) == 0;
	}
}
