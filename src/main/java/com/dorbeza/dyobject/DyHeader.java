/*
 * Encodes and decodes a header made of a variable-width length followed by one crc byte. The low
 * bits of the first byte tag the width: binary 1 for one byte, 10 for two, 100 for three and 1000
 * for four. The length is stored above the tag, lowest byte first.
 */
package com.dorbeza.dyobject;

public class DyHeader {

	class LengthUtil {
		public int length;

		public byte bytes[];

		/**
		 * For 200, which is above 112, two bytes are used: 200<<2|2 = 802 = 0x322, written as 0x22
		 * then 0x03.
		 */
		public void setLength(int length) {
			this.length = length;
			if (length <= 112) {
				length <<= 1;
				length |= 1;
				bytes = new byte[1];
			} else if (length <= 16383) {
				length <<= 2;
				length |= 2;
				bytes = new byte[2];
			} else if (length <= 0x1fffff) {
				length <<= 3;
				length |= 4;
				bytes = new byte[3];
			} else {
				length <<= 4;
				length |= 8;
				bytes = new byte[4];
			}
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) length;
				length >>>= 8;
			}

		}

		public void setByteArray(byte b[], int offset) {
			length = 0;
			byte firstByte = b[offset];
			if ((firstByte & 1) == 1)
				bytes = new byte[1];
			else if ((firstByte & 3) == 2)
				bytes = new byte[2];
			else if ((firstByte & 7) == 4)
				bytes = new byte[3];
			else if ((firstByte & 15) == 8)
				bytes = new byte[4];
			else {
				// With an unknown tag, bytes stays null and length stays 0, which setDyHeader
				// turns into an empty header.
				bytes = null;
				return;
			}
			for (int i = 0; i < bytes.length; i++)
				bytes[i] = b[i + offset];

			for (int i = bytes.length - 1; i >= 0; i--) {
				length <<= 8;
				length = length | bytes[i] & 0xff;
			}

			// The tag's width in bits equals the byte count, so this shift drops it: 0x0322 >>> 2
			// gives 200 back.
			length >>>= bytes.length;
		}
	}

	public DyHeader() {

	}

	public int length;
	public byte crc;
	public byte bytes[];

	public void setDyHeader(int length, byte crc) {
		this.length = length;
		this.crc = crc;
		LengthUtil util = new LengthUtil();
		util.setLength(length);
		if (util.bytes == null || util.bytes.length <= 0) {
			bytes = null;
			this.length = 0;
			return;
		}
		bytes = new byte[util.bytes.length + 1];
		for (int i = 0; i < util.bytes.length; i++)
			bytes[i] = util.bytes[i];

		bytes[util.bytes.length] = crc;
	}

	public void setDyHeader(byte b[], int offset) {
		LengthUtil util = new LengthUtil();
		util.setByteArray(b, offset);
		if (util.bytes == null || util.bytes.length <= 0) {
			length = 0;
			bytes = null;
			return;
		}
		bytes = new byte[util.bytes.length + 1];
		for (int i = 0; i < util.bytes.length; i++)
			bytes[i] = util.bytes[i];

		length = util.length;
		crc = b[offset + util.bytes.length];
		bytes[util.bytes.length] = crc;
	}

	public void setDyHeader(byte b[]) {
		setDyHeader(b, 0);
	}
}
