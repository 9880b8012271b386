// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d.b;

import a.a.d.d.g;

/**
 * Search response listener of a control point: gets every answer to its M-SEARCH.
 */
public interface l {
	void b(g responseReceived);
}
