/*
 * Receives DyObject data over UDP, creating the socket and parser only on the first readData. The
 * socket binds to host and port, or to the port on all addresses when host is null. Each received
 * datagram is handed to the parser to extract its data.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class DyObjectUdpReader extends DyObjectReader {
	protected DatagramSocket socket;
	protected DatagramPacket packet;
	protected String host;
	protected int port;
	protected boolean init;
	protected DyObjectParser parser;

	private void init() throws SocketException {
		if (init) {
			return;
		} else {
			parser = new DyObjectParser();
			if (host != null)
				socket = new DatagramSocket(new InetSocketAddress(host, port));
			else
				socket = new DatagramSocket(port);
			init = true;
		}
	}

	public DyObjectUdpReader(int port) {
		this(null, port);
	}

	public DyObjectUdpReader(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public byte[] readData() throws IOException {
		init();
		if (packet == null)
			packet = new DatagramPacket(new byte[8192], 8192);
		return readData(packet);
	}

	private byte[] readData(DatagramPacket packet) throws IOException {
		init();
		socket.receive(packet);
		return parser.readDataFromPacket(packet);
	}

	/**
	 * The parser exists only after init, so call these getters only after readData.
	 */
	public String getDataAddress() {
		return parser.getDataAddress();
	}

	public byte[] getOriData() {
		return parser.getOriData();
	}

	public int getDyHeaderSize() {
		return parser.getDyHeaderSize();
	}

	public void close() throws IOException {
		if (init)
			socket.close();
	}
}
