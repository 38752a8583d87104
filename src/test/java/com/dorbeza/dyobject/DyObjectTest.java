/*
 * Round-trips DyObject through writeTo and readFrom, then checks the values, the JSON output and
 * the bytes written. bytesOf serializes an object to an array, and readBack parses a stream into a
 * fresh object. The tests use them with a map holding every value kind, a stream that returns one
 * byte per read, and a German default locale. A last test checks the type-tag check in
 * DyObjectTool.
 */
package com.dorbeza.dyobject;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class DyObjectTest {

	static byte[] bytesOf(DyObject obj) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		obj.writeTo(out);
		return out.toByteArray();
	}

	private static DyObject readBack(InputStream in) throws Exception {
		DyObject read = new DyObject();
		read.readFrom(in);
		return read;
	}

	@Test
	public void mapOfEveryKindReadsBackAndPrintsAsJson() throws Exception {
		// Mixing non-ASCII and ASCII text checks that every character survives the byte form.
		String text = "報價資料 quote text";
		DyObject list = new DyObject();
		list.put(7);
		list.put("x");
		DyObject map = new DyObject();
		map.put("a", 300);
		// -5000000000 lies outside the int range, so it exercises the long path.
		map.put("b", -5000000000L);
		map.put("c", 3.14159);
		map.put("d", -2.5);
		map.put("e", text);
		map.put("f", new byte[] { 1, (byte) 0xff, 3 });
		map.put("g", list);
		// putNull stores an explicit null entry, which counts toward the length of 8 asserted
		// below.
		map.putNull("h");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		map.writeTo(out);
		DyObject read = new DyObject();
		read.readFrom(new ByteArrayInputStream(out.toByteArray()));

		assertTrue(read.isMap());
		assertEquals(8, read.length());
		assertEquals(300, read.get("a").toInt());
		assertEquals(-5000000000L, read.get("b").toLong());
		assertEquals(3.14159, read.get("c").toDouble());
		assertEquals(-2.5, read.get("d").toDouble());
		assertEquals(text, read.get("e").toString());
		assertArrayEquals(new byte[] { 1, (byte) 0xff, 3 }, read.get("f").toBinary());
		assertEquals(2, read.get("g").length());
		assertEquals(7, read.get("g").get(0).toInt());
		assertEquals("x", read.get("g").get(1).toString());
		assertTrue(read.get("h").isNull());
		assertTrue(map.get("h").isNull());

		// The expected JSON uses single quotes. It prints a binary value as binary(n), with n the
		// byte count, and writes null for h.
		String json = "{'a':300,'b':-5000000000,'c':3.14159,'d':-2.5,'e':'" + text
				+ "','f':'binary(3)','g':[7,'x'],'h':null}";
		assertEquals(json, map.toJSON(new StringBuilder()).toString());
		assertEquals(json, read.toJSON(new StringBuilder()).toString());
		// Writing the parsed object again must give exactly the original bytes.
		assertArrayEquals(out.toByteArray(), bytesOf(read));
	}

	@Test
	public void valuesSplitAcrossReadsStillReadBack() throws Exception {
		DyObject map = new DyObject();
		map.put("n", -5000000000L);
		map.put("s", "x".repeat(300));
		map.put("b", new byte[300]);
		// The override caps each bulk read at one byte, so reading fails unless the reader loops
		// until a multi-byte value is complete.
		InputStream trickle = new FilterInputStream(new ByteArrayInputStream(bytesOf(map))) {
			public int read(byte[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 1));
			}
		};
		DyObject read = readBack(trickle);
		assertEquals(-5000000000L, read.get("n").toLong());
		assertEquals("x".repeat(300), read.get("s").toString());
		assertEquals(300, read.get("b").toBinary().length);
	}

	@Test
	public void doublesReadBackUnderACommaLocaleAndWithSixteenDecimals() throws Exception {
		Locale saved = Locale.getDefault();
		// GERMANY uses a comma as decimal separator, so this shows doubles are written and read
		// independently of the default locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(-2.5, readBack(new ByteArrayInputStream(bytesOf(new DyObject(-2.5)))).toDouble());
		} finally {
			Locale.setDefault(saved);
		}
		double sixteen = 0.1234567890123456;
		// The 1e-15 tolerance allows a last-digit difference for a value with sixteen decimals.
		assertEquals(sixteen, readBack(new ByteArrayInputStream(bytesOf(new DyObject(sixteen)))).toDouble(), 1e-15);
	}

	@Test
	public void checkObjTypeRejectsAnotherTag() {
		DyObject obj = new DyObject();
		obj.put("0", "B1");
		DyObjectTool.checkObjType(obj, "B1");
		// The tag stored under key 0 must equal the expected one. A mismatch throws
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> DyObjectTool.checkObjType(obj, "B2"));
	}
}
