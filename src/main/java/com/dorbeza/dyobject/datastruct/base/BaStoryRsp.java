package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.base.StoryRsp;

/**
 * <p>Title: BaStoryRsp</p>
 * <p>Description: DynaObject BaStoryRsp</p>
 *
 * <PRE>
 * public class BaStoryRsp
 * extends {@link com.dorbeza.f1qdb.datastruct.base.StoryRsp}
 * implements {@link com.dorbeza.dyobject.DyObjectClass}
 </pre>
 */
public class BaStoryRsp extends StoryRsp implements DyObjectClass
{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2143;

  /** 不含參數建構子 */
  public BaStoryRsp()
  {
    super();
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件.
   */
  public BaStoryRsp(DyObject obj)
  {
    // Fields are filled only from obj; the implicit super() runs first, then fromDyObject
    // overwrites them.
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
    return StoryRsp.class;
  }

  /**
   * 轉換為 DynaObject.
   *
   * <PRE>
   * protobuf defination
   *
   * message StoryReq {
   *   required int32 nMarketId = 1;
   *   required int32 iId = 2;
   *   required int32 iDate = 3;
   *
   * }
   *
   </pre>
   *
   * @return 轉換後的 DynaObject
   */
  public DyObject toDyObject()
  {
    DyObject obj = new DyObject();
    // Key "0" carries the type tag "Ba"; fromDyObject rejects anything else through checkObjType,
    // so both sides must use the same tag.
    obj.put("0", "Ba");


    // Keys "1" to "3" must stay paired with the construct arguments read in fromDyObject: market,
    // ID, then date.
    obj.put("1", iMarketId);
    obj.put("2", iID);
    obj.put("3", iDate);
    return obj;
  }

  /**
   * 由 DynaObject 建構物件.
   *
   * <PRE>
   * protobuf defination
   *
   * message StoryReq {
   *   required int32 nMarketId = 1;
   *   required int32 iId = 2;
   *   required int32 iDate = 3;
   *
   * }
   *
   </pre>
   *
   * @param obj DynaObject 原始物件.
   */
  public void fromDyObject(DyObject obj)
  {
    // 檢查類別正確
    DyObjectTool.checkObjType(obj, "Ba");

    construct( DyObjectTool.getInt(obj, "1")
             , DyObjectTool.getInt(obj, "2")
             , DyObjectTool.getInt(obj, "3")
             );
  }
}
