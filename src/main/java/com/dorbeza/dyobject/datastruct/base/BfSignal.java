package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.Signal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>Title: BfSignal</p>
 * <p>Description: DynaObject BfSignal</p>
 *
 * <PRE>
 * public class BfSignal
 * extends {@link com.dorbeza.f1qdb.datastruct.base.Signal}
 * implements {@link com.dorbeza.dyobject.DyObjectClass}
 </pre>
 */
public class BfSignal extends Signal implements DyObjectClass
{
  /** 類別識別碼 */
  public static final int HASH_VAL = 2148;
  /**
   * Holds every field/value pair received under key "4". getValue returns 0 for any field not
   * present.
   */
  protected Map<Integer, Double> dataMap = new HashMap<Integer, Double>();
  /**
   * Sorted cache of the dataMap keys, built lazily by getFields. null means it must be rebuilt.
   */
  protected int[] fields;

  /** 不含參數建構子 */
  public BfSignal()
  {
  }

  /**
   * 利用 DynaObject 建構物件
   *
   * @param obj DynaObject 原始物件.
   */
  public BfSignal(DyObject obj)
  {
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
  public BfSignal(F1Symbol symbol, int iType, double dPrice, double dTime, double dUpDn, double dTotalVol, double dVol, String sSymbolName)
  {
    super(symbol, iType, dPrice, dTime, dUpDn, dTotalVol, dVol, sSymbolName);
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
    return Signal.class;
  }

  /**
   * 轉換為 DynaObject.
   *
   * <PRE>
   * protobuf defination
   *
   * message Signal {
   *   required int32   nMarketId = 1;
   *   required string  iId = 2;
   *   required int32   iType = 3;
   *   required PacketFormat vPformat = 4;
   *   required string  sRemark = 5;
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
    obj.put("0", "Bf");


    obj.put("1", symbol.getMarket());
    obj.put("2", symbol.getID());
    obj.put("3", iType);
    // parseToArray writes the five fixed fields into dataMap itself, overwriting received entries
    // with the same field numbers.
    obj.put("4", parseToArray(dataMap));
    obj.put("5", sSymbolName);
    return obj;
  }
  // 將欄位與數值交錯存入 DynaObject 陣列 (欄位, 數值, 欄位, 數值...)
  private DyObject parseToArray(Map tempV){
    DyObject obj = new DyObject();
    // These field numbers must match the ones fromDyObject reads with getValue, each paired with
    // the same variable.
    fields = null;
    tempV.put(125, dPrice);
    tempV.put(143, dTime);
    tempV.put(184, dUpDn);
    tempV.put(404, dTotalVol);
    tempV.put(413, dVol);

    // HashMap order is unspecified, so pairs arrive in no fixed order; readers must go by field
    // number, not by position.
    Iterator<Integer> keys = tempV.keySet().iterator();
    while(keys.hasNext()){
      Integer key = keys.next();
      obj.put(key.intValue());
      obj.put(((Double)tempV.get(key)).doubleValue());
    }
    return obj;
  }
  /**
   * 由 DynaObject 建構物件.
   *
   * <PRE>
   * protobuf defination
   *
   * message Signal {
   *   required int32   nMarketId = 1;
   *   required string  iId = 2;
   *   required int32   iType = 3;
   *   required PacketFormat vPformat = 4;
   *   required string  sRemark = 5;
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
    DyObjectTool.checkObjType(obj, "Bf");

    // This must run before construct, because the getValue calls below read the map it fills.
    getvPformat(obj, "4");

    construct( getF1Symbol(obj)
             , DyObjectTool.getInt(obj, "3")
             , this.getValue(125)
             , this.getValue(143)
             , this.getValue(184)
             , this.getValue(404)
             , this.getValue(413)
             , DyObjectTool.getString(obj, "5")
             );
  }
  private F1Symbol getF1Symbol(DyObject obj){
    int iMarketId = DyObjectTool.getInt(obj, "1");
    String sSymbolID = DyObjectTool.getString(obj, "2");
    return F1Symbol.make(iMarketId, sSymbolID);
  }
  private void getvPformat(DyObject obj, String strPos){
    DyObject tempObj = obj.get(strPos);
    int count = 0;
    // Reads two entries per step, a field and then its value, so the list needs an even length.
    while(count < tempObj.length()){
      int f = tempObj.get(count++).toInt();
      double v = tempObj.get(count++).toDouble();
      setValue(f, v);
    }
  }
  /**
   * Sets the data value and clears the cached field list.
   */
  private Double setValue(int field, double value){
    // Any change to the keys makes the sorted cache stale.
    fields = null;
    // If a field repeats on the wire, the last value wins.
    return dataMap.put(field, value);
  }
  /**
   * Gets the data value by field.
   *
   * @param fieldNo
   * @return the value, or 0 if the field is not set
   */
  public double getValue(int fieldNo){
    Double ret = dataMap.get(fieldNo);
    return ret == null ? 0 : ret.doubleValue();
  }
  /**
   * Gets data fields.
   *
   * @return the sorted field numbers
   */
  public int[] getFields(){
    // Example: keys {413, 125, 143} give [125, 143, 413]. The same array is returned until the
    // next setValue or toDyObject.
    if (fields == null) {
      int count = 0;
      int[] tmp = new int[dataMap.size()];
      for (Iterator it = dataMap.keySet().iterator(); it.hasNext();) {
        Integer key = (Integer) it.next();
        tmp[count++] = key.intValue();
      }
      Arrays.sort(tmp);
      fields = tmp;
    }
    return fields;
  }
  /**
   * 傳回對應的ReduceSignal
   */
  public ReduceSignal toReduceSignal(){
    // Only the eight constructor values are carried over; any other fields in dataMap are dropped.
    ReduceSignal ret = new ReduceSignal(symbol, iType, dPrice, dTime, dUpDn, dTotalVol, dVol, sSymbolName);
    return ret;
  }
}
