package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.Signal;

public class ReduceSignal extends Signal implements DyObjectClass{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2643;

  /** 不含參數建構子 */
  public ReduceSignal(){
    super();
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件.
   */
  public ReduceSignal(DyObject obj){
    fromDyObject(obj);
  }

  /**
   * 根據參數建構物件
   *
   * @param symbol 商品
   * @param iType 類型
   * @param dPrice 資料內容
   * @param dTime 訊號計時
   * @param dUpDn 當日上下
   * @param dTotalVol 當日總量
   * @param dVol 成交量
   * @param sSymbolName 商品名稱
   */
  public ReduceSignal(F1Symbol symbol, int iType, double dPrice, double dTime, double dUpDn, double dTotalVol, double dVol, String sSymbolName){
    super(symbol, iType, dPrice, dTime, dUpDn, dTotalVol, dVol, sSymbolName);
  }

  /**
   * 取得類別雜湊碼
   *
   * @return 類別雜湊碼
   */
  public int getHashValue(){
    return HASH_VAL;
  }

  /**
   * 傳回對應的使用者類別的類別物件
   *
   * @return 對應的類別物件.
   */
  public Class getOriClass(){
    // Reports Signal, the same as BfSignal. Only HASH_VAL and the "Re" tag tell the two apart.
    return Signal.class;
  }

  /**
   * 轉換為 DynaObject.
   *
   * @return 轉換後的 DynaObject
   */
  public DyObject toDyObject(){
    DyObject dyObject = new DyObject();
    // Values sit under fixed keys "4" to "8" instead of BfSignal's field/value list, so no field
    // map is needed.
    dyObject.put("0", "Re");

    dyObject.put("1", symbol.getMarket());
    dyObject.put("2", symbol.getID());
    dyObject.put("3", iType);
    dyObject.put("4", dPrice);
    dyObject.put("5", dTime);
    dyObject.put("6", dUpDn);
    dyObject.put("7", dTotalVol);
    dyObject.put("8", dVol);
    dyObject.put("9", sSymbolName);
    return dyObject;
  }

  /**
   * 由 DynaObject 建構物件.
   *
   * @param obj DynaObject 原始物件.
   */
  public void fromDyObject(DyObject obj){
    // 檢查類別正確
    DyObjectTool.checkObjType(obj, "Re");

    // Keys read here must match toDyObject: "1" and "2" the symbol, "3" the type, "4" to "8" the
    // doubles in constructor order, "9" the name.
    construct(getF1Symbol(obj),
            DyObjectTool.getInt(obj, "3"),
            DyObjectTool.getDouble(obj, "4"),
            DyObjectTool.getDouble(obj, "5"),
            DyObjectTool.getDouble(obj, "6"),
            DyObjectTool.getDouble(obj, "7"),
            DyObjectTool.getDouble(obj, "8"),
            DyObjectTool.getString(obj, "9"));
  }

  private F1Symbol getF1Symbol(DyObject obj){
    int iMarketId = DyObjectTool.getInt(obj, "1");
    String sSymbolID = DyObjectTool.getString(obj, "2");
    return F1Symbol.make(iMarketId, sSymbolID);
  }
}
