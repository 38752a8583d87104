/*
 * Covers the framing and transport around DyObject: header-framed packets, checksum packets,
 * unsigned single-byte reads, and a UDP writer and reader pair on the loopback address. sample
 * builds a small tagged map used by several tests. Framed bytes come from writePacket plus flush,
 * are read back, and are then corrupted by flipping the low bit of the last byte.
 */
package com.dorbeza.dyobject;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

public class DyStreamTest {

	private static DyObject sample() {
		DyObject obj = new DyObject();
		obj.put("0", "B5");
		obj.put("1", 12);
		obj.put("2", "2330");
		return obj;
	}

	@Test
	public void framedPacketReadsBackAndAFlippedByteIsRefused() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DyHeaderByteArrayOutputStream framer = new DyHeaderByteArrayOutputStream(new BufferedOutputStream(out));
		framer.writePacket(DyObjectTest.bytesOf(sample()));
		// flush pushes the BufferedOutputStream contents into out. Without it, toByteArray could
		// return empty or partial data.
		framer.flush();
		byte[] framed = out.toByteArray();

		DyObject read = new DyObjectInputStreamReader(new ByteArrayInputStream(framed)).readDyObject();
		assertEquals("B5", read.get("0").toString());
		assertEquals(12, read.get("1").toInt());
		assertEquals("2330", read.get("2").toString());

		// Flipping one bit in the final byte must make readDyObject throw DyObjectDataException.
		framed[framed.length - 1] ^= 0x01;
		DyObjectInputStreamReader broken = new DyObjectInputStreamReader(new ByteArrayInputStream(framed));
		assertThrows(DyObjectDataException.class, broken::readDyObject);

		// Dropping the last byte leaves the frame short, and readData must then throw IOException.
		byte[] cut = Arrays.copyOf(framed, framed.length - 1);
		assertThrows(IOException.class, new DyObjectInputStreamReader(new ByteArrayInputStream(cut))::readData);
	}

	@Test
	public void singleByteReadsAreUnsignedAndEndWithMinusOne() throws Exception {
		// 0xFF cast to a signed byte is -1, the end-of-stream value. Both streams must therefore
		// return 255 first and only then -1.
		byte[] one = { (byte) 0xFF };
		InputStream packets = new PacketInputStream(new ByteArrayInputStream(one));
		InputStream framed = new DyHeaderByteArrayInputStream(new ByteArrayInputStream(one));
		for (InputStream in : new InputStream[] { packets, framed }) {
			assertEquals(0xFF, in.read());
			assertEquals(-1, in.read());
		}
	}

	@Test
	public void udpWriterReachesReader() throws Exception {
		int port;
		// Binding to port 0 lets the system pick a free port. Closing the probe releases that port
		// for the reader.
		try (DatagramSocket probe = new DatagramSocket(0)) {
			port = probe.getLocalPort();
		}
		DyObjectUdpReader reader = new DyObjectUdpReader("127.0.0.1", port);
		DyObjectUdpWriter writer = new DyObjectUdpWriter("127.0.0.1", port);
		try {
			// readDyObject blocks, so it runs on another thread while this one sends.
			CompletableFuture<DyObject> received = CompletableFuture.supplyAsync(() -> {
				try {
					return reader.readDyObject();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			// The reader binds its socket on its first read, so send until it has one.
			for (int i = 0; i < 100 && !received.isDone(); i++) {
				writer.writeDyObject(sample());
				Thread.sleep(50);
			}
			// If the read failed, get rethrows its exception wrapped in ExecutionException.
			DyObject read = received.get();
			assertEquals("B5", read.get("0").toString());
			assertEquals("2330", read.get("2").toString());
			// getDataAddress is expected to report the sender's host, here the loopback address.
			assertEquals("127.0.0.1", reader.getDataAddress());
		} finally {
			writer.close();
			reader.close();
		}
	}

	@Test
	public void checksumPacketReadsBackAndAFlippedByteIsRefused() throws Exception {
		byte[] shortPayload = { 1, 2, 3 };
		byte[] longPayload = new byte[200];
		for (int i = 0; i < longPayload.length; i++)
			longPayload[i] = (byte) (i * 7);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PacketOutputStream packets = new PacketOutputStream(new BufferedOutputStream(out));
		packets.writePacket(shortPayload);
		packets.writePacket(longPayload);
		packets.flush();

		PacketInputStream in = new PacketInputStream(new ByteArrayInputStream(out.toByteArray()));
		assertArrayEquals(shortPayload, in.readPacket());
		assertArrayEquals(longPayload, in.readPacket());

		// wrapDyHeader frames one payload straight into an array, with no stream involved.
		byte[] framed = PacketOutputStream.wrapDyHeader(longPayload);
		framed[framed.length - 1] ^= 0x01;
		PacketInputStream broken = new PacketInputStream(new ByteArrayInputStream(framed));
		assertThrows(PackSumErrorException.class, broken::readPacket);

		// 1L << 50 needs seven significant bytes. The test expects toRNByteArray to produce 8
		// bytes, whose first byte makes calcBytes report 8, and RNByteArrayToLong2 to restore the
		// value.
		byte[] eightBytes = PacketOutputStream.toRNByteArray(1L << 50, true);
		assertEquals(8, PacketInputStream.calcBytes(eightBytes[0]));
		assertEquals(1L << 50, PacketInputStream.RNByteArrayToLong2(eightBytes, 0, 8, true));
	}
}
