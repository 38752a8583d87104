/*
 * Holds a server id and a uuid string, set together by construct.
 */
package com.dorbeza.f1qdb.datastruct.customize;

public class LonginInfo {
	public String serverID;
	public String uuid;

	public void construct(String serverID, String uuid) {
		this.serverID = serverID;
		this.uuid = uuid;
	}
}
