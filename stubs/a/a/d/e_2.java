// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d;

import a.a.d.b.b_2;
import a.a.d.b.h;
import a.a.d.b.l;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Control point: m() opens its SSDP port (see i) and listens, h() sends an M-SEARCH to the device
 * ports, n() closes the port. Every answer or NOTIFY alive whose device is new is read from its
 * LOCATION and added (device change listeners b), a NOTIFY byebye removes it (listeners c). The
 * devices found stay known after n(). Listeners run on the control point's receiving thread.
 */
public class e_2 {
	private final List<h> notifyListeners = new CopyOnWriteArrayList<h>();
	private final List<l> searchResponseListeners = new CopyOnWriteArrayList<l>();
	private final List<a.a.d.c.a_2> eventListeners = new CopyOnWriteArrayList<a.a.d.c.a_2>();
	private final List<b_2> deviceChangeListeners = new CopyOnWriteArrayList<b_2>();
	/** UDN -> device. */
	private final Map<String, f> devices = new LinkedHashMap<String, f>();
	private volatile DatagramSocket socket;

	public e_2() {
	}

	public void a(h listener) {
		notifyListeners.add(listener);
	}

	public void a(l listener) {
		searchResponseListeners.add(listener);
	}

	/** Kept only: this stand-in makes no event subscriptions, so no event reaches these. */
	public void a(a.a.d.c.a_2 listener) {
		eventListeners.add(listener);
	}

	public void a(b_2 listener) {
		deviceChangeListeners.add(listener);
	}

	/** Starts: binds the control point's SSDP port and listens on it; false when none is free. */
	public synchronized boolean m() {
		if (socket != null) {
			return true;
		}
		final DatagramSocket s;
		try {
			s = i.bind(i.CONTROL_PORT);
		} catch (IOException e) {
			return false;
		}
		socket = s;
		Thread t = new Thread(() -> receive(s), "upnp-controlpoint");
		t.setDaemon(true);
		t.start();
		return true;
	}

	/** Searches: sends an M-SEARCH for all devices; answers arrive on the listening thread. */
	public boolean h() {
		DatagramSocket s = socket;
		if (s == null) {
			return false;
		}
		i.sendAll(s, i.DEVICE_PORT, "M-SEARCH * HTTP/1.1\r\n"
				+ "HOST: " + i.HOST + ":" + i.DEVICE_PORT + "\r\n"
				+ "MAN: \"ssdp:discover\"\r\n"
				+ "MX: 1\r\n"
				+ "ST: ssdp:all\r\n"
				+ "\r\n");
		return true;
	}

	/** Stops listening. The devices found are kept. */
	public synchronized void n() {
		if (socket != null) {
			socket.close();
			socket = null;
		}
	}

	/** A copy of the devices found. */
	public g d() {
		g list = new g();
		synchronized (devices) {
			list.addAll(devices.values());
		}
		return list;
	}

	private void receive(DatagramSocket s) {
		byte[] buf = new byte[2048];
		while (!s.isClosed()) {
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			try {
				s.receive(p);
			} catch (IOException e) {
				return;
			}
			a.a.d.d.g packet = new a.a.d.d.g(p);
			if (packet.c().startsWith("NOTIFY")) {
				for (h listener : notifyListeners) {
					listener.a(packet);
				}
				if ("ssdp:byebye".equals(packet.a("NTS"))) {
					remove(udn(packet));
				} else {
					add(packet);
				}
			} else if (packet.c().startsWith("HTTP/")) {
				for (l listener : searchResponseListeners) {
					listener.b(packet);
				}
				add(packet);
			}
		}
	}

	private static String udn(a.a.d.d.g packet) {
		String usn = packet.a("USN");
		if (usn == null) {
			return null;
		}
		int end = usn.indexOf("::");
		return end < 0 ? usn : usn.substring(0, end);
	}

	/** Reads the announced device unless it is known at that LOCATION already. */
	private void add(a.a.d.d.g packet) {
		String udn = udn(packet);
		String location = packet.a("LOCATION");
		if (udn == null || location == null) {
			return;
		}
		// Nothing here reads CACHE-CONTROL, so a found device stays until a byebye arrives or a
		// new LOCATION for its UDN replaces it. A UPnP control point also drops a device once its
		// advertised max-age passes without a fresh announcement.
		synchronized (devices) {
			f known = devices.get(udn);
			if (known != null && location.equals(known.location)) {
				return;
			}
		}
		f dev;
		try {
			dev = f.load(location);
		} catch (Exception e) {
			return;
		}
		remove(udn);
		synchronized (devices) {
			devices.put(udn, dev);
		}
		for (b_2 listener : deviceChangeListeners) {
			listener.b(dev);
		}
	}

	private void remove(String udn) {
		f dev;
		synchronized (devices) {
			dev = devices.remove(udn);
		}
		if (dev != null) {
			for (b_2 listener : deviceChangeListeners) {
				listener.c(dev);
			}
		}
	}
}
