/*
 * Drives both recitation players from the launcher's Play control and checks what they show as
 * their animations advance, when they close, and what leaving one early ends. The @Before setup
 * gives every source a length and pauses frames, so each test moves the clock itself by idling the
 * main looper in 16 ms steps. recite holds the checks common to both players; leave opens a player
 * and takes it down at once.
 */
package com.lornetro.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayAudioTest {

	/**
	 * MediaInfo(60000, 0) gives every source a 60 s length with no preparing delay, so playback
	 * has started by the time setup returns.
	 */
	@Before
	public void recitationsLastAMinute() {
		// Android's part: the recitation gets its length, and frames come only as the clock
		// moves, since a player's animations follow one another until its screen closes.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowChoreographer.setPaused(true);
	}

	@Test
	public void playOnTheFirstPageRecitesTheAllahNames() {
		MainActivity main = App.launch();
		main.findViewById(R.id.Play_Button).performClick();
		Play_Audio player = App.follow(main, Play_Audio.class);

		assertEquals(0, player.getIntent().getIntExtra("page_selected", -1));
		recite(player, player.mp, R.raw.a_asma, GlobalClass.A_NameList, R.id.Name_Image_Arabic1, R.drawable.a_2);
	}

	@Test
	public void playOnTheSecondPageRecitesTheMuhammadNames() {
		MainActivity main = App.launch();
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
		main.findViewById(R.id.Play_Button).performClick();
		Play_Audio_M player = App.follow(main, Play_Audio_M.class);

		assertEquals(1, player.getIntent().getIntExtra("page_selected", -1));
		recite(player, player.mp, R.raw.m_asma, GlobalClass.B_NameList, R.id.Name_Image_Arabic, R.drawable.m_2);
	}

	@Test
	public void theAllahRecitationEndsOnItsClosingImage() {
		// Ten minutes of audio keeps the player open, since the frame loop below moves the clock
		// at most 20000 × 16 ms = 320 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		MainActivity main = App.launch();
		main.findViewById(R.id.Play_Button).performClick();
		Play_Audio player = App.follow(main, Play_Audio.class);

		// Stops once Image_Count passes 98, or after 20000 frames if it never does.
		for (int frame = 0; frame < 20000 && player.Image_Count <= 98; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		// After the last name the closing image shows. The last name is still set in the text view
		// but hidden, and the counter is hidden too.
		assertEquals(R.drawable.a_, App.imageOf((ImageView) player.findViewById(R.id.Name_Image_Arabic2)));
		assertEquals(GlobalClass.A_NameList[97], ((TextView) player.findViewById(R.id.Dua_Name_TV)).getText().toString());
		assertEquals(View.INVISIBLE, player.findViewById(R.id.Dua_Name_TV).getVisibility());
		assertEquals(View.INVISIBLE, player.findViewById(R.id.Counter).getVisibility());
		assertFalse(player.isFinishing());
	}

	@Test
	public void leavingAPlayerBeforeItsFirstAdEndsItsAdTimerAndPlayer() throws Exception {
		MainActivity main = App.launch();
		main.findViewById(R.id.Play_Button).performClick();
		Play_Audio allah = leave(main, Play_Audio.class);
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
		main.findViewById(R.id.Play_Button).performClick();
		Play_Audio_M muhammad = leave(main, Play_Audio_M.class);

		// The first ad request would come 4 s after the screen started.
		Thread.sleep(4500);
		// Thread.sleep lets real time pass, then idling runs whatever either player left posted to
		// the main looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNull(allah.re);
		assertNull(muhammad.re);
		// END is the state that ShadowMediaPlayer reports once the player has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(allah.mp).getState());
	}

	/** Opens the player that from asked for, then leaves it at once: paused, stopped and destroyed. */
	private static <T extends Activity> T leave(Activity from, Class<T> player) {
		// The player is built from the intent the launcher started, so it gets the page_selected
		// extra.
		ActivityController<T> screen = Robolectric.buildActivity(player, shadowOf(from).getNextStartedActivity()).setup();
		App.idle();
		return screen.pause().stop().destroy().get();
	}

	/**
	 * Plays until the third animation has ended, which shows names[2] with its image and the
	 * counter "4", then until the audio ends, which closes the screen.
	 */
	private static void recite(Activity player, MediaPlayer mp, int audio, String[] names, int imageView, int image) {
		assertEquals(audio, shadowOf(mp).getSourceResId());
		assertTrue(mp.isPlaying());
		TextView name = player.findViewById(R.id.Dua_Name_TV);
		// Waits at most 1000 frames, 16 s of clock, to reach names[2]. contentEquals compares the
		// CharSequence without converting it.
		for (int frame = 0; frame < 1000 && !names[2].contentEquals(name.getText()); frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		assertEquals(names[2], name.getText().toString());
		assertEquals("4", ((TextView) player.findViewById(R.id.Counter)).getText().toString());
		assertEquals(image, App.imageOf((ImageView) player.findViewById(imageView)));
		assertEquals(View.VISIBLE, player.findViewById(imageView).getVisibility());

		assertFalse(player.isFinishing());
		// Sixty more seconds pass the 60 s length set in @Before, so the audio's completion closes
		// the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertTrue(player.isFinishing());
	}
}
