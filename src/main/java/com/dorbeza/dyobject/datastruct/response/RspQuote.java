/*
 * Base for quote responses that convert to and from a DyObject under a spec tag that the subclass
 * supplies. The layout uses key "0" for the spec, "1" and "2" for the symbol's market and ID, "3"
 * for iType, "4" for the field values and "5" for the delay flag. Reading checks the tag, rebuilds
 * the symbol, calls construct, and then loads each field value through setValue.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.Quote;
import com.dorbeza.f1qdb.datastruct.base.QuoteExt;

import java.util.Iterator;
import java.util.Map;

public abstract class RspQuote extends QuoteExt implements DyObjectClass {
	protected String spec;

	public RspQuote(String spec) {
		this.spec = spec;
	}

	/**
	 * spec is assigned before fromDyObject runs, because the type check inside it compares against
	 * spec.
	 */
	public RspQuote(String spec, DyObject obj) {
		this.spec = spec;
		this.fromDyObject(obj);
	}

	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", this.spec);
		dyObject.put("1", this.symbol.getMarket());
		dyObject.put("2", this.symbol.getID());
		dyObject.put("3", this.iType);
		dyObject.put("4", setvPformat(dataMap));
		dyObject.put("5", this.symbol.isDelay() ? 1 : 0);
		return dyObject;
	}

	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, this.spec);
		construct(this.getF1Symbol(obj), 1);
		getvPformat(obj, "4");
	}

	private F1Symbol getF1Symbol(DyObject obj) {
		return F1Symbol.make(DyObjectTool.getInt(obj, "1"), DyObjectTool.getString(obj, "2"), (DyObjectTool.getInt(obj, "5") == 1));
	}

	/**
	 * Flattens the map into one list of alternating int key and double value, in the map's
	 * iteration order. For example {125=10.5, 143=930.0} becomes [125, 10.5, 143, 930.0]. Each
	 * value must be a Double or the cast throws.
	 */
	public DyObject setvPformat(Map tempV) {
		DyObject obj = new DyObject();
		for (Iterator<Integer> keys = (Iterator<Integer>) tempV.keySet().iterator(); keys.hasNext();) {
			Integer key = keys.next();
			obj.put(key.intValue());
			obj.put(((Double) tempV.get(key)).doubleValue());
		}
		return obj;
	}

	public void getvPformat(DyObject obj, String strPos) {
		DyObject tempObj = obj.get(strPos);
		// Reads the list as pairs, advancing count twice per pass; [125, 10.5, 143, 930.0] gives
		// setValue(125, 10.5) and then setValue(143, 930.0).
		for (int count = 0; count < tempObj.length();) {
			int f = tempObj.get(count++).toInt();
			double v = tempObj.get(count++).toDouble();
			this.setValue(f, v);
		}
	}

	public Class getOriClass() {
		return Quote.class;
	}
}
