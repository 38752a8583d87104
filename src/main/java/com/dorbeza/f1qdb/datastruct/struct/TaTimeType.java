/*
 * Immutable wrapper around one int time-type code, read through getValue.
 */
package com.dorbeza.f1qdb.datastruct.struct;

public class TaTimeType {
	private final int value;

	public TaTimeType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
