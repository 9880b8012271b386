// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A UPnP device. Either found by a control point (read from its description at its LOCATION), or
 * local: made with f(deviceType, friendlyName), given services and an action listener, and run
 * with w() (HTTP server for description, SCPD and control on an ephemeral port of 127.0.0.1, plus
 * an SSDP port that answers M-SEARCH and sends NOTIFY alive/byebye; see i) until x().
 */
public class f {
	String deviceType;
	String friendlyName;
	String udn;
	String location;
	/** Service type -> control URL (absolute for a found device, a path for a local one). */
	final Map<String, String> controls = new LinkedHashMap<String, String>();
	/** Action name -> service type. */
	final Map<String, String> actions = new LinkedHashMap<String, String>();

	private a.a.d.b.a_2 listener;
	private volatile boolean running;
	private ServerSocket http;
	private DatagramSocket ssdp;

	f() {
	}

	/** A local device with a new UDN. */
	public f(String deviceType, String friendlyName) {
		this.deviceType = deviceType;
		this.friendlyName = friendlyName;
		this.udn = "uuid:" + UUID.randomUUID();
	}

	/** Friendly name. */
	public String v() {
		return friendlyName;
	}

	/** The named action of one of the device's services, or null. */
	public a_2 k(String actionName) {
		String type = actions.get(actionName);
		return type == null ? null : new a_2(actionName, type, controls.get(type));
	}

	/** Whether the device has a service of this type. */
	public boolean l(String serviceType) {
		return controls.containsKey(serviceType);
	}

	/** LOCATION: the address of the device description (null for a local device not running). */
	public String p() {
		return location;
	}

	/** Adds a service with its action names to a local device. */
	public void a(String serviceType, String... actionNames) {
		controls.put(serviceType, "/control/" + controls.size());
		for (String actionName : actionNames) {
			actions.put(actionName, serviceType);
		}
	}

	/** Sets the listener that gets the actions posted to a local device. */
	public void a(a.a.d.b.a_2 listener) {
		this.listener = listener;
	}

	/** Starts a local device; false when no port could be bound. Network traffic runs on its own threads. */
	public boolean w() {
		try {
			http = new ServerSocket(0, 50, InetAddress.getByName(i.HOST));
			ssdp = i.bind(i.DEVICE_PORT);
		} catch (IOException e) {
			try {
				if (http != null) {
					http.close();
				}
			} catch (IOException ignored) {
			}
			return false;
		}
		location = "http://" + i.HOST + ":" + http.getLocalPort() + "/description.xml";
		running = true;
		Thread server = new Thread(this::serve, "upnp-device-http");
		server.setDaemon(true);
		server.start();
		Thread search = new Thread(this::listen, "upnp-device-ssdp");
		search.setDaemon(true);
		search.start();
		return true;
	}

	/** Stops a local device: closes its HTTP port and says byebye to the control points. */
	public void x() {
		running = false;
		try {
			http.close();
		} catch (IOException ignored) {
		}
		final DatagramSocket socket = ssdp;
		final String byebye = notify("ssdp:byebye");
		Thread t = new Thread(() -> {
			i.sendAll(socket, i.CONTROL_PORT, byebye);
			socket.close();
		}, "upnp-device-byebye");
		t.setDaemon(true);
		t.start();
	}

	private String notify(String nts) {
		return "NOTIFY * HTTP/1.1\r\n"
				+ "HOST: " + i.HOST + ":" + i.CONTROL_PORT + "\r\n"
				+ "CACHE-CONTROL: max-age=1800\r\n"
				+ "LOCATION: " + location + "\r\n"
				+ "NT: upnp:rootdevice\r\n"
				+ "NTS: " + nts + "\r\n"
				+ "USN: " + udn + "::upnp:rootdevice\r\n"
				+ "\r\n";
	}

	/** Announces the device, then answers each M-SEARCH whose ST names this device. */
	private void listen() {
		DatagramSocket socket = ssdp;
		// The ssdp:alive announcement goes out only once, when the device starts. A UPnP device
		// repeats its alive notifications periodically, within the advertised max-age of 1800
		// seconds.
		i.sendAll(socket, i.CONTROL_PORT, notify("ssdp:alive"));
		byte[] buf = new byte[2048];
		while (running) {
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			try {
				socket.receive(p);
			} catch (IOException e) {
				return;
			}
			a.a.d.d.g packet = new a.a.d.d.g(p);
			String st = packet.a("ST");
			if (!packet.c().startsWith("M-SEARCH") || st == null) {
				continue;
			}
			// An ssdp:all search gets a single answer here, for upnp:rootdevice only, and it is
			// sent at once. A UPnP device answers ssdp:all once each for the root device, its UDN,
			// its device type and each service type, after a random delay of up to MX seconds.
			if (st.equals("ssdp:all")) {
				st = "upnp:rootdevice";
			} else if (!st.equals("upnp:rootdevice") && !st.equals(udn) && !st.equals(deviceType) && !controls.containsKey(st)) {
				continue;
			}
			String response = "HTTP/1.1 200 OK\r\n"
					+ "CACHE-CONTROL: max-age=1800\r\n"
					+ "EXT:\r\n"
					+ "LOCATION: " + location + "\r\n"
					+ "ST: " + st + "\r\n"
					+ "USN: " + (st.equals(udn) ? udn : udn + "::" + st) + "\r\n"
					+ "\r\n";
			byte[] data = response.getBytes(StandardCharsets.UTF_8);
			try {
				socket.send(new DatagramPacket(data, data.length, p.getSocketAddress()));
			} catch (IOException e) {
				// the searcher went away
			}
		}
	}

