/*
 * Plays one raw audio track while stepping through a numbered series of drawable images, each
 * scaled in from its center, with a text label and a counter beside it, and reloads a banner ad on
 * a timer. onResume starts the audio and the first animation. Every animation end then reaches
 * onAnimationEnd, which resolves the next image, and Allah_Names starts the next animation, so the
 * sequence is driven by UI-thread animation callbacks that share Image_Count. Separately, a worker
 * thread sleeps timerValue milliseconds and posts to myHandler, which loads an ad and starts the
 * next sleep. Audio completion, pausing, stopping or going back all finish the activity.
 */
package com.lornetro.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Serves as its own listener for every animation and for the player, and as the Runnable for the
 * ad timer thread, so all callbacks read and write the same fields.
 */
public class Play_Audio extends Activity implements Animation.AnimationListener,MediaPlayer.OnCompletionListener,Runnable{
	
	/**
	 * Created empty so the first audioPlayer call has a player to release; each call replaces it
	 * with a player built from the raw resource.
	 */
	MediaPlayer mp=new MediaPlayer(); 
	/**
	 * Index of the next image to show, starting at 0; onAnimationEnd builds the drawable name from
	 * it and Allah_Names increments it once per call.
	 */
	int Image_Count=0;
	String uriAudio="";
	int Page_Selected=0;
	String uriImage="";
	int imageResource=0;
	String Dua_Name="";
	int height=0,width=0;
	/**
	 * Delay in milliseconds before the timer thread posts to myHandler: 4000 for the first ad
	 * after each resume, then 15000 for every reload.
	 */
	int timerValue=4000;
	/**
	 * True once MyAdListener is attached to adview; a failed ad resets it so the next handler pass
	 * attaches a new listener.
	 */
	Boolean setListener=false;
	
	private ImageView Image_Arabic;
	private ImageView Image_Arabic1;
	private ImageView Image_Arabic2;
	private TextView Dua_Name_TextView;
	private TextView Counter_TV;
	String[] A_Name_List;
    
