/*
 * Checks each entry of the share menu on a name's detail page, opened from row 1 of either list.
 * tapInShareMenu opens the menu and taps an entry; each test then reads what followed from the
 * started intents, the latest toast and the latest dialog. Facebook and Twitter run through
 * SocialAuthAdapter, whose authorize succeeds for an added provider and whose upload reports
 * success once the bitmap encodes.
 */
package com.lornetro.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void cancelClosesTheShareMenuAndDoesNothingMore() {
		Activity page = firstListPage();
		tapInShareMenu(page, R.id.Cancel_Layout);
		assertNull(shadowOf(page).getNextStartedActivity());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emailWithTheCardMountedSharesTheScreenshot() {
		// Email needs mounted external storage. emailWithoutACardOnlyToasts leaves this unset and
		// gets a toast instead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity page = secondListPage();
		tapInShareMenu(page, R.id.Email_Layout);

		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The send intent travels inside the chooser as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("99 Names", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.lornetro.names"));
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", image.getScheme());
		// The screenshot is reached through a content URI, and the resolver must report it as
		// JPEG.
		assertEquals("image/jpeg", page.getContentResolver().getType(image));
	}

	@Test
	public void emailWithoutACardOnlyToasts() {
		Activity page = firstListPage();
		tapInShareMenu(page, R.id.Email_Layout);
		assertEquals("No SD Card Available!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void facebookAndTwitterUploadTheScreenshot() {
		Activity first = firstListPage();
		tapInShareMenu(first, R.id.Facebook_Layout);
		assertShared();
		// Each provider is checked on a fresh page from a separate launch.
		Activity second = secondListPage();
		tapInShareMenu(second, R.id.Twitter_Layout);
		assertShared();
	}

	@Test
	public void facebookWithoutAScreenshotClosesItsProgress() {
		Activity page = firstListPage();
		// A body with no size has no drawing cache to upload.
		page.findViewById(R.id.BodyLayout).layout(0, 0, 0, 0);
		tapInShareMenu(page, R.id.Facebook_Layout);
		assertEquals("Image Not Found", ShadowToast.getTextOfLatestToast());
		// The progress dialog still closes when the upload never starts.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private static void assertShared() {
		assertEquals("Shared!", ShadowToast.getTextOfLatestToast());
		// The latest dialog must be the upload's ProgressDialog; the cast fails if another dialog
		// came later.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertFalse(progress.isShowing());
	}

	private static Activity firstListPage() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.A_NameList, 1);
		return App.follow(main, Name_Detail_Page.class);
	}

	private static Activity secondListPage() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.B_Name_List, 1);
		return App.follow(main, Name_Detail_Page_M.class);
	}

	/** Opens the share menu with the page's share control and taps one of its four entries. */
	private static void tapInShareMenu(Activity page, int entry) {
		page.findViewById(R.id.Share_Layout).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		// The menu must be a LocAlertDialog_Share, and tapping the entry must dismiss it.
		assertTrue(menu instanceof LocAlertDialog_Share);
		assertTrue(menu.isShowing());
		menu.findViewById(entry).performClick();
		assertFalse(menu.isShowing());
		// Idling lets posted work, such as toasts and dialog changes, run before the caller checks
		// them.
		App.idle();
	}
}