	/** Serves description, SCPDs and control requests, one connection at a time. */
	private void serve() {
		ServerSocket server = http;
		while (running) {
			Socket client;
			try {
				client = server.accept();
			} catch (IOException e) {
				return;
			}
			try {
				client.setSoTimeout(i.TIMEOUT);
				answer(client);
			} catch (Exception e) {
				// a broken request or a failing listener: the connection just closes
			} finally {
				try {
					client.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private void answer(Socket client) throws Exception {
		String[] request = i.read(client.getInputStream());
		String[] start = request[0].split(" ");
		String path = start[1];
		OutputStream out = client.getOutputStream();
		if (start[0].equals("GET") && path.equals("/description.xml")) {
			i.write(out, "HTTP/1.1 200 OK", "", description());
			return;
		}
		for (Map.Entry<String, String> service : controls.entrySet()) {
			String control = service.getValue();
			if (start[0].equals("GET") && path.equals(control.replace("/control/", "/scpd/") + ".xml")) {
				i.write(out, "HTTP/1.1 200 OK", "", scpd(service.getKey()));
				return;
			}
			if (start[0].equals("POST") && path.equals(control)) {
				control(out, service.getKey(), request[2]);
				return;
			}
		}
		i.write(out, "HTTP/1.1 404 Not Found", "", "");
	}

	/** Runs one SOAP action request through the listener. */
	private void control(OutputStream out, String serviceType, String body) throws Exception {
		Document doc = xml(body);
		Element envelopeBody = (Element) doc.getElementsByTagNameNS("*", "Body").item(0);
		Element call = firstElement(envelopeBody.getFirstChild());
		a_2 action = new a_2(call.getLocalName(), serviceType, null);
		for (Element arg = firstElement(call.getFirstChild()); arg != null; arg = firstElement(arg.getNextSibling())) {
			action.a(arg.getLocalName(), arg.getTextContent());
		}
		boolean done = serviceType.equals(actions.get(action.c())) && listener != null && listener.a(action);
		String envelope = "<?xml version=\"1.0\"?>\r\n"
				+ "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>";
		if (done) {
			i.write(out, "HTTP/1.1 200 OK", "EXT:\r\n", envelope + "<u:" + action.c() + "Response xmlns:u=\"" + i.esc(serviceType) + "\"/></s:Body></s:Envelope>");
		} else {
			i.write(out, "HTTP/1.1 500 Internal Server Error", "EXT:\r\n", envelope
					+ "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
					+ "<errorCode>501</errorCode><errorDescription>Action Failed</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>");
		}
	}

	private String description() {
		StringBuilder s = new StringBuilder();
		s.append("<?xml version=\"1.0\"?>\r\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">")
				.append("<specVersion><major>1</major><minor>0</minor></specVersion><device>")
				.append("<deviceType>").append(i.esc(deviceType)).append("</deviceType>")
				.append("<friendlyName>").append(i.esc(friendlyName)).append("</friendlyName>")
				.append("<UDN>").append(udn).append("</UDN><serviceList>");
		for (Map.Entry<String, String> service : controls.entrySet()) {
			String control = service.getValue();
			s.append("<service><serviceType>").append(i.esc(service.getKey())).append("</serviceType>")
					.append("<serviceId>").append(control.replace("/control/", "urn:upnp-org:serviceId:s")).append("</serviceId>")
					.append("<SCPDURL>").append(control.replace("/control/", "/scpd/")).append(".xml</SCPDURL>")
					.append("<controlURL>").append(control).append("</controlURL></service>");
		}
		return s.append("</serviceList></device></root>").toString();
	}

	private String scpd(String serviceType) {
		StringBuilder s = new StringBuilder();
		s.append("<?xml version=\"1.0\"?>\r\n<scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">")
				.append("<specVersion><major>1</major><minor>0</minor></specVersion><actionList>");
		for (Map.Entry<String, String> action : actions.entrySet()) {
			if (action.getValue().equals(serviceType)) {
				// Each action is listed by name alone. A UPnP SCPD also gives every action's
				// argument list and the service's state variable table, so a reader of this
				// document learns no arguments from it.
				s.append("<action><name>").append(i.esc(action.getKey())).append("</name></action>");
			}
		}
		return s.append("</actionList></scpd>").toString();
	}

	/** Reads a found device from its description and the SCPDs of its services. */
	static f load(String location) throws Exception {
		Element root = xml(i.http(location, "", null)[2]).getDocumentElement();
		f dev = new f();
		dev.location = location;
		dev.deviceType = text(root, "deviceType");
		dev.friendlyName = text(root, "friendlyName");
		dev.udn = text(root, "UDN");
		URL base = new URL(location);
		NodeList services = root.getElementsByTagName("service");
		for (int k = 0; k < services.getLength(); k++) {
			Element service = (Element) services.item(k);
			String type = text(service, "serviceType");
			dev.controls.put(type, new URL(base, text(service, "controlURL")).toString());
			String scpd = new URL(base, text(service, "SCPDURL")).toString();
			NodeList actionList = xml(i.http(scpd, "", null)[2]).getElementsByTagName("action");
			for (int n = 0; n < actionList.getLength(); n++) {
				dev.actions.put(text((Element) actionList.item(n), "name"), type);
			}
		}
		return dev;
	}

	private static Document xml(String text) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
	}

	private static String text(Element parent, String tag) {
		return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	private static Element firstElement(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}
}
