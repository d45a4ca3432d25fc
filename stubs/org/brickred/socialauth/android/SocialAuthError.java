// Stand-in for the social sign-in library, which no registry serves here: only what this app calls.
package org.brickred.socialauth.android;

/** A failed sign-in or post. */
public class SocialAuthError extends Exception {
	public SocialAuthError(String message) {
		super(message);
	}
}
