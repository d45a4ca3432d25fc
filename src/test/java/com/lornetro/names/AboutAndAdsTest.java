package com.lornetro.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AboutAndAdsTest {

	@Test
	public void aboutOpensTheAboutScreen() {
		MainActivity main = App.launch();
		main.findViewById(R.id.About_Button).performClick();
		App.follow(main, About_Us.class);
	}

	@Test
	public void everyAdSlotFallsBackToItsImageWhenNoAdComes() throws Exception {
		// Each screen with an ad slot, opened through the app, and the page its fallback image opens.
		Map<Activity, String> screens = new LinkedHashMap<>();
		MainActivity main = App.launch();
		App.tapRow(main, R.id.A_NameList, 0);
		screens.put(showingAnAd(App.follow(main, Name_Detail_Page.class)), "http://www.names-app.example/");
		App.tapRow(main, R.id.B_Name_List, 0);
		screens.put(showingAnAd(App.follow(main, Name_Detail_Page_M.class)), "http://www.names-app.example/");
		main.findViewById(R.id.About_Button).performClick();
		screens.put(showingAnAd(App.follow(main, About_Us.class)), "http://www.names-app.example/");

		// The players' animations run until their screens close: frames come only as the clock moves.
		ShadowChoreographer.setPaused(true);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		main.findViewById(R.id.Play_Button).performClick();
		screens.put(showingAnAd(App.follow(main, Play_Audio.class)), "http://www.example-publisher.example/");
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
		main.findViewById(R.id.Play_Button).performClick();
		screens.put(showingAnAd(App.follow(main, Play_Audio_M.class)), "http://www.names-app.example/");

		// The first request comes 4 s after a screen starts; one frame lets the players' layout through.
		Thread.sleep(4500);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		for (Map.Entry<Activity, String> entry : screens.entrySet()) {
			Activity screen = entry.getKey();
			assertNotNull(screen.getClass().getName(), ReflectionHelpers.getField(screen, "re"));
			assertEquals(View.VISIBLE, screen.findViewById(R.id.adimg).getVisibility());
			assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());

			screen.findViewById(R.id.adimg).performClick();
			Intent browser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(entry.getValue(), browser.getDataString());
		}
	}

	/** Shows the screen's ad slot as if an ad had come, until its timer's request fails. */
	private static Activity showingAnAd(Activity screen) {
		screen.findViewById(R.id.adimg).setVisibility(View.GONE);
		screen.findViewById(R.id.adView).setVisibility(View.VISIBLE);
		return screen;
	}
}
