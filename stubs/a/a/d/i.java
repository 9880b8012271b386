// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Transport of this stand-in, on 127.0.0.1 only. Discovery is SSDP-like over UDP: instead of the
 * multicast group every device binds the first free port of DEVICE_PORT..DEVICE_PORT+PORTS-1 and
 * every control point the first free port of CONTROL_PORT..CONTROL_PORT+PORTS-1; an M-SEARCH goes
 * to each device port, a NOTIFY to each control point port. Descriptions and actions travel as
 * HTTP/1.1 over plain sockets (one request per connection).
 */
final class i {
	static final String HOST = "127.0.0.1";
	static final int DEVICE_PORT = 41900;
	static final int CONTROL_PORT = 41920;
	static final int PORTS = 16;
	static final int TIMEOUT = 3000;

	private i() {
	}

	/** Binds the first free UDP port of the range that starts at base. */
	static DatagramSocket bind(int base) throws IOException {
		InetAddress host = InetAddress.getByName(HOST);
		SocketException last = null;
		for (int k = 0; k < PORTS; k++) {
			try {
				return new DatagramSocket(new InetSocketAddress(host, base + k));
			} catch (SocketException e) {
				last = e;
			}
		}
		throw last;
	}

	/** Sends text to every port of the range that starts at base; unanswered ports are skipped. */
	static void sendAll(DatagramSocket socket, int base, String text) {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		for (int k = 0; k < PORTS; k++) {
			try {
				socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(HOST), base + k));
			} catch (IOException e) {
				// closed socket or nobody there: nothing to deliver
			}
		}
	}

	/**
	 * Reads one HTTP message: {start line, headers block, body}. The body is Content-Length bytes;
	 * without that header a request has none and a response runs to the end of the stream.
	 */
	static String[] read(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int state = 0;
		while (state < 4) {
			int b = in.read();
			if (b < 0) {
				throw new IOException("connection closed in the headers");
			}
			head.write(b);
			state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
		}
		String headers = new String(head.toByteArray(), StandardCharsets.UTF_8);
		String start = headers.substring(0, headers.indexOf("\r\n"));
		int length = -1;
		for (String line : headers.split("\r\n")) {
			if (line.toLowerCase().startsWith("content-length:")) {
				length = Integer.parseInt(line.substring(15).trim());
			}
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (length < 0 && start.startsWith("HTTP/")) {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				body.write(buf, 0, n);
			}
		} else {
			for (int k = 0; k < length; k++) {
				int b = in.read();
				if (b < 0) {
					throw new IOException("connection closed in the body");
				}
				body.write(b);
			}
		}
		return new String[] { start, headers, new String(body.toByteArray(), StandardCharsets.UTF_8) };
	}

	/** Writes one HTTP message with a text/xml body. */
	static void write(OutputStream out, String start, String extraHeaders, String body) throws IOException {
		byte[] data = body.getBytes(StandardCharsets.UTF_8);
		String head = start + "\r\n"
				+ "Content-Type: text/xml; charset=\"utf-8\"\r\n"
				+ "Content-Length: " + data.length + "\r\n"
				+ "Connection: close\r\n"
				+ extraHeaders
				+ "\r\n";
		out.write(head.getBytes(StandardCharsets.UTF_8));
		out.write(data);
		out.flush();
	}

	/**
	 * One HTTP request to an http://127.0.0.1:port/... address; returns {status line, headers,
	 * body}. body null sends a GET, otherwise a POST.
	 */
	static String[] http(String address, String extraHeaders, String body) throws IOException {
		URL url = new URL(address);
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			String start = (body == null ? "GET " : "POST ") + url.getFile() + " HTTP/1.1";
			write(socket.getOutputStream(), start, "Host: " + url.getAuthority() + "\r\n" + extraHeaders, body == null ? "" : body);
			return read(socket.getInputStream());
		} finally {
			socket.close();
		}
	}

	/** Escapes text for an XML element. */
	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
