/*
 * Holds a date, time, sequence, news id and title. The five-argument constructor forwards to
 * construct, which takes the values in field order.
 */
package com.dorbeza.f1qdb.datastruct.response;

public class NewsTitleRecord {
	public int iJulDate;
	public int iTime;
	public int sequence;
	public int newsid;
	public String newsTitle;

	public NewsTitleRecord() {
	}

	public NewsTitleRecord(int iJulDate, int iTime, int sequence, int newsid, String newsTitle) {
		construct(iJulDate, iTime, sequence, newsid, newsTitle);
	}

	public void construct(int iJulDate, int iTime, int sequence, int newsid, String newsTitle) {
		this.iJulDate = iJulDate;
		this.iTime = iTime;
		this.sequence = sequence;
		this.newsid = newsid;
		this.newsTitle = newsTitle;
	}
}
