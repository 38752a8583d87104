package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.ALive;

/**
 * <p>Title: O3ALive</p>
 * <p>Description: DynaObject O3ALive</p>
 *
 * <PRE>
 * public class O3ALive
 * extends {@link com.dorbeza.f1qdb.datastruct.base.ALive}
 * implements {@link DyObjectClass}
 </pre>
 */
public class O3ALive extends ALive implements DyObjectClass
{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2500;

  /**
   * 不含參數建構子.
   */
  public O3ALive()
  {
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件
   */
  public O3ALive(DyObject obj)
  {
    fromDyObject(obj);
  }

  /**
   * 轉換為 DynaObject
   *
   * @return 轉換後的 DynaObject
   */
  public DyObject toDyObject()
  {
    DyObject dy = new DyObject();
    // Only the type tag is sent, since the message has no fields.
    dy.put("0", "O3");
    return dy;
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
   * 由 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件
   */
  public void fromDyObject(DyObject obj)
  {
    // This only validates the tag. No state is read or set, so every valid O3 object is
    // equivalent.
    DyObjectTool.checkObjType(obj, "O3");
  }

  /**
   * 傳回對應的使用者類別的類別物件
   *
   * @return 對應的類別物件.
   */
  public Class getOriClass()
  {
    return ALive.class;
  }
}
