/*
 * Sends each header-wrapped DyObject as one UDP datagram, opening an unbound socket and resolving
 * the host only on the first write.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class DyObjectUdpWriter extends DyObjectWriter {
	private void init() throws IOException {
		if (init) {
			return;
		} else {
			socket = new DatagramSocket();
			// The one-byte buffer only carries the target address; setData later replaces it and
			// sets the length to the whole array.
			packet = new DatagramPacket(new byte[1], 1, InetAddress.getByName(host), port);
			init = true;
		}
	}

	public DyObjectUdpWriter(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public void close() {
		if (init)
			socket.close();
	}

	protected void writeData(byte data[]) throws IOException {
		init();
		packet.setData(data);
		socket.send(packet);
	}

	private DatagramSocket socket;
	private DatagramPacket packet;
	private String host;
	private int port;
	private boolean init;
}
