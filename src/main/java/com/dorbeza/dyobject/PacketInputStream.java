/*
 * Reads packets framed by a variable-length header, a one-byte additive checksum and a payload.
 * The header's first byte has as many low zero bits as the header has extra bytes.
 * RNByteArrayToLong2 joins the header bytes, lowest first, and shifts off those marker bits.
 * readPacket checks the sum, then calls the empty hooks packetHead, showPacketLength and
 * packetData for subclasses. The static readPacket(InputStream) reads the header and payload only,
 * with no checksum.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.io.InputStream;

public class PacketInputStream extends InputStream {

	public PacketInputStream(InputStream is) {
		this.is = is;
	}

	public void close() throws IOException {
		is.close();
	}

	public int read() throws IOException {
		return is.read();
	}

	/**
	 * Turns end of stream into an IOException, so a short packet fails instead of reading -1 as
	 * data.
	 */
	public static byte read(InputStream is) throws IOException {
		int r = is.read();
		if (r < 0)
			throw new IOException();
		else
			return (byte) r;
	}

	public byte[] readPacket() throws IOException, PackSumErrorException {
		byte head[] = readPacketHead(is);
		packetHead(head);
		int length = (int) RNByteArrayToLong2(head, 0, head.length, true);
		showPacketLength(length);
		int sum = readCheckSum(is);
		// The header length counts the checksum byte, hence length - 1. A header value of 0 gives
		// -1, and the length check then throws.
		byte ret[] = readPacket(is, length - 1);
		checkSum(ret, sum);
		packetData(ret);
		return ret;
	}

	/**
	 * Adds the signed payload bytes and keeps the low 8 bits. For example, 0x80 and 0x80 sum to
	 * -256, which masks to 0.
	 */
	private void checkSum(byte ret[], int sum) throws PackSumErrorException {
		int t = 0;
		for (int i = 0; i < ret.length; i++)
			t += ret[i];

		t &= 0xff;
		if (sum != t)
			throw new PackSumErrorException();
	}

	private int readCheckSum(InputStream is) throws IOException {
		return read(is) & 0xff;
	}

	protected void packetHead(byte head[]) {
	}

	protected void packetData(byte data[]) {
	}

	protected void showPacketLength(int length) {
	}

	private static byte[] readPacketHead(InputStream is) throws IOException {
		byte first = read(is);
		int headBytes = calcBytes(first);
		byte head[] = new byte[headBytes];
		head[0] = first;
		for (int i = 1; i < headBytes; i++)
			head[i] = read(is);

		return head;
	}

	private static int calcPacketLength(InputStream is) throws IOException {
		byte first = read(is);
		int headBytes = calcBytes(first);
		byte head[] = new byte[headBytes];
		head[0] = first;
		for (int i = 1; i < headBytes; i++)
			head[i] = read(is);

		return (int) RNByteArrayToLong2(head, 0, headBytes, true);
	}

	/**
	 * Accepts 0 to 0x1fffe bytes; any other length throws before allocating.
	 */
	private static byte[] readPacket(InputStream is, int length) throws IOException {
		if (length > 0x1fffe || length < 0) {
			throw new IOException("to long Packet = " + length);
		} else {
			byte ret[] = new byte[length];
			for (int i = 0; i < length; i++)
				ret[i] = read(is);

			return ret;
		}
	}

	public static byte[] readPacket(InputStream is) throws IOException {
		int length = calcPacketLength(is);
		return readPacket(is, length);
	}

	/**
	 * For [0x22, 0x03] with bytes 2, the joined value 0x322 shifts right by 2 to give 200.
	 */
	public static long RNByteArrayToLong2(byte value[], int start, int bytes, boolean unsign) {
		return byteArrayToValue(value, start, bytes, unsign) >> bytes;
	}

	/**
	 * When unsign is false, the shift pair sign-extends from bit length*8 - 1. With length 8 the
	 * shift is 0, so the value is kept as is.
	 */
	private static long byteArrayToValue(byte b[], int offset, int length, boolean unsign) {
		long value = 0L;
		for (int i = 0; i < length; i++) {
			int shift = twoExpVal[i];
			value += (long) (b[i + offset] & 0xff) << shift;
		}

		int ss = (8 - length) * 8;
		if (unsign)
			return value;
		else
			return value << ss >> ss;
	}

	/**
	 * Returns the position of the lowest set bit plus one, up to 8. A zero byte prints a message
	 * and still returns 8.
	 */
	public static int calcBytes(byte value) {
		int t = 1;
		int bytes = 1;
		if ((value & t) != t) {
			t = 2;
			bytes = 2;
			if ((value & t) != t) {
				t = 4;
				bytes = 3;
				if ((value & t) != t) {
					t = 8;
					bytes = 4;
					if ((value & t) != t) {
						t = 16;
						bytes = 5;
						if ((value & t) != t) {
							t = 32;
							bytes = 6;
							if ((value & t) != t) {
								t = 64;
								bytes = 7;
								if ((value & t) != t) {
									t = 128;
									bytes = 8;
									if ((value & t) != t)
										System.out.println("Error Number!!");
								}
							}
						}
					}
				}
			}
		}
		return bytes;
	}

	static int twoExpVal[] = { 0, 8, 16, 24, 32, 40, 48, 56, 64 };

	private InputStream is;
}
