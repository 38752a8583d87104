/*
 * Holds an array of news title records, set at construction or later through construct.
 */
package com.dorbeza.f1qdb.datastruct.response;

public class NewsTitleRecordSet {
	public NewsTitleRecord[] data;

	public NewsTitleRecordSet() {
	}

	public NewsTitleRecordSet(NewsTitleRecord[] data) {
		construct(data);
	}

	public void construct(NewsTitleRecord[] data) {
		this.data = data;
	}
}
