// Stand-in for the social sign-in library, which no registry serves here: only what this app calls.
// No social network is reached: signing in to an added provider succeeds at once, and an upload
// only encodes the image.
package org.brickred.socialauth.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.util.EnumSet;

/** Signs in to a provider and posts an image there. */
public class SocialAuthAdapter {

	public enum Provider {
		FACEBOOK, TWITTER
	}

	private final DialogListener listener;
	private final EnumSet<Provider> providers = EnumSet.noneOf(Provider.class);

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	public void addProvider(Provider provider, int logo) {
		providers.add(provider);
	}

	public void authorize(Context context, Provider provider) {
		if (providers.contains(provider)) {
			listener.onComplete(new Bundle());
		} else {
			listener.onError(new SocialAuthError(provider + " was not added"));
		}
	}

	public void uploadImageAsync(String message, String fileName, Bitmap bitmap, int quality,
			SocialAuthListener<Integer> uploadListener) {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		if (bitmap.compress(Bitmap.CompressFormat.PNG, quality, png) && png.size() > 0) {
			uploadListener.onExecute(200);
		} else {
			uploadListener.onError(new SocialAuthError("could not encode " + fileName));
		}
	}
}
