/*
 * Converts a HeadlineRsp to and from the DyObject form tagged "B9". Its key layout is the same as
 * B8News: market id, date, time, id and headline under keys 1 to 5.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.HeadlineRsp;

public class B9HeadlineRsp extends HeadlineRsp implements DyObjectClass
{
	public static final int HASH_VAL = 2103;

	public B9HeadlineRsp() {}

	public B9HeadlineRsp(DyObject obj)
	{
		fromDyObject(obj);
	}

	@Override
	public int getHashValue() {	return HASH_VAL; }

	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B9");
		dyObject.put("1", iMarketId);
		dyObject.put("2", iDate);
		dyObject.put("3", iTime);
		dyObject.put("4", iID);
		dyObject.put("5", sHeadline);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj){
		DyObjectTool.checkObjType(obj, "B9");

		// Keys 2 to 4 are all ints passed in key order, so the order here must stay in step with
		// toDyObject's writes.
		construct(DyObjectTool.getInt(obj, "1"),
				DyObjectTool.getInt(obj, "2"),
				DyObjectTool.getInt(obj, "3"),
				DyObjectTool.getInt(obj, "4"),
				DyObjectTool.getString(obj, "5")
				);
	}

	@Override
	public Class getOriClass() {
		return HeadlineRsp.class;
	}
}
