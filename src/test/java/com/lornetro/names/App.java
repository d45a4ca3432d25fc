package com.lornetro.names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Drives the app through its own joins, as a user would. */
final class App {

	static MainActivity launch() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the row at position of the list shown under listId. */
	static void tapRow(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		list.getChildAt(position - list.getFirstVisiblePosition()).performClick();
	}

	/** Launches the activity that from asked for last, as Android would, after checking its class. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return next;
	}

	static int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
