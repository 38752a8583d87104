package com.dorbeza.dyobject;

/**
 * 用來呼叫從DyObject傳回發送該物件的Client<br>
 * 由class暨可知欲傳送Data的分類
 */
public interface DyObjectClass{
	/**
	 * 得到DyObject<br>
	 * 以便由DyObjectWriter transfer 資料
	 * @return DyObject
	 */
	DyObject toDyObject();
	
	/**
	 * Counterpart of toDyObject, filling this object from a received DyObject.
	 */
	void fromDyObject(DyObject obj);
	int getHashValue();
	Class getOriClass();
}
