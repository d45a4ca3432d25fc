/*
 * Checks that launching builds both name lists from GlobalClass, the second pager page included.
 * For each list, the row count, the second row and the last row must match the arrays and images.
 */
package com.lornetro.names;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NameListsTest {

	@Test
	public void launchShowsBothListsBuiltFromGlobalClass() {
		MainActivity main = App.launch();
		checkList((ListView) main.findViewById(R.id.A_NameList), GlobalClass.A_NameList, 98,
				R.drawable.a_1, R.drawable.a_97);
		checkList((ListView) main.findViewById(R.id.B_Name_List), GlobalClass.B_NameList, 101,
				R.drawable.m_1, R.drawable.m_100);
	}

	private static void checkList(ListView list, String[] names, int count, int secondImage, int lastImage) {
		ListAdapter adapter = list.getAdapter();
		assertEquals(count, adapter.getCount());
		// Child 1 is the second row only while the list starts at position 0.
		View row = list.getChildAt(1);
		assertEquals(names[1], ((TextView) row.findViewById(R.id.TextTextView)).getText().toString());
		assertEquals(secondImage, App.imageOf((ImageView) row.findViewById(R.id.List_Image_)));
		// The last row is off screen, so it is built straight from the adapter instead of read
		// from the list's children.
		View last = adapter.getView(count - 1, null, list);
		assertEquals(names[count - 1], ((TextView) last.findViewById(R.id.TextTextView)).getText().toString());
		assertEquals(lastImage, App.imageOf((ImageView) last.findViewById(R.id.List_Image_)));
	}
}
