/*
 * Holds one dynamically typed value and converts it to a quoted text form and to a compact tagged
 * binary form. The value can be an integer, double, string, byte array, ordered array,
 * string-keyed map or null. DyObject keeps a single BaseValue subclass instance in m_baseValue and
 * passes accessors, type tests, conversions and put and get calls to it; put calls switch that
 * instance to an array or map when needed. Writing emits one header byte whose bits pick the kind
 * and the width, then little-endian length or value bytes, then any children recursively. Reading
 * takes that header byte and lets readValue choose the subclass that parses the rest.
 */
package com.dorbeza.dyobject;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class DyObject {
	/**
	 * Supplies neutral defaults that each value kind overrides as it needs: zero numbers, an empty
	 * string, a one-byte array, fresh null objects from get, a put that does nothing, and writers
	 * and readers that leave the stream untouched. It also holds the byte helpers shared by every
	 * subclass.
	 */
	class BaseValue {
		// 8 bytes
		protected byte[] longToByteArray(long _value) {
			// Little-endian: the lowest byte goes first and each unsigned shift moves the next
			// byte down, so 0x0102 gives {0x02, 0x01, 0, 0, 0, 0, 0, 0}.
			byte[] result = new byte[8];

			result[0] = (byte) _value;
			result[1] = (byte) (_value >>>= 8);
			result[2] = (byte) (_value >>>= 8);
			result[3] = (byte) (_value >>>= 8);
			result[4] = (byte) (_value >>>= 8);
			result[5] = (byte) (_value >>>= 8);
			result[6] = (byte) (_value >>>= 8);
			result[7] = (byte) (_value >>>= 8);

			return result;
		}

		// 4 bytes
		protected byte[] intToByteArray(int _value) {
			byte[] result = new byte[4];

			result[0] = (byte) _value;
			result[1] = (byte) (_value >>>= 8);
			result[2] = (byte) (_value >>>= 8);
			result[3] = (byte) (_value >>>= 8);

			return result;
		}

		// 2 bytes
		protected byte[] shortToByteArray(short _value) {
			// The compound shift on a short promotes it to int, shifts, and narrows back, so index
			// 1 still gets the high byte; 0x1234 gives {0x34, 0x12}.
			byte[] result = new byte[2];

			result[0] = (byte) _value;
			result[1] = (byte) (_value >>>= 8);

			return result;
		}

		// 1 bytes
		protected byte[] byteToByteArray(byte _value) {
			byte[] result = new byte[1];

			result[0] = _value;

			return result;
		}

		/**
		 * Reads the first _num bytes as an unsigned little-endian number, walking from the highest
		 * index down and shifting left each step. The 0xff mask stops sign extension, so {0x2C,
		 * 0x01} with _num 2 gives 300, and a single 0xFF gives 255 rather than -1.
		 */
		protected long byteArrayToLong(byte[] _byteArray, int _num) {
			long result = 0;
			for (int i = _num - 1; i >= 0; i--) {
				result <<= 8;
				result |= _byteArray[i] & 0xff;
			}
			return result;
		}

		/**
		 * Builds an int the same way as byteArrayToLong. With _num 4 and a top byte of 0x80 or
		 * more, the result is negative, and readBytes then rejects it as a length.
		 */
		protected int byteArrayToInt(byte[] _byteArray, int _num) {
			int result = 0;
			for (int i = _num - 1; i >= 0; i--) {
				result <<= 8;
				result |= (_byteArray[i] & 0xff);
			}
			return result;
		}

		/**
		 * Returns the tag as 0 to 255 and turns end of stream (-1) into EOFException instead of a
		 * tag.
		 */
		protected int readHeader(InputStream _in) throws IOException {
			int headerValue = _in.read();
			if (headerValue < 0)
				throw new EOFException();
			return headerValue;
		}

		/**
		 * Returns exactly _size bytes or throws. A negative size, such as a four-byte length with
		 * its top bit set, gives IOException; a stream that ends early gives EOFException.
		 */
		protected byte[] readBytes(InputStream _in, int _size) throws IOException {
			if (_size < 0)
				throw new IOException("Invalid length: " + _size);
			byte[] result = _in.readNBytes(_size);
			if (result.length < _size)
				throw new EOFException();
			return result;
		}

		public int toInt() {
			return 0;
		}

		public long toLong() {
			return 0;
		}

		public double toDouble() {
			return 0.0;
		}

		public String toString() {
			return new String();
		}

		public byte[] toBinary() {
			return new byte[1];
		}

		public void put(DyObject _obj) {
		};

		/**
		 * Kinds other than arrays answer an index lookup with a fresh null-valued object, not Java
		 * null.
		 */
		public DyObject get(int _index) {
			return new DyObject();
		};

		public void put(String _key, DyObject _obj) {
		};

		/**
		 * Kinds other than maps answer a key lookup with a fresh null-valued object.
		 */
		public DyObject get(String _key) {
			return new DyObject();
		};

		public int length() {
			return 0;
		};

		public StringBuilder toJSON1(StringBuilder _rResultStr) {
			return _rResultStr;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			return _rResultStr;
		}

		public StringBuilder toJSON3(StringBuilder _rResultStr) {
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			return _in;
		}
	};

	/**
	 * Stores every integer as a long. The int constructor widens, and toInt keeps only the low 32
	 * bits.
	 */
	class IntegerValue extends BaseValue {
		private long m_value;

		public IntegerValue(long _value) {
			m_value = _value;
		}

		public IntegerValue(int _value) {
			m_value = _value;
		}		

		public int toInt() {
			return (int) m_value;
		}

		public long toLong() {
			return m_value;
		}

		public double toDouble() {
			return m_value;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			_rResultStr.append(m_value);
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			// The sign goes into the header and only the magnitude is written, at the narrowest
			// width of 1, 2, 4 or 8 bytes that holds it.
			long tmpValue = m_value;
			boolean isNegative = false;

			if (tmpValue < 0) {
				// Two's complement negation gives the magnitude. For Long.MIN_VALUE it stays
				// negative, matches no mask, and goes out as 8 bytes with tag 0x70; reading then
				// negates it back to the same value.
				tmpValue = (~tmpValue) + 1;
				isNegative = true;
			}

			byte[] header = new byte[1];
			byte[] data;

			// Example: -300 has magnitude 0x12C. That is too big for the one-byte mask but fits
			// two bytes, so the output is 0x90 then {0x2C, 0x01}; +300 would use 0xE0 instead.
			if ((tmpValue & 0x00FF) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xF0;
				else
					header[0] = (byte) 0xA0;
				data = byteToByteArray((byte) tmpValue);
			} else if ((tmpValue & 0x0000FFFF) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xE0;
				else
					header[0] = (byte) 0x90;
				data = shortToByteArray((short) tmpValue);
			} else if ((tmpValue & 0x00000000FFFFFFFFL) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xD0;
				else
					header[0] = (byte) 0x80;
				data = intToByteArray((int) tmpValue);
			} else {
				if (!isNegative)
					header[0] = (byte) 0xC0;
				else
					header[0] = (byte) 0x70;
				data = longToByteArray(tmpValue);
			}

			// The header must come first, because readValue picks the kind and width from it
			// before reading any data.
			_out.write(header);
			_out.write(data);
			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			long tmpValue;
			byte[] tmpByteArray;

			// Tags of 0xB0 and above are the positive forms 0xF0, 0xE0, 0xD0 and 0xC0, and lower
			// tags are the negative forms 0xA0, 0x90, 0x80 and 0x70. Within each group, a tag that
			// matches no narrower width reads 8 bytes.
			if (_headerValue >= 0xB0) {
				if (_headerValue == 0xF0) {
					tmpByteArray = readBytes(_in, 1);
					tmpValue = byteArrayToLong(tmpByteArray, 1);
				} else if (_headerValue == 0xE0) {
					tmpByteArray = readBytes(_in, 2);
					tmpValue = byteArrayToLong(tmpByteArray, 2);
				} else if (_headerValue == 0xD0) {
					tmpByteArray = readBytes(_in, 4);
					tmpValue = byteArrayToLong(tmpByteArray, 4);
				} else {
					tmpByteArray = readBytes(_in, 8);
					tmpValue = byteArrayToLong(tmpByteArray, 8);
				}
				m_value = tmpValue;
			} else {
				if (_headerValue == 0xA0) {
					tmpByteArray = readBytes(_in, 1);
					tmpValue = byteArrayToLong(tmpByteArray, 1);
				} else if (_headerValue == 0x90) {
					tmpByteArray = readBytes(_in, 2);
					tmpValue = byteArrayToLong(tmpByteArray, 2);
				} else if (_headerValue == 0x80) {
					tmpByteArray = readBytes(_in, 4);
					tmpValue = byteArrayToLong(tmpByteArray, 4);
				} else {
					tmpByteArray = readBytes(_in, 8);
					tmpValue = byteArrayToLong(tmpByteArray, 8);
				}
				// Negation restores the sign that was removed on writing; for example, 0x90
				// followed by {0x2C, 0x01} reads 300 and stores -300.
				m_value = (~tmpValue) + 1;
			}
			return _in;
		}
	}

	/**
	 * Holds a double; toInt and toLong cast it, which truncates toward zero.
	 */
	class DoubleValue extends BaseValue {
		private double m_value;

		public DoubleValue(double _value) {
			m_value = _value;
		}

		public double toDouble() {
			return m_value;
		}

		public int toInt() {
			return (int) m_value;
		}

		public long toLong() {
			return (long) m_value;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			_rResultStr.append(m_value);
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			// Writes the decimal digits as a scaled integer. The pattern keeps one to fifteen
			// fractional digits with '.' as the separator; the point is then removed, and the
			// count of fractional digits becomes the header's low nibble.
			DecimalFormat df = new DecimalFormat("0.0##############", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String strDoubleValue = df.format(m_value);
			// Example: 1.5 formats as "1.5" and becomes 15 with powNum 1, and -2.25 becomes -225
			// with powNum 2. Because 3.0 keeps its ".0", powNum is at least 1, which lets
			// readValue tell a double from an integer, whose low nibble is 0. Digits past the
			// fifteenth are rounded away, so 1e-20 is written as 0 with powNum 1.
			String strLongValue = strDoubleValue.replaceAll("\\.", "");
			// Long.parseLong throws NumberFormatException when the digit string does not fit a
			// long, as for 1e20, which formats to 22 digits.
			long tmpValue = Long.parseLong(strLongValue);
			int powNum = strDoubleValue.length() - strDoubleValue.indexOf('.')
					- 1;
			boolean isNegative = false;
			if (tmpValue < 0) {
				tmpValue = (~tmpValue) + 1;
				isNegative = true;
			}

			byte[] header = new byte[1];
			byte[] data;

			// Sign handling and width tags match IntegerValue.writeTo; only the nibble added below
			// differs.
			if ((tmpValue & 0x00FF) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xF0;
				else
					header[0] = (byte) 0xA0;
				data = byteToByteArray((byte) tmpValue);
			} else if ((tmpValue & 0x0000FFFF) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xE0;
				else
					header[0] = (byte) 0x90;
				data = shortToByteArray((short) tmpValue);
			} else if ((tmpValue & 0x00000000FFFFFFFFL) == tmpValue) {
				if (!isNegative)
					header[0] = (byte) 0xD0;
				else
					header[0] = (byte) 0x80;
				data = intToByteArray((int) tmpValue);
			} else {
				if (!isNegative)
					header[0] = (byte) 0xC0;
				else
					header[0] = (byte) 0x70;
				data = longToByteArray(tmpValue);
			}

			// The low nibble is free because every width tag above ends in 0. So -2.25 is written
			// as 0xA2 followed by the single byte 0xE1 (225).
			header[0] |= (powNum & 0x0f);

			_out.write(header);
			_out.write(data);
			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			long tmpValue;
			byte[] tmpByteArray;

			// Here the low nibble varies, so groups are found by ranges rather than exact tags.
			// 0xBF and up covers the positive tags 0xC1 to 0xFF; in each group, a higher base tag
			// means a narrower width.
			if (_headerValue >= 0xBF) {
				if (_headerValue >= 0xF0) {
					tmpByteArray = readBytes(_in, 1);
					tmpValue = byteArrayToLong(tmpByteArray, 1);
				} else if (_headerValue >= 0xE0) {
					tmpByteArray = readBytes(_in, 2);
					tmpValue = byteArrayToLong(tmpByteArray, 2);
				} else if (_headerValue >= 0xD0) {
					tmpByteArray = readBytes(_in, 4);
					tmpValue = byteArrayToLong(tmpByteArray, 4);
				} else {
					tmpByteArray = readBytes(_in, 8);
					tmpValue = byteArrayToLong(tmpByteArray, 8);
				}
			} else {
				if (_headerValue >= 0xA0) {
					tmpByteArray = readBytes(_in, 1);
					tmpValue = byteArrayToLong(tmpByteArray, 1);
				} else if (_headerValue >= 0x90) {
					tmpByteArray = readBytes(_in, 2);
					tmpValue = byteArrayToLong(tmpByteArray, 2);
				} else if (_headerValue >= 0x80) {
					tmpByteArray = readBytes(_in, 4);
					tmpValue = byteArrayToLong(tmpByteArray, 4);
				} else {
					tmpByteArray = readBytes(_in, 8);
					tmpValue = byteArrayToLong(tmpByteArray, 8);
				}
				tmpValue = (~tmpValue) + 1;
			}

			m_value = tmpValue;
			// Dividing by 10 to the power powNum undoes the scaling; for example, 0xF1 with byte
			// 15 reads 1.5.
			int powNum = _headerValue & 0x0F;
			if (powNum > 0)
				m_value = m_value / Math.pow(10, powNum);

			return _in;
		}
	}
	
	static DecimalFormat df = new DecimalFormat("0.########################", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private static double round(double v, int scale) {
		   if (scale < 0) {
			   scale = 0;
		   }
		   BigDecimal b = new BigDecimal(df.format(v));
		   BigDecimal one = new BigDecimal("1");
		   return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * Holds text that goes on the wire as UTF-8; the length in the header counts bytes, not
	 * characters.
	 */
	class StringValue extends BaseValue {
		private String m_value;

		public StringValue(String _value) {
			m_value = _value;
		}

		public String toString() {
			return m_value;
		}

		/**
		 * Appends the text unchanged between single quotes.
		 */
		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			_rResultStr.append("'");
			_rResultStr.append(m_value);
			_rResultStr.append("'");
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			byte[] header = new byte[1];
			byte[] data = null;
			byte[] strByteArray = m_value.getBytes("UTF-8");

			int size = strByteArray.length;

			// Up to 15 bytes, the length fits in the tag itself (0x50 to 0x5F) and no length field
			// follows. Longer strings use 0x4F, 0x4E or 0x4D with a 1-, 2- or 4-byte length; a
			// 300-byte string, for example, writes 0x4E, then {0x2C, 0x01}, then the bytes.
			if (size <= 0x0f) {
				header[0] = (byte) 0x50;
				header[0] |= (size & 0x0f);
			} else {
				if ((size & 0x000000FF) == size) {
					header[0] = (byte) 0x4F;
					data = byteToByteArray((byte) size);
				} else if ((size & 0x0000FFFF) == size) {
					header[0] = (byte) 0x4E;
					data = shortToByteArray((short) size);
				} else {
					header[0] = (byte) 0x4D;
					data = intToByteArray(size);
				}
			}

			_out.write(header);
			// data stays null in the short form, so only the tag and the text are written.
			if (data != null)
				_out.write(data);
			_out.write(strByteArray);
			return _out;
		}

		/**
		 * Reads its own tag first. Map keys are decoded this way because no caller has read their
		 * header yet.
		 */
		public InputStream readFrom(InputStream _in) throws IOException {
			return readFrom(readHeader(_in), _in);
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			int size;
			byte[] strByteArray;

			// Any tag from 0x50 up is the short form. Below that, 0x4F and 0x4E pick 1 and 2
			// length bytes, and every other tag reads 4.
			if (_headerValue >= 0x50) {
				size = _headerValue & 0x0f;
			} else {
				if (_headerValue == 0x4F) {
					byte[] tmpByteArray = readBytes(_in, 1);
					size = byteArrayToInt(tmpByteArray, 1);
				} else if (_headerValue == 0x4E) {
					byte[] tmpByteArray = readBytes(_in, 2);
					size = byteArrayToInt(tmpByteArray, 2);
				} else {
					byte[] tmpByteArray = readBytes(_in, 4);
					size = byteArrayToInt(tmpByteArray, 4);
				}
			}

			// A size of 0 yields an empty string, and a negative 4-byte length is rejected by
			// readBytes.
			strByteArray = readBytes(_in, size);
			m_value = new String(strByteArray, "UTF-8");
			return _in;
		}
	}

	/**
	 * Holds the byte array by reference: the constructor stores the caller's array and toBinary
	 * returns that same array.
	 */
	class BinaryValue extends BaseValue {
		private byte[] m_byteArray;

		BinaryValue(byte[] _byteArray) {
			m_byteArray = _byteArray;
		}

		public byte[] toBinary() {
			return m_byteArray;
		}

		/**
		 * Shows only the length, such as 'binary(3)', never the bytes.
		 */
		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			_rResultStr.append("'binary(");
			_rResultStr.append(m_byteArray.length);
			_rResultStr.append(")'");
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			byte[] header = new byte[1];
			byte[] data = null;

			int size = m_byteArray.length;

			// Unlike strings, there is no short form, so even an empty array writes 0x40 and a
			// one-byte length of 0. Tags 0x41 and 0x42 carry 2- and 4-byte lengths.
			if ((size & 0x000000FF) == size) {
				header[0] = (byte) 0x40;
				data = byteToByteArray((byte) size);
			} else if ((size & 0x0000FFFF) == size) {
				header[0] = (byte) 0x41;
				data = shortToByteArray((short) size);
			} else {
				header[0] = (byte) 0x42;
				data = intToByteArray(size);
			}

			_out.write(header);
			_out.write(data);
			_out.write(m_byteArray);
			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			int size;
			// 0x40 and 0x41 pick 1 and 2 length bytes, and any other tag reads 4, matching the
			// writer.
			if (_headerValue == 0x40) {
				byte[] tmpByteArray = readBytes(_in, 1);
				size = byteArrayToInt(tmpByteArray, 1);
			} else if (_headerValue == 0x41) {
				byte[] tmpByteArray = readBytes(_in, 2);
				size = byteArrayToInt(tmpByteArray, 2);
			} else {
				byte[] tmpByteArray = readBytes(_in, 4);
				size = byteArrayToInt(tmpByteArray, 4);
			}

			m_byteArray = readBytes(_in, size);

			return _in;
		}
	}

	/**
	 * Keeps child DyObjects in insertion order in a Vector. JSON output is the bracket from
	 * toJSON1, the comma-separated children from toJSON2 and the closing bracket from toJSON3.
	 */
	class ArrayValue extends BaseValue {
		private Vector<DyObject> m_vectObjects = new Vector<DyObject>();

		ArrayValue() {
		}

		public void put(DyObject _obj) {
			m_vectObjects.add(_obj);
		}

		public DyObject get(int _index) {
			// Only indexes at or past the end return a fresh null-valued object; a negative index
			// goes straight to Vector.get.
			if (_index < m_vectObjects.size())
				return m_vectObjects.get(_index);
			else
				return new DyObject();
		};

		public int length() {
			return m_vectObjects.size();
		}

		public StringBuilder toJSON1(StringBuilder _rResultStr) {
			_rResultStr.append("[");
			return _rResultStr;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {

			int iSize = m_vectObjects.size();
			for (int i = 0; i < iSize; ++i) {
				if (i != 0)
					_rResultStr.append(",");
				m_vectObjects.get(i).toJSON(_rResultStr);
			}

			return _rResultStr;
		}

		public StringBuilder toJSON3(StringBuilder _rResultStr) {
			_rResultStr.append("]");
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			int size = m_vectObjects.size();
			byte[] header = new byte[1];
			byte[] data = null;

			// Counts up to 15 go in the tag (0x30 to 0x3F); larger counts use 0x2F, 0x2E or 0x2D
			// with a 1-, 2- or 4-byte count. The children follow in order, each with its own
			// header.
			if (size <= 0x0f) {
				header[0] = (byte) 0x30;
				header[0] |= (size & 0x0f);
			} else {
				if ((size & 0x000000FF) == size) {
					header[0] = (byte) 0x2F;
					data = byteToByteArray((byte) size);
				} else if ((size & 0x0000FFFF) == size) {
					header[0] = (byte) 0x2E;
					data = shortToByteArray((short) size);
				} else {
					header[0] = (byte) 0x2D;
					data = intToByteArray(size);
				}
			}

			_out.write(header);
			if (data != null)
				_out.write(data);

			for (int i = 0; i < size; i++) {
				m_vectObjects.get(i).writeTo(_out);
			}

			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			int size;

			// readValue sends only tags 0x2D to 0x3F here, so 0x30 and up is the short form and
			// lower tags are matched exactly.
			if (_headerValue >= 0x30) {
				size = _headerValue & 0x0f;
			} else {
				if (_headerValue == 0x2F) {
					byte[] tmpByteArray = readBytes(_in, 1);
					size = byteArrayToInt(tmpByteArray, 1);
				} else if (_headerValue == 0x2E) {
					byte[] tmpByteArray = readBytes(_in, 2);
					size = byteArrayToInt(tmpByteArray, 2);
				} else {
					byte[] tmpByteArray = readBytes(_in, 4);
					size = byteArrayToInt(tmpByteArray, 4);
				}
			}

			// A negative 4-byte count leaves the loop below without a pass, so the array ends up
			// empty.
			m_vectObjects.clear();

			DyObject obj;
			for (int i = 0; i < size; i++) {
				obj = new DyObject();
				// Each child's tag is read here and passed to readValue, which picks the child's
				// kind and reads its nested content recursively.
				obj.readValue(readHeader(_in), _in);
				m_vectObjects.add(obj);
			}

			return _in;
		}
	}

	/**
	 * Keys live in a TreeMap, so JSON and binary output list entries in sorted key order, and
	 * putting an existing key replaces its value. A null key makes TreeMap.put throw
	 * NullPointerException.
	 */
	class MapValue extends BaseValue {
		private TreeMap<String, DyObject> m_mapObjects = new TreeMap<String, DyObject>();

		MapValue() {
		}

		public void put(String _key, DyObject _obj) {
			m_mapObjects.put(_key, _obj);
		}

		public DyObject get(String _key) {
			// Returns Java null for a missing key, unlike the fresh null-valued object that other
			// kinds return.
			return m_mapObjects.get(_key);
		};

		public int length() {
			return m_mapObjects.size();
		}		

		public StringBuilder toJSON1(StringBuilder _rResultStr) {
			_rResultStr.append("{");
			return _rResultStr;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			boolean isFirst = true;
			for (Map.Entry<String, DyObject> e : m_mapObjects.entrySet()) {
				if (isFirst)
					isFirst = false;
				else
					_rResultStr.append(",");

				_rResultStr.append("'");
				_rResultStr.append(e.getKey());
				_rResultStr.append("':");
				e.getValue().toJSON(_rResultStr);
			}
			return _rResultStr;
		}

		public StringBuilder toJSON3(StringBuilder _rResultStr) {
			_rResultStr.append("}");
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			int size = m_mapObjects.size();
			byte[] header = new byte[1];
			byte[] data = null;

			// Uses the same size scheme as arrays, with tags 0x10 to 0x1F for up to 15 entries and
			// 0x20, 0x21 or 0x22 beyond that. Each entry is then written as its key in string
			// encoding followed by its value.
			if (size <= 0x0f) {
				header[0] = (byte) 0x10;
				header[0] |= (size & 0x0f);
			} else {
				if ((size & 0x000000FF) == size) {
					header[0] = (byte) 0x20;
					data = byteToByteArray((byte) size);
				} else if ((size & 0x0000FFFF) == size) {
					header[0] = (byte) 0x21;
					data = shortToByteArray((short) size);
				} else {
					header[0] = (byte) 0x22;
					data = intToByteArray(size);
				}
			}

			_out.write(header);
			if (data != null)
				_out.write(data);

			for (Map.Entry<String, DyObject> e : m_mapObjects.entrySet()) {
				StringValue strValue = new StringValue(e.getKey());
				strValue.writeTo(_out);
				e.getValue().writeTo(_out);
			}

			return _out;
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			int size;

			// The upper bound is needed because 0x20, 0x21 and 0x22 lie above 0x1F but carry a
			// separate count field.
			if (_headerValue >= 0x10 && _headerValue <= 0x1f) {
				size = _headerValue & 0x0f;
			} else {
				if (_headerValue == 0x20) {
					byte[] tmpByteArray = readBytes(_in, 1);
					size = byteArrayToInt(tmpByteArray, 1);
				} else if (_headerValue == 0x21) {
					byte[] tmpByteArray = readBytes(_in, 2);
					size = byteArrayToInt(tmpByteArray, 2);
				} else {
					byte[] tmpByteArray = readBytes(_in, 4);
					size = byteArrayToInt(tmpByteArray, 4);
				}
			}

			m_mapObjects.clear();

			for (int i = 0; i < size; i++) {
				// The key is read before the value because the writer emits each key, with its own
				// string tag, before the value.
				StringValue strValue = new StringValue(null);
				strValue.readFrom(_in);

				DyObject obj = new DyObject();
				obj.readValue(readHeader(_in), _in);

				m_mapObjects.put(strValue.toString(), obj);
			}

			return _in;
		}
	}

	/**
	 * Writes the single tag 0x0F with no payload, and toString gives Java null.
	 */
	class NullValue extends BaseValue {
		public NullValue() {
		}

		public String toString() {
			return null;
		}

		public StringBuilder toJSON2(StringBuilder _rResultStr) {
			_rResultStr.append("null");
			return _rResultStr;
		}

		public OutputStream writeTo(OutputStream _out) throws IOException {
			byte[] header = new byte[1];

			header[0] = (byte) 0x0F;
			_out.write(header);
			return _out;
		}

		public InputStream readFrom(InputStream _in) throws IOException {
			byte[] tmpByteArray = readBytes(_in, 1);
			int headerValue = tmpByteArray[0] & 0xFF;
			return readFrom(headerValue, _in);
		}

		public InputStream readFrom(int _headerValue, InputStream _in)
				throws IOException {
			byte[] strByteArray = new byte[1];
			_in.read(strByteArray);
			return _in;
		}
	}

	/**
	 * The current value. It is null after clear or after decoding a tag below 0x10; isNull, toJSON
	 * and writeTo then report a null value, while get returns Java null.
	 */
	private BaseValue m_baseValue = null;

	public DyObject() {
		m_baseValue = new NullValue();
	}

	public DyObject(long _value) {
		m_baseValue = new IntegerValue(_value);
	}

	public DyObject(int _value) {
		m_baseValue = new IntegerValue(_value);
	}

	public DyObject(double _value) {
		m_baseValue = new DoubleValue(_value);
	}

	public DyObject(String _value) {
		m_baseValue = new StringValue(_value);
	}

	public DyObject(byte[] _byteArray) {
		m_baseValue = new BinaryValue(_byteArray);
	}

	/**
	 * Shares the other object's value instance. While both keep the same array or map, a put on
	 * either one adds to both; a put that switches kinds replaces only this object's reference.
	 */
	public void assign(DyObject _obj) {
		m_baseValue = _obj.m_baseValue;
	}

	public void put(int _value) {
		put(new DyObject(_value));
	}

	public void put(long _value) {
		put(new DyObject(_value));
	}

	public void put(double _value) {
		put(new DyObject(_value));
	}

	public void put(String _value) {
		put(new DyObject(_value));
	}

	public void put(byte[] _byteArray) {
		put(new DyObject(_byteArray));
	}

	/**
	 * Turns this object into an array if it is not one already, dropping any scalar or map it
	 * held. For example, put(1) then put(2) on a new object gives [1,2], while the same put on a
	 * string value discards the string.
	 */
	public void put(DyObject _obj) {

		if (!(m_baseValue instanceof ArrayValue))
			m_baseValue = new ArrayValue();

		m_baseValue.put(_obj);
	}

	public void put(String _key, long _value) {
		put(_key, new DyObject(_value));
	}

	public void put(String _key, int _value) {
		put(_key, new DyObject(_value));
	}

	public void put(String _key, double _value) {
		put(_key, new DyObject(_value));
	}
	
	public void putNull(String _key) {
		put(_key, new DyObject());
	}

	/**
	 * A null string is stored as a null-valued child, not passed on to the DyObject constructor.
	 */
	public void put(String _key, String _value) {
		if (_value == null)
			put(_key, new DyObject());
		else
			put(_key, new DyObject(_value));
	}

	public void put(String _key, byte[] _byteArray) {
		if (_byteArray == null)
			put(_key, new DyObject());
		else
			put(_key, new DyObject(_byteArray));
	}

	/**
	 * A null child becomes a null-valued DyObject through a second call. Otherwise this object
	 * turns into a map if needed, dropping whatever it held.
	 */
	public void put(String _key, DyObject _obj) {
		if (_obj == null)
			put(_key, new DyObject());
		else {
			if (!(m_baseValue instanceof MapValue))
				m_baseValue = new MapValue();

			m_baseValue.put(_key, _obj);
		}
	}

	public DyObject get(int _index) {
		// With a null m_baseValue this returns Java null; otherwise the value kind answers, and a
		// non-array gives a fresh null-valued object.
		if (m_baseValue != null)
			return m_baseValue.get(_index);
		else
			return null;
	};

	public DyObject get(String _key) {
		if (m_baseValue != null)
			return m_baseValue.get(_key);
		else
			return null;
	};

	/**
	 * Counts array elements or map entries; every other kind, strings included, gives 0.
	 */
	public int length() {
		if (m_baseValue != null)
			return m_baseValue.length();
		else
			return 0;
	}	
	
	/**
	 * After this, isNull is true and writeTo emits the 0x0F null tag.
	 */
	public void clear() {
		m_baseValue = null;
	}	

	public boolean isInteger() {
		if (m_baseValue instanceof IntegerValue)
			return true;
		else
			return false;
	}

	public boolean isDouble() {
		if (m_baseValue instanceof DoubleValue)
			return true;
		else
			return false;
	}	

	public boolean isString() {
		if (m_baseValue instanceof StringValue)
			return true;
		else
			return false;
	}

	public boolean isBinary() {
		if (m_baseValue instanceof BinaryValue)
			return true;
		else
			return false;
	}

	public boolean isArray() {
		if (m_baseValue instanceof ArrayValue)
			return true;
		else
			return false;
	}

	public boolean isMap() {
		if (m_baseValue instanceof MapValue)
			return true;
		else
			return false;
	}	
	
	public boolean isNull() {
		// Treats both a null reference and a NullValue as null.
		if (m_baseValue == null || m_baseValue instanceof NullValue)
			return true;
		else
			return false;
	}	

	/**
	 * Only the numeric kinds give a non-zero result; a string returns 0 and is not parsed.
	 */
	public long toLong() {
		if (m_baseValue != null)
			return m_baseValue.toLong();
		else
			return 0;
	}

	public int toInt() {
		if (m_baseValue != null)
			return m_baseValue.toInt();
		else
			return 0;
	}
	
	public double toDouble() {
		if (m_baseValue != null)
			return m_baseValue.toDouble();
		else
			return 0.0;
	}

	/**
	 * Only strings return their text. Numbers, arrays, maps and binaries return an empty string,
	 * and null values return Java null.
	 */
	public String toString() {
		if (m_baseValue != null)
			return m_baseValue.toString();
		else
			return null;
	}

	/**
	 * Kinds other than binary return a new one-byte array.
	 */
	public byte[] toBinary() {
		if (m_baseValue != null)
			return m_baseValue.toBinary();
		else
			return new byte[1];
	}
	
	/**
	 * Emits the opening, body and closing parts through three separate hooks, so arrays and maps
	 * can wrap their children while scalars fill only the body. An array holding 1 and "a" yields
	 * [1,'a'], and a map entry k = 1 yields {'k':1}.
	 */
	public StringBuilder toJSON(StringBuilder _rResultStr) {
		if (m_baseValue != null) {
			m_baseValue.toJSON1(_rResultStr);
			m_baseValue.toJSON2(_rResultStr);
			m_baseValue.toJSON3(_rResultStr);
		} else {
			_rResultStr.append("null");
		}

		return _rResultStr;
	}

	public OutputStream writeTo(OutputStream _out) throws IOException {
		// A null reference still writes the 0x0F tag, so readers always find a header.
		if (m_baseValue != null)
			return m_baseValue.writeTo(_out);
		else
			return new NullValue().writeTo(_out);
	}

	/**
	 * Reads one tag byte, throwing EOFException at end of stream, then replaces this object's
	 * value with the decoded one.
	 */
	public InputStream readFrom(InputStream _in) throws IOException {
		byte[] tmpByteArray = new byte[1];
		if (_in.read(tmpByteArray, 0, 1) < 0)
			throw new EOFException();
		byte header = tmpByteArray[0];
		int headerValue = header & 0xFF;

		return readValue(headerValue, _in);
	}

	private InputStream readValue(int headerValue, InputStream _in) throws IOException {
		// Tag ranges pick the kind. 0x60 and up is numeric: an integer if the low nibble is 0,
		// otherwise a double. 0x4D to 0x5F is a string, 0x40 to 0x4C binary, 0x2D to 0x3F an array
		// and 0x10 to 0x2C a map. Anything lower, 0x0F included, gives a null reference, and no
		// further bytes are read.
		if (headerValue >= 0x60) {
			if ((headerValue & 0x0F) == 0)
				m_baseValue = new IntegerValue(0);
			else
				m_baseValue = new DoubleValue(0);
		} else if (headerValue >= 0x4D)
			m_baseValue = new StringValue("");
		else if (headerValue >= 0x40)
			m_baseValue = new BinaryValue(new byte[1]);
		else if (headerValue >= 0x2D)
			m_baseValue = new ArrayValue();
		else if (headerValue >= 0x10)
			m_baseValue = new MapValue();
		else
			m_baseValue = null;

		// m_baseValue is set before its payload is read, so if reading throws, this object keeps
		// the partly filled new value.
		if (m_baseValue != null)
			m_baseValue.readFrom(headerValue, _in);

		return _in;
	}
}
