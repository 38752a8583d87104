/*
 * Frames byte arrays into packets on a wrapped stream. writePacket builds a frame with
 * wrapDyHeader and sends it through write(int), which passes each byte to the wrapped stream. A
 * frame holds a variable-length header from toRNByteArray, then a checksum byte, then the payload.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.io.OutputStream;

public class PacketOutputStream  extends OutputStream {

	private OutputStream os;
	public PacketOutputStream(OutputStream os) {
		this.os = os;
	}
	
	@Override
	public void close() throws IOException {
		os.close();
	}
	public void writePacket(byte[] data) throws IOException {
		write(wrapDyHeader(data));
	}
	public static byte[] wrapDyHeader(byte[] buffer) {
		
		// The encoded length counts the payload plus the checksum byte, so a 3-byte payload
		// encodes 4 as the single header byte (4<<1)|1 = 9.
		byte[] head = toRNByteArray(buffer.length + 1, true);
		byte[] ret = new byte[head.length + buffer.length + 1];
		System.arraycopy(head, 0, ret, 0, head.length);				
		System.arraycopy(buffer, 0, ret, head.length + 1, buffer.length);
		ret[head.length] = genCheckSum(buffer);		
		return ret;
	}	
	private static byte genCheckSum(byte[] buffer) {
		int t = 0;
		for(int i=0; i < buffer.length; i++) {
			// Signed bytes are summed, and the cast keeps only the low 8 bits of the total.
			t += buffer[i];
		}
		return (byte)t;
	}
	
	@Override
	public void write(int arg0) throws IOException {
		os.write(arg0);
	}

	@Override
	public void flush() throws IOException {
		os.flush();
	}
	
	public static byte[] toRNByteArray(long value, boolean unsign) {
		long oriValue = value;
		boolean isNegative = !unsign;
		
		if(value < 0) {   
			value ^= 0xFFFFFFFFFFFFFFFFL;
		}
		
		// bits is the byte count and t a marker bit at position bits-1, so the lowest set bit of
		// the first byte gives the length. Each tier adds seven value bits, or six when signed.
		byte bits = 1;
		byte t = 1;
		long tmp = value & (isNegative ? 0x3FL : 0x7FL);
		if(value != tmp) {
			bits = 2;
			t = 2;
			tmp = value & (isNegative ? 0x1FFFL : 0x3FFFL);
			if(value != tmp) {
				bits = 3;
				t = 4;
				tmp = value & (isNegative ? 0xFFFFFL : 0x1FFFFFL);
				if(value != tmp) {
					bits = 4;
					t = 8;
					tmp = value & (isNegative ? 0x7FFFFFFL : 0xFFFFFFFL);
					if(value != tmp) {
						bits = 5;
						t = 16;
						tmp = value & (isNegative ? 0x3FFFFFFFFL : 0x7FFFFFFFFL);
						if(value != tmp) {
							bits = 6;
							t = 32;
							tmp = value & (isNegative ? 0x1FFFFFFFFFFL : 0x3FFFFFFFFFFL);
							if(value != tmp) {
								bits = 7;
								t = 64;
								tmp = value & (isNegative ? 0xFFFFFFFFFFFFL : 0x1FFFFFFFFFFFFL);
								if(value != tmp) {
									bits = 8;
									t = (byte)0x80;
								}
							}
						}
					}
				}
			}
		}
		
		// Unsigned 200 exceeds 0x7F but fits 0x3FFF, so bits=2 and t=2, giving (200<<2)|2 = 802
		// and the bytes 0x22, 0x03.
		tmp = (((oriValue << bits) | (t & 0xFF)));
		return toByteArray(tmp, bits);
	}
	
	private static int[] twoExpVal  = { 0,8,16,24,32,40,48,56,64};
	/**
	 * Bytes are written least significant first. A length above nine overruns twoExpVal.
	 */
	public static byte[] toByteArray(long value, int length) {
		byte []b = new byte[length];

		for(int i=0; i < length; i++) {
			int offset = (twoExpVal[i]);
			b[i] = (byte)((value >>> offset) & 0xFF);
		}
		
		return b;
	}
}
