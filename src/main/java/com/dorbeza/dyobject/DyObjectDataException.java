/*
 * Unchecked exception for malformed DyObject data, with an optional message.
 */
package com.dorbeza.dyobject;

public class DyObjectDataException extends RuntimeException {
	public DyObjectDataException() {

	}

	public DyObjectDataException(String msg) {
		super(msg);
	}
}
