// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d.c;

/**
 * Event listener of a control point (state variable events of subscribed services). This stand-in
 * has no event subscriptions, so a control point keeps these listeners but never calls them.
 */
public interface a_2 {
	void a(String devUUID, long sequence, String varName, String value);
}
