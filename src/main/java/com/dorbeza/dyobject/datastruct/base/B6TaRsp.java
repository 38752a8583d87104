/*
 * Converts a TaRsp to and from the DyObject form tagged "B6". Market, id and iType go under keys 1
 * to 3, and sum and type2 go under the separate keys 100 and 101. The constructors pass through to
 * TaRsp with either an int type or a TaTimeType.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.TaRsp;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class B6TaRsp extends TaRsp implements DyObjectClass
{
	public static final int HASH_VAL = 2100;
	
	public B6TaRsp() { super(); }

	public B6TaRsp(DyObject obj)
	{
		fromDyObject(obj);
	}

	public B6TaRsp(F1Symbol symbol, int iType){ super(symbol,iType); }
	
	/**
	 * Assigns sum after the two-argument super constructor, so the value passed here replaces
	 * whatever that constructor left in the field.
	 */
	public B6TaRsp(F1Symbol symbol, int iType, int sum)
	{
		super(symbol,iType);
		this.sum = sum;
	}
	
	public B6TaRsp(F1Symbol symbol, TaTimeType iType)
	{
		super(symbol,iType);
	}
	
	public B6TaRsp(F1Symbol symbol, TaTimeType iType, int sum){ super(symbol,iType,sum); }
	
	@Override
	public int getHashValue() { return HASH_VAL; }

	@Override
	public DyObject toDyObject()
	{
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B6");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		dyObject.put("3", iType);
		dyObject.put("100", sum);
		dyObject.put("101", type2);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj)
	{
		DyObjectTool.checkObjType(obj, "B6");

		// Key 101, written from type2, is read back as the fourth construct argument. The symbol
		// is rebuilt from market and id only, with no delay flag.
		construct(
			F1Symbol.make(
				DyObjectTool.getInt(obj, "1"),
				DyObjectTool.getString(obj, "2")
				),
			DyObjectTool.getInt(obj, "3"),
			DyObjectTool.getInt(obj, "100"),
			DyObjectTool.getInt(obj, "101")
			);
	}

	@Override
	public Class getOriClass() {
		return TaRsp.class;
	}
	
	/**
	 * Delegates unchanged to the inherited TaRsp equality.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
