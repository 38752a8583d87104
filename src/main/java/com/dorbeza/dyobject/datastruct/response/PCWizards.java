/*
 * Response with the wizards of one symbol, where the symbol comes from the constructor. Decoding
 * checks the "PC" tag, then reads the symbol name from key "3" and the wizard records from the
 * list under key "4".
 */
package com.dorbeza.dyobject.datastruct.response;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.dyobject.datastruct.struct.SnWizard;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.f1qdb.datastruct.response.WizardSet;
import com.dorbeza.f1qdb.datastruct.struct.Wizard;

public class PCWizards extends WizardSet implements DyObjectClass {

    public static final int HASH_VAL = 2547;

    public PCWizards(F1Symbol symbol, DyObject obj) {
        super(symbol);
        fromDyObject(obj);
    }

    @Override
    public void fromDyObject(DyObject obj) {
        DyObjectTool.checkObjType(obj, "PC");

        DyObject records = obj.get("4");
        symbolName = obj.get("3").toString();
        // Records are decoded into a local array and assigned to wizards only after every SnWizard
        // is built, so a failing record leaves the previous wizards in place.
        Wizard tmpdata [] = new Wizard [records.length()];
        for (int i = 0; i < tmpdata.length; ++i) {
            DyObject record = records.get(i);
            tmpdata[i] = new SnWizard(record);
        }
        wizards = tmpdata;

    }

    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return PCWizards.class;
    }

    @Override
    public DyObject toDyObject() {
        return null;
    }
}
