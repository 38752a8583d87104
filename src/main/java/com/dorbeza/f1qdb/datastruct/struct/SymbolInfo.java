/*
 * Mutable record of one symbol's names, unit, flags, session fields and open and close arrays. It
 * is filled by construct, either from the full constructor or after the empty one.
 */
package com.dorbeza.f1qdb.datastruct.struct;

import com.dorbeza.f1net.symbol.F1Symbol;

public class SymbolInfo {
	/**
	 * construct never sets channel, so it stays 0 unless a caller assigns it directly.
	 */
	public int channel;
	public F1Symbol symbol;
	public String sSymbolName;
	public String sSymbolFullName;
	public String sUnit;
	public int iSpotFlag;
	public int iSection;
	public int iSession;
	public int[] vOpen;
	public int[] vClose;
	public String sSection;

	public SymbolInfo() {
	}

	public SymbolInfo(F1Symbol symbol, String sSymbolName, String sSymbolFullName, String sUnit, int iSpotFlag,
			int iSection, int iSession, int[] vOpen, int[] vClose, String sSection) {
		construct(symbol, sSymbolName, sSymbolFullName, sUnit, iSpotFlag, iSection, iSession, vOpen, vClose, sSection);
	}

	public void construct(F1Symbol symbol, String sSymbolName, String sSymbolFullName, String sUnit, int iSpotFlag,
			int iSection, int iSession, int[] vOpen, int[] vClose, String sSection) {
		this.symbol = symbol;
		this.sSymbolName = sSymbolName;
		this.sSymbolFullName = sSymbolFullName;
		this.sUnit = sUnit;
		this.iSpotFlag = iSpotFlag;
		this.iSection = iSection;
		this.iSession = iSession;
		// vOpen and vClose keep the caller's array references, so later changes to those arrays
		// show through here.
		this.vOpen = vOpen;
		this.vClose = vClose;
		this.sSection = sSection;
	}
}
