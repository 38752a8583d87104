package com.dorbeza.dyobject;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

public class DyObjectTest {

	@Test
	public void mapOfEveryKindReadsBackAndPrintsAsJson() throws Exception {
		String text = "報價資料 quote text";
		DyObject list = new DyObject();
		list.put(7);
		list.put("x");
		DyObject map = new DyObject();
		map.put("a", 300);
		map.put("b", -5000000000L);
		map.put("c", 3.14159);
		map.put("d", -2.5);
		map.put("e", text);
		map.put("f", new byte[] { 1, (byte) 0xff, 3 });
		map.put("g", list);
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

		assertEquals("{'a':300,'b':-5000000000,'c':3.14159,'d':-2.5,'e':'" + text
				+ "','f':'binary(3)','g':[7,'x'],'h':null}", map.toJSON(new StringBuilder()).toString());
	}

	@Test
	public void checkObjTypeRejectsAnotherTag() {
		DyObject obj = new DyObject();
		obj.put("0", "B1");
		DyObjectTool.checkObjType(obj, "B1");
		assertThrows(IllegalArgumentException.class, () -> DyObjectTool.checkObjType(obj, "B2"));
	}
}