	ImageView adImg;
	AdView adview; 
	 Thread thread;
	 AdRequest re;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.play_audio);

		DisplayMetrics dm= new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		height=dm.heightPixels;
		width=dm.widthPixels;
		
		Counter_TV =(TextView) findViewById(R.id.Counter);
		Dua_Name_TextView =(TextView) findViewById(R.id.Dua_Name_TV);
		Image_Arabic=(ImageView) findViewById(R.id.Name_Image_Arabic);
		Image_Arabic1=(ImageView) findViewById(R.id.Name_Image_Arabic1);
		Image_Arabic2=(ImageView) findViewById(R.id.Name_Image_Arabic2);
		adImg=(ImageView)findViewById(R.id.adimg);
		adview = (AdView)findViewById(R.id.adView);
		adview.setVisibility(View.GONE);
		// Starts the first ad timer; onResume follows onCreate, interrupts this thread and starts
		// a replacement, so only one timer with the 4000 ms delay is pending.
		thread=new Thread(this);
		thread.start();
		
		// Allah_Names reads labels from this array by index up to 97, so it needs at least 98
		// entries.
		A_Name_List=GlobalClass.A_NameList;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		timerValue=4000;
		// Interrupting a sleeping timer makes its sleep throw, which run catches, so the cancelled
		// thread never posts; the fresh thread restarts the 4000 ms wait.
		thread.interrupt();
		thread=new Thread(this);
		thread.start();
		// The launching intent must carry extras; getInt gives 0 when this key is absent.
		Page_Selected=getIntent().getExtras().getInt("page_selected");
		audioPlayer(0);
		
		// Each animation grows its view from 1% to full size around the view's own center (pivot
		// 0.5 of width and height); only this 1500 ms one starts now, and its end begins the image
		// chain through onAnimationEnd.
		scaleAnimation1500=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation1500.setDuration(1500);
    	scaleAnimation1500.setAnimationListener(Play_Audio.this);
    	Image_Arabic.startAnimation(scaleAnimation1500);
    	
    	// The remaining animations only get their listener here; Allah_Names picks among them by
    	// image index, so all must exist before the first animation ends.
    	scaleAnimation1700=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation1700.setDuration(1700);
    	scaleAnimation1700.setAnimationListener(this);
    	
    	scaleAnimation2000=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation2000.setDuration(2000);
    	scaleAnimation2000.setAnimationListener(this);
    	
    	scaleAnimation2100=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation2100.setDuration(2100);
    	scaleAnimation2100.setAnimationListener(this);
    	
    	scaleAnimation2300=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation2300.setDuration(2300);
    	scaleAnimation2300.setAnimationListener(this);
    	
    	scaleAnimation2500=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation2500.setDuration(2500);
    	scaleAnimation2500.setAnimationListener(this);
    	
    	scaleAnimation2700=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation2700.setDuration(2700);
    	scaleAnimation2700.setAnimationListener(this);
    	
    	scaleAnimation1000=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation1000.setDuration(1000);
    	scaleAnimation1000.setAnimationListener(this);
    	
    	scaleAnimation1200=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation1200.setDuration(1200);
    	scaleAnimation1200.setAnimationListener(this);
    	
    	scaleAnimation800=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation800.setDuration(800);
    	scaleAnimation800.setAnimationListener(this);
    	
    	scaleAnimation3000=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation3000.setDuration(3000);
    	scaleAnimation3000.setAnimationListener(this);
    	
    	scaleAnimation4000=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation4000.setDuration(4000);
    	scaleAnimation4000.setAnimationListener(this);
    	
    	scaleAnimation10000=new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
    	scaleAnimation10000.setDuration(10000);
    	scaleAnimation10000.setAnimationListener(this);
	}
	
	/**
	 * The resource name is fixed, so every call plays the same track from the start.
	 */
	public void audioPlayer(int page_select){
		uriAudio="raw/a_asma";
		// getIdentifier returns 0 when no raw resource has that name.
		int audioResource=getResources().getIdentifier(uriAudio, "raw", getPackageName());
		
		
		try {
			// Releasing the current player first frees it before the field is overwritten; on the
			// first call this is the empty player from the field initializer.
			mp.release();
			mp=MediaPlayer.create(this,audioResource);
			// Track completion triggers onCompletion, which finishes the activity, so the image
			// sequence ends with the track unless the user leaves first.
			mp.setOnCompletionListener(this);
			mp.start();
			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		finish();
	}
	/**
	 * All thirteen are created in onResume with the same scale and pivot and differ only in
	 * duration; each has this activity as listener, so whichever one ends next advances the chain.
	 */
	ScaleAnimation scaleAnimation1500,scaleAnimation1700,scaleAnimation2000,scaleAnimation2100,
	               scaleAnimation2300,scaleAnimation2500,scaleAnimation2700,scaleAnimation1000,
	               scaleAnimation1200,scaleAnimation10000,scaleAnimation3000,scaleAnimation4000,scaleAnimation800;
	


	@Override
	public void onAnimationEnd(Animation animation) {
		  // Uses Image_Count before Allah_Names increments it: with Image_Count 5 this looks up
		  // drawable a_5. The animation passed in is not checked, so any ending animation advances
		  // the sequence.
		  uriImage="drawable/a_"+String.valueOf(Image_Count);
		  // A null type works here because the name carries the type as its drawable/ prefix; the
		  // result is 0 when that drawable does not exist.
		  imageResource=getResources().getIdentifier(uriImage, null, getPackageName());
		         
		  Allah_Names();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
	 // Shows the next name image, alternating between the two image views with a per-name animation length
	 public void Allah_Names(){
	     // Even indices go into Image_Arabic1 and odd ones into Image_Arabic: both are shown
	     // here, and the branch then hides and clears the other view. Durations are in
	     // milliseconds, with 1500 as the default and the listed indices as exceptions. The same
	     // Animation instance is reused many times; starting it again restarts it, and every end
	     // still reaches onAnimationEnd.
	     Image_Arabic.setVisibility(View.VISIBLE);
	     Image_Arabic1.setVisibility(View.VISIBLE);
	     // Example: index 89 is odd, so it lands in Image_Arabic with the 4000 ms animation; index
	     // 88 is even and has no special case, so it shows in Image_Arabic1 for 1500 ms.
	     if(Image_Count%2==0){
	      if(Image_Count==18){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation2500);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==28){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation800);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==30){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1200);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==40){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1000);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==46){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1000);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==50){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1000);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==56){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1000);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==58){
	       Image_Arabic1.setImageResource(imageResource);
	       Image_Arabic1.startAnimation(scaleAnimation1000);
	       Image_Arabic.setVisibility(View.GONE);
	       Image_Arabic.clearAnimation();
	      }else if(Image_Count==60){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==76){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==78){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==82){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation2500);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==92){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==94){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else if(Image_Count==96){
		    Image_Arabic1.setImageResource(imageResource);
		    Image_Arabic1.startAnimation(scaleAnimation1000);
		    Image_Arabic.setVisibility(View.GONE);
		    Image_Arabic.clearAnimation();
		   }else{
			   Image_Arabic1.setImageResource(imageResource);
			   Image_Arabic1.startAnimation(scaleAnimation1500);
			   Image_Arabic.setVisibility(View.GONE);
			   Image_Arabic.clearAnimation();
		   }
	     }else {
	      if(Image_Count==9){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation2100);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==27){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation800);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==29){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation1000);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==31){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation1000);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==37){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation1000);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==39){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation1000);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }else if(Image_Count==51){
	       Image_Arabic.setImageResource(imageResource);
	       Image_Arabic.startAnimation(scaleAnimation1000);
	       Image_Arabic1.setVisibility(View.GONE);
	       Image_Arabic1.clearAnimation();
	      }
	      else if(Image_Count==57){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==59){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==61){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==77){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==79){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==83){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation3000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==89){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation4000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==93){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation1000);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }else if(Image_Count==95){
		    Image_Arabic.setImageResource(imageResource);
		    Image_Arabic.startAnimation(scaleAnimation2100);
		    Image_Arabic1.setVisibility(View.GONE);
		    Image_Arabic1.clearAnimation();
		   }
		   else{
			   Image_Arabic.setImageResource(imageResource);
			   Image_Arabic.startAnimation(scaleAnimation1500);
			   Image_Arabic1.setVisibility(View.GONE);
			   Image_Arabic1.clearAnimation();
		   }
	     }
	     
	     // Past index 97 the labels are hidden and Image_Arabic2 runs the 10000 ms animation
	     // alone; the branch above has already started an animation for this index, which is
	     // cleared here along with both alternating views.
	     if(Image_Count>97){
	      
	      Counter_TV.setVisibility(View.INVISIBLE);
	      Dua_Name_TextView.setVisibility(View.INVISIBLE);
	      String uriImage2="drawable/a_";
	      int imageResource2=getResources().getIdentifier(uriImage2, null, getPackageName());
	      Image_Arabic2.setImageResource(imageResource2);
	      Image_Arabic2.startAnimation(scaleAnimation10000);
	      Image_Arabic.setVisibility(View.GONE);
	      Image_Arabic1.setVisibility(View.GONE);
	      Image_Arabic1.clearAnimation();
	      Image_Arabic.clearAnimation();
	      
	     }
	     
	        // Labels are set only for indices 0 to 97, matching A_Name_List; the counter shows the
	        // index plus 2, so index 0 displays 2 and index 97 displays 99.
	        if(Image_Count<=97){
	        	Dua_Name=A_Name_List[Image_Count];
	        	Dua_Name_TextView.setText(Dua_Name);
	        	Counter_TV.setText(String.valueOf(Image_Count+2));
	        }
	        // Keeps counting past 97, so each later animation end goes through the >97 branch
	        // again.
	        Image_Count++;
	 }

		@Override
			protected void onStop() {
				// Leaving the screen ends the activity rather than keeping it for a return, and
				// also stops the audio and both image animations.
				super.onStop();
				finish();
				mp.stop();
				Image_Arabic.clearAnimation();
				Image_Arabic1.clearAnimation();
			}
		
		// Loads an ad and schedules the next reload
		@SuppressLint("HandlerLeak")
		private Handler myHandler=new Handler(){

			// myHandler is created in a field initializer on the main thread, so it is bound to
			// the main looper and this runs on the UI thread, where adview may be touched.
			@Override
			public void handleMessage(Message msg) {
				// Attaches a listener only while none is marked as attached, so repeated reloads
				// reuse one MyAdListener until a failure clears the flag.
				if (setListener == false)
				{
					adview.setAdListener(new MyAdListener());
					setListener = true;
				}
				re=new AdRequest();
				adview.loadAd(re);
				// After the first load every reload waits 15 seconds; the thread that just posted
				// has finished sleeping, so interrupting it changes nothing, and its replacement
				// keeps one pending timer at a time.
				timerValue=15*1000;
				thread.interrupt();
				thread=new Thread(Play_Audio.this);
			    thread.start();
				
			}
			
		};
		
		@Override
		public void run() {
			try{
				// An interrupt during the sleep jumps to the catch and skips the message, which is
				// how onResume, onPause and the handler cancel a pending reload.
				Thread.sleep(timerValue);
				myHandler.sendEmptyMessage(0);
				}catch(Exception e){
					e.printStackTrace();
				}
			
		}
		
		/**
		 * Switches between the live ad and the fallback image adImg: a received ad shows adview
		 * and hides adImg, and a failure does the reverse.
		 */
		private class MyAdListener implements AdListener {
		    @Override
		    public void onReceiveAd(Ad ad) {
		        if (adview.getVisibility() == View.GONE) {
		        	adview.setVisibility(View.VISIBLE);
		        	adImg.setVisibility(View.GONE);
		        }
		    }
		@Override
		public void onDismissScreen(Ad ad) {
			ad.stopLoading();
		}
		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);
	        	adview.setVisibility(View.GONE);
	        }
			
			// Clearing the flag makes the next handler pass set a new listener before loading
			// again.
			setListener = false;
			adview.stopLoading();
			
		}
		@Override
		public void onLeaveApplication(Ad ad) {
			
		}
		@Override
		public void onPresentScreen(Ad ad) {
			
		}
		}
		public void onClickAdImage(View view) {
			// ACTION_VIEW lets the system choose an app that can open the web address.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example-publisher.example/"));
         	startActivity(browserIntent);
		}
		
		@Override
		public void onBackPressed() {
			// The default back handling already finishes the activity; the extra calls stop the
			// audio and both image animations right away.
			super.onBackPressed();
			finish();
			mp.stop();
			Image_Arabic.clearAnimation();
			Image_Arabic1.clearAnimation();
		}

	    @Override
	    protected void onPause() {
	    	super.onPause();
	    	// Pausing ends the activity and cancels the ad timer, stops ad loading and audio, and
	    	// clears both image animations, so nothing keeps running in the background.
	    	finish();
	    	adview.stopLoading();
	 		thread.interrupt();
	    	mp.stop();
	    	Image_Arabic.clearAnimation();
			Image_Arabic1.clearAnimation();
	    }
	   
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	// Stops any pending ad load and stops and releases the player once the activity is gone.
	    	adview.stopLoading();
	    	mp.stop();
	    	mp.release();
	    	Image_Arabic.clearAnimation();
			Image_Arabic1.clearAnimation();
	    }
}
