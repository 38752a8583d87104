/*
 * Request for all wizards on one channel, encoded with the tag "q2" under key "0" and the channel
 * under key "1". It can only be encoded, never decoded.
 */
package com.dorbeza.dyobject.datastruct.request;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.f1qdb.datastruct.request.GetAllWizards;

public class q2GetAllWizard extends GetAllWizards implements DyObjectClass {
    public static final int HASH_VAL = 3553;

    public q2GetAllWizard() {
        super();
    }

    /**
     * Always throws, since fromDyObject rejects every input.
     */
    public q2GetAllWizard(DyObject obj) {
        fromDyObject(obj);
    }

    public q2GetAllWizard(int channel) {
        super(channel);
    }

    @Override
    public void fromDyObject(DyObject obj) {
        throw new RuntimeException("不太可能fromDyObject吧");
    }

    @Override
    public int getHashValue() {
        return HASH_VAL;
    }

    @Override
    public Class getOriClass() {
        return q2GetAllWizard.class;
    }

    @Override
    public DyObject toDyObject() {
        DyObject ret = new DyObject();

        ret.put("0", "q2");
        ret.put("1", channel);

        return ret;
    }
}
