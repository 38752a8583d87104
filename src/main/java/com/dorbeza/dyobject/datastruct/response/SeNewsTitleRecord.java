/*
 * Reads a news title record from a DyObject tagged "Se". Keys "1" to "4" are read as ints and key
 * "5" as the title string, and they go to construct in that order. It reports the inherited
 * NewsTitleRecord class as its original type.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.response.NewsTitleRecord;

public class SeNewsTitleRecord extends NewsTitleRecord implements DyObjectClass {
	public static final int HASH_VAL = 2674;

	public SeNewsTitleRecord() {
	}

	public SeNewsTitleRecord(DyObject obj) {
		fromDyObject(obj);
	}

	public SeNewsTitleRecord(int iJulDate, int iTime, int sequence, int newsid, String newsTitle) {
		super(iJulDate, iTime, sequence, newsid, newsTitle);
	}

	public void fromDyObject(DyObject obj) {
		// The type check runs first, so a wrongly tagged object is rejected before any key is
		// read.
		DyObjectTool.checkObjType(obj, "Se");
		construct(DyObjectTool.getInt(obj, "1"), DyObjectTool.getInt(obj, "2"), DyObjectTool.getInt(obj, "3"), DyObjectTool.getInt(obj, "4"),
				DyObjectTool.getString(obj, "5"));
	}

	public int getHashValue() {
		return HASH_VAL;
	}

	public Class getOriClass() {
		return NewsTitleRecord.class;
	}

	public DyObject toDyObject() {
		return null;
	}

}
