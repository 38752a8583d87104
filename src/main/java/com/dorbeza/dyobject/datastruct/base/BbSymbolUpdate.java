package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.SymbolUpdate;

public class BbSymbolUpdate extends SymbolUpdate implements DyObjectClass{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2144;

  /** 不含參數建構子 */
  public BbSymbolUpdate()
  {
    super();
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件.
   */
  public BbSymbolUpdate(DyObject obj)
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
    return SymbolUpdate.class;
  }

  /**
   * 轉換為 DynaObject.
   *
   * @return 轉換後的 DynaObject
   */
  public DyObject toDyObject()
  {
    DyObject obj = new DyObject();
    obj.put("0", "Bb");

    obj.put("1", getMarket(symbol));
    obj.put("2", iType);
    // Key "3" holds only the symbol IDs; the market travels once under key "1".
    obj.put("3", setVector(symbol));
    return obj;
  }
  private int getMarket(F1Symbol[] symbol){
    // Only the first symbol's market is sent, so the array must hold at least one symbol.
    // fromDyObject rebuilds every symbol with this one market, so all symbols are expected to
    // share it.
    return symbol[0].getMarket();
  }

  /**
   * 由 DynaObject 建構物件.
   */
  public void fromDyObject(DyObject obj)
  {
    // 檢查類別正確
    DyObjectTool.checkObjType(obj, "Bb");

    int iMarketId = DyObjectTool.getInt(obj, "1");
    // Key "3" is read before "2". Both are read by key, so the order of these reads does not
    // matter.
    String[] vsSymbolID = getVector(obj, "3");
    int iType = DyObjectTool.getInt(obj, "2");

    construct(toF1Symbol(iMarketId, vsSymbolID), iType);
  }
  /**
   * The result has the same length and order as the IDs; an empty ID array gives an empty symbol
   * array.
   */
  private F1Symbol[] toF1Symbol(int iMarketId, String[] vsSymbolID){
    F1Symbol[] ret = new F1Symbol[vsSymbolID.length];
    for(int i = 0; i < vsSymbolID.length; i++){
      ret[i] = F1Symbol.make(iMarketId, vsSymbolID[i]);
    }
    return ret;
  }
  /**
   * 由 DynaObject 實陣列物件取出字串陣列.
   *
   * @param obj DynaObject 原始物件.
   * @param strPos 取出陣列位置.
   *
   * @return 字串陣列.
   */
  public String[] getVector(DyObject obj, String strPos)
  {
    DyObject tempObj = obj.get(strPos);
    // Each element is turned into a string, so key "3" must hold one entry per symbol ID.
    String[] vTempData = new String[tempObj.length()];
    for (int i=0; i<vTempData.length; ++i)
      vTempData[i] = tempObj.get(i).toString();
    return vTempData;
  }

  /**
   * 轉換商品陣列的代碼為 DynaObject 實陣列物件.
   *
   * @param vData 商品陣列.
   *
   * @return 改存為 DynaObject 實陣列物件.
   */
  public DyObject setVector(F1Symbol[] vData)
  {
    DyObject tempObj = new DyObject();
    for (int i=0; i<vData.length; ++i)
    {
      // Entries are stored without keys and read back by index in getVector, so the symbol order
      // is kept.
      tempObj.put(vData[i].getID());
    }
    return tempObj;
  }
}
