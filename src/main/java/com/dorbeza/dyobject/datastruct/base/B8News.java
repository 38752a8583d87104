/*
 * Converts a news item to and from the DyObject form tagged "B8". Market id, date, time, id and
 * headline go under keys 1 to 5, the same order fromDyObject passes to construct.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.News;

public class B8News extends News implements DyObjectClass
{
	public static final int HASH_VAL = 2102;
		
	public B8News() {}

	public B8News(DyObject obj)
	{
		fromDyObject(obj);
	}
	
	@Override
	public int getHashValue() {	return HASH_VAL; }
	
	@Override
	public DyObject toDyObject() {
		DyObject dyObject = new DyObject();
		dyObject.put("0", "B8");
		dyObject.put("1", iMarketId);
		dyObject.put("2", iDate);
		dyObject.put("3", iTime);
		dyObject.put("4", iID);
		dyObject.put("5", strHeadline);
		return dyObject;
	}

	@Override
	public void fromDyObject(DyObject obj) {
		DyObjectTool.checkObjType(obj, "B8");
		
		// Argument order must follow keys 1 to 5. Date, time and id are all ints, so swapping two
		// of them still compiles but misreads the packet.
		construct(DyObjectTool.getInt(obj, "1"),
				DyObjectTool.getInt(obj, "2"),
				DyObjectTool.getInt(obj, "3"),
				DyObjectTool.getInt(obj, "4"),
				DyObjectTool.getString(obj, "5")
				);
	}

	@Override
	public Class getOriClass() {
		return News.class;
	}
	
}
