// Stand-in for the ad service's SDK, which no registry serves here: only what this app calls.
package com.google.ads;

/** Told how an ad request on an {@link Ad} went. */
public interface AdListener {
	void onReceiveAd(Ad ad);
	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);
	void onPresentScreen(Ad ad);
	void onDismissScreen(Ad ad);
	void onLeaveApplication(Ad ad);
}
