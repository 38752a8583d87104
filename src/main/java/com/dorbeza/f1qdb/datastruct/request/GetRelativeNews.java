/*
 * Carries market, seq and count ints, set together by the three-argument constructor.
 */
package com.dorbeza.f1qdb.datastruct.request;

public class GetRelativeNews {
	public int market;
	public int seq;
	public int count;

	public GetRelativeNews() {
	}

	public GetRelativeNews(int market, int seq, int count) {
		this.market = market;
		this.seq = seq;
		this.count = count;
	}
}
