/*
 * Maps an F1Symbol to and from a DyObject tagged "S3" under key "0", with market under "1", ID
 * under "2" and the delay flag stored as 1 or 0 under "3".
 */
package com.dorbeza.f1net.symbol;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectTool;

public class DyF1Symbol {
	
	public static F1Symbol fromDyObject(DyObject obj){

		DyObjectTool.checkObjType(obj, "S3");
		return F1Symbol.make(DyObjectTool.getInt(obj, "1"), DyObjectTool.getString(obj, "2"), DyObjectTool.getInt(obj, "3")!= 0 );
	
	}
	
	public static DyObject toDyObject(F1Symbol symbol){
		
		DyObject dyObject = new DyObject();
		dyObject.put("0", "S3");
		dyObject.put("1", symbol.getMarket());
		dyObject.put("2", symbol.getID());
		dyObject.put("3", symbol.isDelay() ? 1:0 );
		
		return dyObject;
	
	}

}
