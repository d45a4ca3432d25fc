// Stand-in for the social sign-in library, which no registry serves here: only what this app calls.
package org.brickred.socialauth.android;

import android.os.Bundle;

/** Told how a sign-in through {@link SocialAuthAdapter#authorize} ended. */
public interface DialogListener {
	void onComplete(Bundle values);
	void onError(SocialAuthError error);
	void onCancel();
	void onBack();
}
