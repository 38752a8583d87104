/*
 * Response holding a TaBasicanBSStatusRecord set for a symbol and time type, both given to the
 * constructor. Decoding checks the "Po" tag and turns each element of the list under key "1" into
 * an SdTaBasicanBSStatusRecord filled by its own fromDyObject. setCheckSum stores a
 * caller-supplied value in the inherited sum field, and getOriClass reports TaRecordSet.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.struct.SdTaBasicanBSStatusRecord;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.struct.TaBasicanBSStatusRecord;
import com.dorbeza.f1qdb.datastruct.struct.TaBasicanBSStatusRecordSet;
import com.dorbeza.f1qdb.datastruct.struct.TaRecordSet;
import com.dorbeza.f1qdb.datastruct.struct.TaTimeType;

public class PoTaBasicanBSStatusRecords extends TaBasicanBSStatusRecordSet implements DyObjectClass {
    public static final int HASH_VAL = 2591;

    public PoTaBasicanBSStatusRecords (F1Symbol symbol,  TaTimeType iType, DyObject obj) {
        super(symbol, iType);
        this.fromDyObject(obj);
    }

    public PoTaBasicanBSStatusRecords(F1Symbol symbol,  TaTimeType iType, TaBasicanBSStatusRecord data[]) {
        super(symbol,iType,data);
    }

    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "Po");

        DyObject records = obj.get("1");
        // Records are built into a local array and published to data only after all of them
        // succeed, so a failure partway through leaves the old data in place.
        SdTaBasicanBSStatusRecord tmpdata [] = new SdTaBasicanBSStatusRecord [records.length()];
        for (int i = 0; i < tmpdata.length; ++i) {
            DyObject record = records.get(i);
            tmpdata[i] = new SdTaBasicanBSStatusRecord();
            tmpdata[i].fromDyObject(record);
        }
        data = tmpdata;
    }

    public void setCheckSum(int s) {
        sum = s;
    }

    public int getHashValue() {
        return HASH_VAL;
    }

    public Class getOriClass() {
        return TaRecordSet .class;
    }

    public DyObject toDyObject() {
        return null;
    }
}
