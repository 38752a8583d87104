/*
 * Converts a response identified only by its symbol to and from the DyObject form tagged "B5". It
 * writes market, id, and a delay flag as 1 or 0.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.Rsp;

public class B5Rsp extends Rsp implements DyObjectClass
{
	public static final int HASH_VAL = 2099;
	
	public B5Rsp() { super(); }
	
	public B5Rsp(F1Symbol symbol) { super(); construct(symbol);	}

	public B5Rsp(DyObject obj)
	{
		fromDyObject(obj);
	}

	@Override
	public int getHashValue() { return HASH_VAL; }

	@Override
	public DyObject toDyObject()
	{
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B5");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		int isDelay = symbol.isDelay() ? 1 : 0;
		dyObject.put("3", isDelay);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj)
	{
		DyObjectTool.checkObjType(obj, "B5");

		// Key 3 equal to 1 means delayed, and any other value, including 2, gives a non-delayed
		// symbol. Unlike B1Quote, no market overrides this flag.
		construct(
			F1Symbol.make(
				DyObjectTool.getInt(obj, "1"),
				DyObjectTool.getString(obj, "2"),
				DyObjectTool.getInt(obj, "3") == 1
				)
			);
	}

	@Override
	public Class getOriClass()
	{
		return Rsp.class;
	}

}
