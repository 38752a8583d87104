/*
 * Converts a ResetState to and from a DyObject tagged "Bh" at key "0", with the type at "1", the
 * market ID at "2" and the symbol ID at "3". The symbol is kept as a raw market number and ID
 * string, not built into an F1Symbol.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.ResetState;

public class BhResetState extends ResetState implements DyObjectClass{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2150;

  /** 不含參數建構子 */
  public BhResetState()
  {
    super();
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件.
   */
  public BhResetState(DyObject obj)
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
    return ResetState.class;
  }

  /**
   * 轉換為 DynaObject.
   *
   * @return 轉換後的 DynaObject
   */
  public DyObject toDyObject()
  {
    DyObject obj = new DyObject();
    obj.put("0", "Bh");

    // The type sits at "1" and the market at "2", the reverse of the signal classes, which put the
    // market first.
    obj.put("1", iType);
    obj.put("2", iMarketId);
    obj.put("3", sSymbolID);
    return obj;
  }

  /**
   * 由 DynaObject 建構物件.
   */
  public void fromDyObject(DyObject obj)
  {
    // 檢查類別正確
    DyObjectTool.checkObjType(obj, "Bh");

    // Arguments reach construct as type, market, symbol ID, the same order the keys are written in
    // toDyObject.
    construct( DyObjectTool.getInt(obj, "1")
             , DyObjectTool.getInt(obj, "2")
             , DyObjectTool.getString(obj, "3")
             );
  }
}
