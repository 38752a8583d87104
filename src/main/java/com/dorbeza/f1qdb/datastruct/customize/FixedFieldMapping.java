package com.dorbeza.f1qdb.datastruct.customize;

/**
 * The fields of one fixed-field struct, held as the int[] that DyPacketMapping sends: the struct
 * type, then for each field its field number and its type (0: a price, scaled by the struct's
 * decimal position; 1: a whole number).
 */
public class FixedFieldMapping {
	private final int[] data;

	public FixedFieldMapping(int[] data) {
		this.data = data;
	}

	public int[] toArray() {
		return data;
	}

	public int getStructType() {
		return data[0];
	}

	public int getSize() {
		return (data.length - 1) / 2;
	}

	public int getFieldIdByIdx(int idx) {
		return data[1 + idx * 2];
	}

	public int getFieldTypeByIdx(int idx) {
		return data[2 + idx * 2];
	}

	/**
	 * @return the index of that field, or -1 when the struct has no place for it
	 */
	public int getIdxByFieldId(int fieldId) {
		for (int i = 0; i < getSize(); i++)
			if (getFieldIdByIdx(i) == fieldId)
				return i;
		return -1;
	}
}
