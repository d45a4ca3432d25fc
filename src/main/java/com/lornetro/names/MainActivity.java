package com.lornetro.names;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The launcher: a pager with the Allah names (FirstFragment) and the Muhammad names
 * (SecondFragment), and the Play and About controls.
 */
public class MainActivity extends FragmentActivity {

	private ViewPager Pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Pager = (ViewPager) findViewById(R.id.pager);
		Pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public Fragment getItem(int position) {
				return position == 0 ? new FirstFragment() : new SecondFragment();
			}
		});
	}

	// Plays the recitation of the list that is shown; the player reads the page from the extras.
	public void Play(View v) {
		int page = Pager.getCurrentItem();
		Intent i = new Intent(this, page == 0 ? Play_Audio.class : Play_Audio_M.class);
		i.putExtra("page_selected", page);
		startActivity(i);
	}

	public void About(View v) {
		startActivity(new Intent(this, About_Us.class));
	}
}
