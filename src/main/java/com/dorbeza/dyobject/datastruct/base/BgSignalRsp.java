/*
 * Converts a SignalRsp to and from a DyObject whose key "0" holds the tag "Bg". toDyObject writes
 * the symbol's market at "1", its ID at "2" and the type at "3". fromDyObject checks the tag,
 * rebuilds the symbol from "1" and "2", and passes it with the type to construct.
 */
package com.dorbeza.dyobject.datastruct.base;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.base.SignalRsp;

public class BgSignalRsp extends SignalRsp implements DyObjectClass{
/** 類別識別碼 */
public static final int HASH_VAL = 2149;

/** 不含參數建構子 */
public BgSignalRsp(){
  super();
}

/**
 * 利用 DynaObject 建構物件
 *
 * @param obj DynaObject 原始物件.
 */
public BgSignalRsp(DyObject obj){
  // Field values come only from obj, after the superclass no-arg constructor has run.
  fromDyObject(obj);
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
  return SignalRsp.class;
}

/**
 * 轉換為 DynaObject.
 *
 * @return 轉換後的 DynaObject
 */
public DyObject toDyObject(){
  DyObject obj = new DyObject();
  obj.put("0", "Bg");

  // Keys written here must stay in step with those read by fromDyObject and getF1Symbol.
  obj.put("1", symbol.getMarket());
  obj.put("2", symbol.getID());
  obj.put("3", iType);
  return obj;
}

/**
 * 由 DynaObject 建構物件.
 */
public void fromDyObject(DyObject obj){
  // 檢查類別正確
  DyObjectTool.checkObjType(obj, "Bg");

  construct(getF1Symbol(obj), DyObjectTool.getInt(obj, "3"));
}
private F1Symbol getF1Symbol(DyObject obj){
  int iMarketId = DyObjectTool.getInt(obj, "1");
  String sSymbolID = DyObjectTool.getString(obj, "2");
  return F1Symbol.make(iMarketId, sSymbolID);
}
}
