// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d.b;

/**
 * Action listener of a local device (a.a.d.f): called on the device's HTTP thread for each action
 * a control point posts to it. Returning false answers the caller with an error.
 */
public interface a_2 {
	boolean a(a.a.d.a_2 action);
}
