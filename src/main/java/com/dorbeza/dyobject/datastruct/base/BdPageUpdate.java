package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.PageUpdate;

public class BdPageUpdate extends PageUpdate implements DyObjectClass{
/** 類別識別碼 */
public static final int HASH_VAL = 2146;

/** 不含參數建構子 */
public BdPageUpdate()
{
  super();
}

/**
 * 利用 DynaObject 建構物件
 *
 * @param obj DynaObject 原始物件.
 */
public BdPageUpdate(DyObject obj)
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
  return PageUpdate.class;
}

/**
 * 轉換為 DynaObject.
 *
 * @return 轉換後的 DynaObject
 */
public DyObject toDyObject()
{
  DyObject obj = new DyObject();
  obj.put("0", "Bd");

  obj.put("1", iMarketId);
  obj.put("2", sPageID);
  // Item numbers are nested as an indexed DyObject under "3" and read back by getIntArray.
  obj.put("3", setIntArray(iaItemNo));
  return obj;
}

/**
 * 由 DynaObject 建構物件.
 */
public void fromDyObject(DyObject obj)
{
  // 檢查類別正確
  DyObjectTool.checkObjType(obj, "Bd");

  construct( DyObjectTool.getInt(obj, "1")
           , DyObjectTool.getString(obj, "2")
           , getIntArray(obj, "3")
           );
}

/**
 * 由 DynaObject 實陣列物件取出整數陣列.
 *
 * @param obj DynaObject 原始物件.
 * @param strPos 取出陣列位置.
 *
 * @return 整數陣列.
 */
public int[] getIntArray(DyObject obj, String strPos)
{
  DyObject tempObj = obj.get(strPos);
  // An empty list under the key yields a zero-length array.
  int[] intarrData = new int[tempObj.length()];

  for (int i=0; i<tempObj.length(); ++i)
    intarrData[i] = tempObj.get(i).toInt();

  return intarrData;
}

/**
 * 轉換整數陣列為 DynaObject 實陣列物件.
 *
 * @param iaItemNo 整數陣列.
 *
 * @return DynaObject 陣列物件.
 */
public DyObject setIntArray(int[] iaItemNo)
{
  DyObject tempObj = new DyObject();

  // Values are read back by index 0 to length-1, so the item order survives the round trip.
  for (int i=0; i<iaItemNo.length; ++i)
    tempObj.put(iaItemNo[i]);

  return tempObj;
}
}
