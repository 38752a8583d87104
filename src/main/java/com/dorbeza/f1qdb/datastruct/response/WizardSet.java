/*
 * Holds a symbol, its display name and its wizard entries. The constructor sets only the symbol.
 */
package com.dorbeza.f1qdb.datastruct.response;

import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.Wizard;

public class WizardSet {
	public F1Symbol symbol;
	public String symbolName;
	public Wizard[] wizards;

	public WizardSet(F1Symbol symbol) {
		this.symbol = symbol;
	}
}
