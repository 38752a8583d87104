/*
 * Holds an array of symbol info records and has no logic of its own.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1qdb.datastruct.struct.SymbolInfo;

public class SymbolInfoSet {
	public SymbolInfo[] symbolInfo;
}
