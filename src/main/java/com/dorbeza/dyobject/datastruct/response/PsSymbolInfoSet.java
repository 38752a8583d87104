/*
 * Builds a symbol info set from a DyObject tagged "Ps", whose key "1" holds a list with one
 * element per symbol. Each element is parsed as an "Sg" symbol record and stored in the inherited
 * symbolInfo array. The set is read-only here: turning it back into a DyObject throws.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.SymbolInfoSet;
import com.dorbeza.f1qdb.datastruct.struct.SymbolInfo;

public class PsSymbolInfoSet extends SymbolInfoSet implements DyObjectClass{
	public static final int HASH_VAL = 2595;

	public PsSymbolInfoSet(DyObject response) {
		this.fromDyObject(response);
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "Ps");
		
		this.symbolInfo = this.parseToSymbolInfoArray(obj.get("1"));
	}
	/**
	 * The result array has one slot per list element, in list order.
	 */
	private SymbolInfo[] parseToSymbolInfoArray(DyObject quoteVector) {
		SymbolInfo[] ret = new SymbolInfo[quoteVector.length()];

		for (int i = 0; i < ret.length; i++) {
			try {
				ret[i] = new SgSymbolInfoSg(quoteVector.get(i));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return ret;
	}

	public int getHashValue() {
		return HASH_VAL;
	}
	public Class getOriClass() {
		return SymbolInfoSet.class;
	}
	public DyObject toDyObject() {
		throw new RuntimeException("Response can not call toDyObject");
	}
}
