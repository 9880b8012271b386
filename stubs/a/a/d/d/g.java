// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d.d;

import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;

/**
 * One SSDP datagram (M-SEARCH, NOTIFY or a search response): an HTTP-like start line followed by
 * "NAME: value" header lines. toString gives the text as received.
 */
public class g {
	private final String text;

	public g(DatagramPacket packet) {
		text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
	}

	/** The value of a header (name compared ignoring case), or null. */
	public String a(String name) {
		String[] lines = text.split("\r\n");
		for (int k = 1; k < lines.length; k++) {
			int colon = lines[k].indexOf(':');
			if (colon > 0 && lines[k].substring(0, colon).trim().equalsIgnoreCase(name)) {
				return lines[k].substring(colon + 1).trim();
			}
		}
		return null;
	}

	/** The start line, e.g. "NOTIFY * HTTP/1.1" or "HTTP/1.1 200 OK". */
	public String c() {
		int end = text.indexOf("\r\n");
		return end < 0 ? text : text.substring(0, end);
	}

	@Override
	public String toString() {
		return text;
	}
}
