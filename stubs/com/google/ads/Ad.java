// Stand-in for the ad service's SDK, which no registry serves here: only what this app calls.
package com.google.ads;

/** Something that loads ads. */
public interface Ad {
	void stopLoading();
}
