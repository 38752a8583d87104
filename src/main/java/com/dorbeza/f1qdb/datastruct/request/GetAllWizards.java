/*
 * Carries only a channel number. The empty constructor leaves it at 0.
 */
package com.dorbeza.f1qdb.datastruct.request;

public class GetAllWizards {
	public int channel;

	public GetAllWizards() {
	}

	public GetAllWizards(int channel) {
		this.channel = channel;
	}
}
