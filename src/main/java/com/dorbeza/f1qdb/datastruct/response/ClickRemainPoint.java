/*
 * Holds one int, remain. The empty constructor leaves it at 0.
 */
package com.dorbeza.f1qdb.datastruct.response;

public class ClickRemainPoint {
	public int remain;

	public ClickRemainPoint() {
	}

	public ClickRemainPoint(int remain) {
		this.remain = remain;
	}
}
