/*
 * Shared DyObject codec for symbol descriptions, driven by a tag string in spec that each subclass
 * fixes. fromDyObject checks the tag and lets procChannelSymbol decide where the symbol comes from
 * and at which key the ordered fields start. It then reads the name, full name, unit, spot flag,
 * section, session, open and close arrays and section text in that order, and hands them to
 * construct. toDyObject always writes the "Sg" layout, with market and ID at keys 1 and 2.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.SymbolInfo;

public abstract class AbsSymbolInfo extends SymbolInfo implements DyObjectClass {
    /**
     * Tag expected on decode; it also selects which field layout is read.
     */
    protected String spec;

    public AbsSymbolInfo(String spec) {
        super();

        this.spec = spec;
    }

    public AbsSymbolInfo(String spec, DyObject obj) {
        this.spec = spec;
        this.fromDyObject(obj);
    }

    public AbsSymbolInfo(String spec, F1Symbol symbol) {
        this.spec = spec;

        super.channel = symbol.getMarket();
        super.symbol = symbol;
    }

    public AbsSymbolInfo(
            String spec,
            F1Symbol symbol,
            String sSymbolName,
            String sSymbolFullName, 
            String sUnit,  
            int iSpotFlag,  
            int iSection,  
            int iSession,  
            int[] vOpen, int[] vClose,
            String sSection) {
        super(symbol, sSymbolName, sSymbolFullName, 
                sUnit, iSpotFlag, iSection, iSession, 
                vOpen, vClose, sSection);
        this.spec = spec;
    }

    @Override
    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, spec);

        int nextField = procChannelSymbol(spec, obj);

        construct(symbol,  
                DyObjectTool.getString(obj, String.valueOf(nextField ++)),  
                DyObjectTool.getString(obj, String.valueOf(nextField ++)),  
                convertUnit(DyObjectTool.getString(obj, String.valueOf(nextField ++))),  
                DyObjectTool.getInt(obj, String.valueOf(nextField ++)),  
                DyObjectTool.getInt(obj, String.valueOf(nextField ++)),  
                DyObjectTool.getInt(obj, String.valueOf(nextField ++)),  
                parseToIntArray(obj.get(String.valueOf(nextField ++))), 
                parseToIntArray(obj.get(String.valueOf(nextField ++))),
                DyObjectTool.getString(obj, String.valueOf(nextField ++)));
    }

    /**
     * Normalizes the unit: null, empty, or anything not starting with 'D' becomes "D0". For
     * example, "X5" gives "D0" while "D2" is kept.
     */
    private String convertUnit(String unit) {
        if (unit == null || "".equals(unit) || unit.charAt(0) != 'D') {
            return "D0";
        }
        return unit;
    }

    /**
     * For "Sg", the symbol is rebuilt from keys "1" (market) and "2" (ID), and the fields start at
     * key 3. For any other tag, the symbol already on the object is kept and the fields start at
     * key 1, so a "P2" payload is read from keys 1 to 9.
     */
    private int procChannelSymbol(String spec, DyObject obj) {
        if (spec.equals("Sg")) {
            symbol = F1Symbol.make(
                    DyObjectTool.getInt(obj, "1"), 
                    DyObjectTool.getString(obj, "2"));

            channel = symbol.getMarket();

            return 3;
        }

        return 1;
    } 

    /**
     * Each element is read by position and converted with toInt; an empty list gives a zero-length
     * array.
     */
    private int[] parseToIntArray(DyObject obj) {
        int d[] = new int[obj.length()];

        for (int i = 0;i < d.length; i++) {
            d[i] = obj.get(i).toInt();
        }
        return d;
    }

    @Override
    public Class getOriClass() {
        return SymbolInfo.class;
    }

    @Override
    public DyObject toDyObject() {
        DyObject dyObject = new DyObject();
        dyObject.put("0", "Sg");
        dyObject.put("1", symbol.getMarket());
        dyObject.put("2", symbol.getID());
        dyObject.put("3", sSymbolName);
        dyObject.put("4", sSymbolFullName);
        dyObject.put("5", sUnit);
        dyObject.put("6", iSpotFlag);
        dyObject.put("7", iSection);
        dyObject.put("8", iSession);
        dyObject.put("9", intAryToDyObject(vOpen));
        dyObject.put("10", intAryToDyObject(vClose));
        dyObject.put("11", sSection);

        return dyObject;
    }

    private DyObject  intAryToDyObject(int [] ary) {     
        DyObject dyObject = new DyObject();

        for (int i=0; i<ary.length; ++i) {
            dyObject.put(ary[i]);
        }

        return dyObject;
    }
}
