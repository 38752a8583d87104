/*
 * Wraps an array of AllWizardRecord, kept as the reference passed.
 */
package com.dorbeza.f1qdb.datastruct.response;

public class AllWizardRecordSet {
	public AllWizardRecord[] data;

	public AllWizardRecordSet() {
	}

	public AllWizardRecordSet(AllWizardRecord[] data) {
		this.data = data;
	}
}
