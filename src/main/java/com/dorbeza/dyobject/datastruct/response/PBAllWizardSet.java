/*
 * Response listing all wizards. Decoding checks the "PB" tag and turns each element of the list
 * under key "1" into a SoAllWizard, stored in the inherited data array. Encoding is not supported
 * and always throws.
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.struct.SoAllWizard;
import com.dorbeza.f1qdb.datastruct.response.AllWizardRecord;
import com.dorbeza.f1qdb.datastruct.response.AllWizardRecordSet;

public class PBAllWizardSet extends AllWizardRecordSet implements DyObjectClass {

    public static final int HASH_VAL = 2546;

    public PBAllWizardSet(DyObject obj) {
        fromDyObject(obj);
    }

    public PBAllWizardSet(AllWizardRecord[] data) {
        super(data);
    }

    @Override
    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "PB");
        
       data = parseToAllWizardArray(obj.get("1"));
    }
    
    /**
     * The array's runtime type is SoAllWizard[], so storing any other AllWizardRecord subtype into
     * data later throws ArrayStoreException. An element that fails to parse aborts the whole
     * decode.
     */
    private AllWizardRecord[] parseToAllWizardArray(DyObject object) {
        int size = object.length();
        SoAllWizard ret[] = new SoAllWizard[size];
        for (int i = 0; i < size; i++) {
            ret[i] = new SoAllWizard(object.get(i));
        }
        return ret;
    }

    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return PBAllWizardSet.class;
    }

    @Override
    public DyObject toDyObject() {
        throw new RuntimeException("Response can not call toDyObject");
    }
}
