/*
 * Holds channel, seq and date ints with the context text, set together by construct.
 */
package com.dorbeza.f1qdb.datastruct.response;

public class NewsContext {
	public int channel;
	public int seq;
	public int date;
	public String context;

	public void construct(int channel, int seq, int date, String context) {
		this.channel = channel;
		this.seq = seq;
		this.date = date;
		this.context = context;
	}
}
