/*
 * Converts a packet mapping, a map of FixedFieldMapping values keyed by struct type, to and from a
 * DyObject tagged "PM0". To encode, each mapping is flattened to an int array, packed into
 * big-endian bytes and appended as one unkeyed element of the list under key "1". Decoding
 * reverses this: each byte element is unpacked to ints and rebuilt into a mapping.
 */
package com.dorbeza.dyobject.datastruct.customize;

import com.dorbeza.dyobject.DyObject;
import com.dorbeza.dyobject.DyObjectClass;
import com.dorbeza.dyobject.DyObjectTool;
import com.dorbeza.f1qdb.datastruct.customize.FFPacketMapping;
import com.dorbeza.f1qdb.datastruct.customize.FixedFieldMapping;

import java.util.Iterator;
import java.util.Map;

public class DyPacketMapping extends FFPacketMapping implements DyObjectClass
{
    public static final int HASH_VAL = 79315;
    public DyPacketMapping()
    {
    }
    
    public DyPacketMapping(DyObject obj)
    {
        fromDyObject(obj);
    }

    public int getHashValue()
    {
        return HASH_VAL;
    }

    public Class getOriClass()
    {
        return FFPacketMapping.class;
    }

    public void fromDyObject(DyObject obj)
    {
        DyObjectTool.checkObjType(obj, "PM0");
        setData(obj.get("1"));
    }

    private void setData(DyObject obj)
    {
        // Elements are read by position from 0 to length-1. They are added to whatever the map
        // already holds, and a later element with the same struct type replaces an earlier one.
        int length = obj.length();
        for (int i = 0; i < length; i++)
        {
            int[] tmpData = parseToIntArray(obj.get(i).toBinary());
            FixedFieldMapping tmpMapping = new FixedFieldMapping(tmpData);
            this.map.put(tmpMapping.getStructType(), tmpMapping);
        }
    }

    public DyObject toDyObject()
    {
        DyObject ret = new DyObject();
        ret.put("0", "PM0");
        ret.put("1", getData());
        return ret;
    }

    private DyObject getData()
    {
        DyObject ret = new DyObject();
        Iterator<Map.Entry<Integer, FixedFieldMapping>> it = this.map.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<Integer, FixedFieldMapping> entry = it.next();
            ret.put(parseToByteArray(entry.getValue().toArray()));
        }
        return ret;
    }

    private static byte[] parseToByteArray(int[] ary)
    {
        // Each int takes four bytes, most significant first, so 0x01020304 becomes 01 02 03 04.
        byte[] ret = new byte[ary.length * 4];
        for (int i = 0; i < ret.length; i += 4)
        {
            int value = ary[i/4];
            for (int j = 0; j < 4; j++)
            {
                int offset = (3-j) * 8;
                ret[i+j] = (byte) ((value >>> offset) & 0xff);
            }
        }
        return ret;
    }
    private static int[] parseToIntArray(byte[] ary)
    {
        // A length not divisible by four cannot form whole ints and raises
        // IllegalArgumentException.
        if (ary.length % 4 != 0)
        {
            throw new IllegalArgumentException();
        }
        int[] ret = new int[ary.length / 4];
        for (int i = 0; i < ary.length; i += 4)
        {
            int value = 0;
            for (int j = 0; j < 4; j++)
            {
                int shift = (3-j) * 8;
                // Masking with 0xff stops a negative byte from sign-extending, so bytes FF 00 00
                // 01 give 0xFF000001. Each byte fills its own eight bits, so adding gives the same
                // result as OR-ing.
                value += (ary[i+j] & 0xff) << shift;
            }
            ret[i/4] = value;
        }
        return ret;
    }
}
