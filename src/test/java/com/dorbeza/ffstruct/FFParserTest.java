/*
 * Checks the fixed-field struct codec round trip: a quote is written with
 * FFParser.toFFStructBinary against the field list of struct type 1, read back with
 * fromFFStructBinary through the whole mapping, and its symbol code, field order and values are
 * compared. It also checks that unmapped input is refused and that FFNumberTool's variable-length
 * numbers survive encoding across byte-count boundaries.
 */
package com.dorbeza.ffstruct;

import static com.dorbeza.dyobject.datastruct.Wire.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import com.dorbeza.dyobject.datastruct.base.B1Quote;
import com.dorbeza.dyobject.datastruct.customize.DyPacketMapping;
import com.dorbeza.f1net.symbol.F1Symbol;
import com.dorbeza.ffstruct.base.FFQuote;

public class FFParserTest {

	/**
	 * Packs each value as four big-endian bytes, ByteBuffer's default order, so the mapping
	 * receives raw integer bytes.
	 */
	private static byte[] ints(int... values) {
		ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
		for (int value : values)
			buffer.putInt(value);
		return buffer.array();
	}

	private static DyPacketMapping mapping() {
		// Struct type 1: fields 125 and 126 are prices, 404 a whole number.
		return new DyPacketMapping(wire(map("0", "PM0", "1", list(ints(1, 125, 0, 126, 0, 404, 1)))));
	}

	@Test
	public void quoteReadsBackFromItsFixedFieldBytes() {
		DyPacketMapping mapping = mapping();
		B1Quote quote = new B1Quote(F1Symbol.make(12, "2330"), 1);
		quote.setValue(125, 101.25);
		quote.setValue(126, -3.5);
		quote.setValue(404, 3000);

		// The 12345 passed here, not the symbol's own number, is what getSymbolCode must return.
		byte[] bytes = FFParser.toFFStructBinary(quote, 12345, true, mapping.getFieldMapping(1));
		FFQuote read = FFParser.fromFFStructBinary(mapping, bytes);

		assertEquals(12345, read.getSymbolCode());
		assertFalse(read.isNewQuote());
		// Fields come back in the mapping's order 125, 126, 404.
		assertArrayEquals(new int[] { 125, 126, 404 }, read.getFields());
		assertEquals(101.25, read.getValue(125));
		assertEquals(-3.5, read.getValue(126));
		assertEquals(3000, read.getValue(404));
	}

	@Test
	public void unmappedFieldsAndStructTypesAreRefused() {
		DyPacketMapping mapping = mapping();
		B1Quote quote = new B1Quote(F1Symbol.make(12, "2330"), 0);
		quote.setValue(125, 101.25);
		// Field 999 is absent from the mapping, so the whole write must yield null.
		quote.setValue(999, 1);
		assertNull(FFParser.toFFStructBinary(quote, 12345, true, mapping.getFieldMapping(1)));

		assertThrows(IllegalArgumentException.class,
				() -> FFParser.fromFFStructBinary(mapping, new byte[] { 9, 0, 0, 0, 0, 0 }));
	}

	@Test
	public void numbersReadBackAcrossByteCounts() {
		long[] unsigned = { 0, 127, 128, 16383, 16384, 1L << 40, 1L << 50 };
		for (long value : unsigned) {
			byte[] bytes = FFNumberTool.toRNByteArray(value, true);
			assertEquals(value, FFNumberTool.RNByteArrayToLong(bytes, 0, true));
		}
		// 127 needs seven bits and fits one unsigned byte; 128 needs eight and spills into a
		// second, so the first byte carries seven value bits.
		assertEquals(1, FFNumberTool.toRNByteArray(127, true).length);
		assertEquals(2, FFNumberTool.toRNByteArray(128, true).length);

		long[] signed = { 63, 64, -64, -65, -1295, -(1L << 40), -(1L << 50) };
		for (long value : signed) {
			byte[] bytes = FFNumberTool.toRNByteArray(value, false);
			assertEquals(value, FFNumberTool.RNByteArrayToLong(bytes, 0, false));
		}
		// Signed, one byte spans -64 to 63, so -65 takes two; 63 and 64 in the list straddle the
		// same edge.
		assertEquals(1, FFNumberTool.toRNByteArray(-64, false).length);
		assertEquals(2, FFNumberTool.toRNByteArray(-65, false).length);
	}
}
