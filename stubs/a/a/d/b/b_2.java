// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d.b;

import a.a.d.f;

/**
 * Device change listener of a control point (a.a.d.e_2): told when a device is found or leaves.
 */
public interface b_2 {
	/** A device was found (its description has been read). */
	void b(f dev);

	/** A device announced that it leaves (ssdp:byebye), or was replaced by a newer announcement. */
	void c(f dev);
}
