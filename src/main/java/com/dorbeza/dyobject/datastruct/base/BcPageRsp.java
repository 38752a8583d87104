package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.PageRsp;

public class BcPageRsp extends PageRsp implements DyObjectClass{
/** 類別識別碼 */
public static final int HASH_VAL = 2145;

/** 不含參數建構子 */
public BcPageRsp()
{
  super();
}

/**
 * 利用 DynaObject 建構物件
 *
 * @param obj DynaObject 原始物件.
 */
public BcPageRsp(DyObject obj)
{
  fromDyObject(obj);
}

/**
 * 取得類別雜湊碼
 *
 * @return 類別雜湊碼
 */
public int getHashValue()
{
  return HASH_VAL;
}

/**
 * 傳回對應的使用者類別的類別物件
 *
 * @return 對應的類別物件.
 */
public Class getOriClass()
{
  return PageRsp.class;
}

/**
 * 轉換為 DynaObject.
 *
 * @return 轉換後的 DynaObject
 */
public DyObject toDyObject()
{
  DyObject obj = new DyObject();
  // The tag "Bc" must match the one fromDyObject checks.
  obj.put("0", "Bc");

  obj.put("1", iMarketId);
  obj.put("2", sPageID);
  return obj;
}

/**
 * 由 DynaObject 建構物件.
 */
public void fromDyObject(DyObject obj)
{
  // 檢查類別正確
  DyObjectTool.checkObjType(obj, "Bc");

  // Key "1" is read as an int and "2" as a string, mirroring iMarketId and sPageID in toDyObject.
  construct( DyObjectTool.getInt(obj, "1")
           , DyObjectTool.getString(obj, "2")
           );
}
}
