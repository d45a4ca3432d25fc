// Stand-in for the ad service's SDK, which no registry serves here: only what this app calls.
package com.google.ads;

/** One request for an ad. */
public class AdRequest {
	/** Why a request brought no ad. */
	public enum ErrorCode {
		NO_FILL
	}
}
