/*
 * Shows the about screen and rotates a banner ad on it. A worker thread sleeps timerValue ms, then
 * posts a message to myHandler on the main thread. The handler attaches the ad listener if none is
 * set, loads a new ad, sets the delay to 15000 and starts a fresh thread. So the first ad comes
 * after 4 s and the next every 15 s. MyAdListener shows either the AdView or the fallback adImg.
 * Pausing stops loading, interrupts the thread and closes the screen.
 */
package com.lornetro.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class About_Us extends Activity implements Runnable{
	
	ImageView adImg;
	AdRequest re;
	Thread thread;
	/**
	 * Delay before the next ad request: 4000 for the first, 15000 for every one after.
	 */
	int timerValue=4000;
	/**
	 * Whether MyAdListener is attached to adview; a failed ad clears it so the next cycle attaches
	 * a new one.
	 */
	Boolean setListener =false;
    AdView adview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us);
		
		
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		// The ad stays hidden until onReceiveAd shows it; adImg stands in meanwhile.
		adview.setVisibility(View.GONE);
		
		thread=new Thread(this);
		thread.start();
	}
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler()
	{ 
		public void handleMessage(Message msg)
		{
			if(!setListener){
				adview.setAdListener(new MyAdListener());
				setListener=true;
			}
			re = new AdRequest();
			adview.loadAd(re);
			
			timerValue=15000;
			// The old thread has already returned by the time this message arrives, so a new
			// thread is needed for the next cycle.
			thread.interrupt();
			thread=new Thread(About_Us.this);
			thread.start();

		}
	};
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		// An interrupt during sleep lands in run's catch, so no message is sent and the cycle
		// ends.
		thread.interrupt();
		finish();
		
	}
	
	@Override
	public void run() {
		try {
			// Runs off the main thread; the view work waits for the handler, which runs on the
			// main thread.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public void onClickAdImage(View view){ 
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.names-app.example/"));
		startActivity(browserIntent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adview.stopLoading();
		
	}
	private class MyAdListener implements AdListener{
		@Override
		public void onDismissScreen(Ad ad) {
			ad.stopLoading();

		}
		@Override
		public void onFailedToReceiveAd(Ad ad,
				com.google.ads.AdRequest.ErrorCode errorCode) {
			
			// Swaps to the fallback image only if it is hidden, so repeated failures change
			// nothing.
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			setListener=false;
			adview.stopLoading();
		}
		@Override
		public void onLeaveApplication(Ad ad) {
			
		}
		@Override
		public void onPresentScreen(Ad ad) {
			
		}
		@Override
		public void onReceiveAd(Ad ad) {
			// Shows the ad in place of the fallback image the first time one arrives.
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		}
		
	}
}
