// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An action of a device's service with its argument values. On a found device (f.k) it is posted
 * to the device with g(); on a local device the action listener reads the received values with b().
 */
public class a_2 {
	private final String name;
	private final String serviceType;
	private final String controlUrl;
	private final Map<String, String> arguments = new LinkedHashMap<String, String>();

	a_2(String name, String serviceType, String controlUrl) {
		this.name = name;
		this.serviceType = serviceType;
		this.controlUrl = controlUrl;
	}

	/** Sets an argument value. */
	public void a(String argName, String value) {
		arguments.put(argName, value);
	}

	/** An argument value, or null. */
	public String b(String argName) {
		return arguments.get(argName);
	}

	/** The action name. */
	public String c() {
		return name;
	}

	/**
	 * Posts the action with its arguments as a SOAP request to the device's control URL; true when
	 * the device accepted it (HTTP 200). Blocks while the request runs.
	 */
	public boolean g() {
		StringBuilder body = new StringBuilder();
		body.append("<?xml version=\"1.0\"?>\r\n")
				.append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">")
				.append("<s:Body><u:").append(name).append(" xmlns:u=\"").append(i.esc(serviceType)).append("\">");
		for (Map.Entry<String, String> arg : arguments.entrySet()) {
			body.append('<').append(arg.getKey()).append('>').append(i.esc(arg.getValue()))
					.append("</").append(arg.getKey()).append('>');
		}
		body.append("</u:").append(name).append("></s:Body></s:Envelope>");
		try {
			String[] response = i.http(controlUrl, "SOAPACTION: \"" + serviceType + "#" + name + "\"\r\n", body.toString());
			return response[0].contains(" 200 ");
		} catch (IOException e) {
			return false;
		}
	}
}
