// Stand-in for the social sign-in library, which no registry serves here: only what this app calls.
package org.brickred.socialauth.android;

/** Told the result of a post. */
public interface SocialAuthListener<T> {
	void onExecute(T t);
	void onError(SocialAuthError e);
}
