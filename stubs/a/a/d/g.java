// Stand-in for the shrunk UPnP library the multi-screen code calls (no registry serves it):
// a small loopback-only replacement written for this project, not the original library.
package a.a.d;

import java.util.ArrayList;

/**
 * Device list. A control point hands out a copy (e_2.d()), so callers may iterate it while
 * devices come and go.
 */
public class g extends ArrayList<f> {
	public g() {
	}
}
