/*
 * Unwraps one datagram at a time. readDataFromPacket records the sender address, copies the
 * received bytes and strips the header after checking the length and the XOR byte. The fields hold
 * the address, raw bytes and header size of the last datagram only, for the getters.
 */
package com.dorbeza.dyobject;

import java.net.DatagramPacket;

public class DyObjectParser {
	protected String address;
	protected byte oriData[];
	protected int dyHeaderSize;

	public DyObjectParser() {

	}

	public byte[] readDataFromPacket(DatagramPacket packet) {
		address = packet.getAddress().getHostAddress();
		int ori_length = packet.getLength();
		byte oriData[] = new byte[ori_length];
		System.arraycopy(packet.getData(), 0, oriData, 0, ori_length);
		return readData(oriData);
	}

	/**
	 * The post-increment reads the XOR byte and also makes dyHeaderSize count it. For [0x09, x, a,
	 * b, c, d] the length is 4, dyHeaderSize ends at 2, and the four remaining bytes must match
	 * that length.
	 */
	private byte[] readData(byte oriData[]) {
		this.oriData = oriData;
		dyHeaderSize = DyObjectReader.getSizeLength(oriData[0]);
		int length = DyObjectReader.calcLength(oriData, dyHeaderSize);
		byte crc = oriData[dyHeaderSize++];
		if (oriData.length - dyHeaderSize != length)
			throw new RuntimeException("bad length");
		DyObjectReader.checkCrc2(dyHeaderSize, crc, oriData, oriData.length);
		byte ret[] = new byte[length];
		System.arraycopy(oriData, dyHeaderSize, ret, 0, length);
		return ret;
	}

	public String getDataAddress() {
		return address;
	}

	public byte[] getOriData() {
		return oriData;
	}

	public int getDyHeaderSize() {
		return dyHeaderSize;
	}
}
