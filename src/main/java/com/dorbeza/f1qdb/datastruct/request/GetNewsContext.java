/*
 * Carries market, id and date ints. The empty constructor leaves all three at 0.
 */
package com.dorbeza.f1qdb.datastruct.request;

public class GetNewsContext {
	public int market;
	public int id;
	public int date;

	public GetNewsContext() {
	}

	public GetNewsContext(int market, int id, int date) {
		this.market = market;
		this.id = id;
		this.date = date;
	}
}
