/*
 * Opens the detail page of each name list from a tapped row on the launcher, then checks what the
 * page shows and how its arrows move through the list. Each test goes through App: launch, tap a
 * row, then follow the started intent, so the page gets the same extras that the lists send.
 * assertShows, imageOf and text read the number, name and image back from the page's views.
 */
package com.lornetro.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameDetailTest {

	@Test
	public void tappingARowOfTheFirstListOpensItsPage() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.A_NameList, 2);
		Name_Detail_Page page = App.follow(main, Name_Detail_Page.class);

		// The tapped row's position reaches the page unchanged as array_position. The shown number
		// is that position plus one, so row 2 shows "3".
		assertEquals(2, page.getIntent().getIntExtra("array_position", -1));
		assertEquals(1, page.getIntent().getIntExtra("activity_no", -1));
		assertEquals("Allah (SWT) Names", text(page, R.id.Header_TextView));
		assertShows(page, "3", GlobalClass.A_NameList[2], R.drawable.a_2);
		assertEquals(GlobalClass.A_One_Meaning_List[2], text(page, R.id.One_Word_Meaning_Text));
		assertEquals(GlobalClass.A_Detail_Meaning_List[2], text(page, R.id.Detail_Meaning_Text));
		assertEquals(View.VISIBLE, page.findViewById(R.id.Detail_Heading_TextView).getVisibility());
	}

	@Test
	public void tappingARowOfTheSecondListOpensItsPage() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.B_Name_List, 3);
		Name_Detail_Page_M page = App.follow(main, Name_Detail_Page_M.class);

		assertEquals(3, page.getIntent().getIntExtra("array_position", -1));
		assertEquals("Muhammad (PBUH) Names", text(page, R.id.Header_TextView));
		assertShows(page, "4", GlobalClass.B_NameList[3], R.drawable.m_3);
		assertEquals(GlobalClass.B_One_Meaning_List[3], text(page, R.id.One_Word_Meaning_Text));
		// The second list's page hides the detail heading that the first list's page shows.
		assertEquals(View.GONE, page.findViewById(R.id.Detail_Heading_TextView).getVisibility());
	}

	@Test
	public void browsingTheFirstListStopsAtBothEnds() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.A_NameList, 0);
		browseToBothEnds(App.follow(main, Name_Detail_Page.class), GlobalClass.A_NameList,
				R.drawable.a_0, R.drawable.a_1, R.drawable.a_97);
	}

	@Test
	public void browsingTheSecondListStopsAtBothEnds() {
		MainActivity main = App.launch();
		App.tapRow(main, R.id.B_Name_List, 0);
		browseToBothEnds(App.follow(main, Name_Detail_Page_M.class), GlobalClass.B_NameList,
				R.drawable.m_0, R.drawable.m_1, R.drawable.m_100);
	}

	private static void browseToBothEnds(Activity page, String[] names, int firstImage, int secondImage, int lastImage) {
		View previous = page.findViewById(R.id.Left_Arrow_Layout);
		View next = page.findViewById(R.id.Right_Arrow_Layout);
		int last = names.length - 1;

		// At the first name, previous changes nothing but hides its own arrow, and next brings the
		// arrow back.
		previous.performClick();
		assertEquals(View.INVISIBLE, previous.getVisibility());
		assertShows(page, "1", names[0], firstImage);
		next.performClick();
		assertEquals(View.VISIBLE, previous.getVisibility());
		assertShows(page, "2", names[1], secondImage);
		previous.performClick();
		assertShows(page, "1", names[0], firstImage);

		// Starting from position 0, last clicks reach the final name: for the first list's 98
		// names, 97 clicks show "98".
		for (int i = 0; i < last; i++) {
			next.performClick();
		}
		assertShows(page, String.valueOf(last + 1), names[last], lastImage);
		// No toast has come before the end, not even from the earlier click on previous at the
		// start. Only the click past the last name toasts, and the page stays on that name.
		assertNull(ShadowToast.getTextOfLatestToast());
		next.performClick();
		assertEquals("End of list!", ShadowToast.getTextOfLatestToast());
		assertShows(page, String.valueOf(last + 1), names[last], lastImage);
	}

	private static void assertShows(Activity page, String number, String name, int image) {
		assertEquals(number, text(page, R.id.textView1));
		assertEquals(name, text(page, R.id.Name_TextView_2));
		// App.imageOf compares the resource id that the drawable was created from, not its pixels.
		assertEquals(image, imageOf(page));
	}

	private static int imageOf(Activity page) {
		return App.imageOf((ImageView) page.findViewById(R.id.Name_Image));
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}
}
