/*
 * Plays one raw audio track while stepping through a numbered series of drawable images and
 * labels, and shows a banner ad that reloads on a timer. Playback starts in onResume together with
 * the first scale animation. Each animation's end callback picks the next image, its view and its
 * duration in M_Names, so the animations form a chain driven by Image_Count. A worker thread
 * sleeps and then posts to myHandler, which requests an ad and starts the next sleeping thread.
 * Completing the audio, going back, pausing or stopping all finish the activity.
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
import android.util.Log;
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
 * The activity is its own listener for animation ends and audio completion, and its own Runnable
 * for the ad timer thread.
 */
public class Play_Audio_M extends Activity implements Animation.AnimationListener,MediaPlayer.OnCompletionListener,Runnable{

	private TextView Counter_TV,Dua_Name_TextView;
	/**
	 * This first instance is created empty and is released and replaced in audioPlayer, so
	 * lifecycle methods always stop whichever player is current.
	 */
	MediaPlayer mp=new MediaPlayer();
	private ImageView Image_Arabic,Image_Arabic1;
	/**
	 * Every animation grows its view from 1% to full size around the view's centre and differs
	 * only in duration. The duration picked in M_Names sets how long an image is shown before the
	 * next one replaces it.
	 */
	ScaleAnimation scaleAnimation800,scaleAnimation900,scaleAnimation1000,scaleAnimation1100,
	scaleAnimation1200,scaleAnimation1500,scaleAnimation1800,scaleAnimation2100,
	scaleAnimation2500,scaleAnimation2700,scaleAnimation3000,scaleAnimation3500,scaleAnimation4000,scaleAnimation5000;
	
	
	/**
	 * Index of the image and label to show next: read in onAnimationEnd to build the drawable
	 * name, then advanced by M_Names after each step.
	 */
	int Image_Count=0;
	String uriAudio="";
	/**
	 * Filled from GlobalClass.B_NameList in onCreate and indexed by Image_Count while it is at
	 * most 100.
	 */
	String M_Name_List[];
	int Page_Selected=0;
	String uriImage="";
	int imageResource=0;
	String Dua_Name="";
	/**
	 * Milliseconds run() sleeps before posting: 4000 for the first ad after each resume, then
	 * 15000 for every later one.
	 */
	int timerValue=4000;
	/**
	 * Only the most recent timer thread is kept here; older ones are interrupted before being
	 * replaced.
	 */
	Thread thread;
	@SuppressLint("HandlerLeak")
	private Handler myHandler=new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			// The listener is attached once; MyAdListener sets setListener back to false on a
			// failed load, so the next tick attaches a fresh listener.
			if(!setListener){
			adview.setAdListener(new MyAdListener());
			setListener = true;
			}
			 re = new AdRequest();
			adview.loadAd(re);
			// Swapping in a new thread that sleeps 15000 ms keeps ads reloading every 15 s until
			// onPause interrupts the sleeping thread.
			timerValue=15000;
			thread.interrupt();
			thread=new Thread(Play_Audio_M.this);
			thread.start();
		}
	};
	ImageView adImg;
	AdRequest re;
	AdView adview;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.play_audio_m);

		Counter_TV=(TextView)findViewById(R.id.Counter);
		Dua_Name_TextView=(TextView)findViewById(R.id.Dua_Name_TV);
		Image_Arabic=(ImageView)findViewById(R.id.Name_Image_Arabic);
		Image_Arabic1=(ImageView)findViewById(R.id.Name_Image_Arabic1);
		adImg = (ImageView)findViewById(R.id.adimg);
		adview = (AdView)findViewById(R.id.adView);
		// Hidden until MyAdListener.onReceiveAd reports a loaded ad; until then the adImg view
		// occupies the space.
		adview.setVisibility(View.GONE);
		// onResume runs right after this and replaces this thread, so the first ad request always
		// comes from the onResume thread.
		thread=new Thread(this);
		thread.start();	
		M_Name_List=GlobalClass.B_NameList;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resetting to 4000 makes the first ad after every resume arrive 4 s later, not 15 s.
		timerValue=4000;
		// Interrupting a thread that is still sleeping makes Thread.sleep throw
		// InterruptedException, which run() catches, so the old thread exits without posting and
		// only the new one sends a message.
		thread.interrupt();
		thread=new Thread(this);
		thread.start();
		// The launching intent must carry extras; if getExtras() returns null this call throws. A
		// missing key reads as 0.
		Page_Selected=getIntent().getExtras().getInt("page_selected");	
		
		// Either value of page_selected starts the same audio resource.
		if(Page_Selected==0)
		{
			audioPlayer(0);
		}
		else
		{
			audioPlayer(0);
		}
		
		// Every animation uses this activity as its listener, so the end of any of them calls
		// onAnimationEnd and advances the chain.
		scaleAnimation800 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation800.setDuration(800);
		scaleAnimation800.setAnimationListener(Play_Audio_M.this);

		scaleAnimation900 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation900.setDuration(900);
		scaleAnimation900.setAnimationListener(Play_Audio_M.this);

		scaleAnimation1000 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation1000.setDuration(1000);
		scaleAnimation1000.setAnimationListener(Play_Audio_M.this);
	
		scaleAnimation1100 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation1100.setDuration(1100);
		scaleAnimation1100.setAnimationListener(Play_Audio_M.this);

		scaleAnimation1200 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation1200.setDuration(1200);
		scaleAnimation1200.setAnimationListener(Play_Audio_M.this);

		scaleAnimation1500 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation1500.setDuration(1500);
		scaleAnimation1500.setAnimationListener(Play_Audio_M.this);

		// The chain starts here, before the longer animations are built. That order works because
		// onAnimationEnd runs in a later frame on the main thread, after onResume has assigned
		// every field.
		Image_Arabic.startAnimation(scaleAnimation1500);

		scaleAnimation1800 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation1800.setDuration(1800);
		scaleAnimation1800.setAnimationListener(Play_Audio_M.this);

		scaleAnimation2100 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation2100.setDuration(2100);
		scaleAnimation2100.setAnimationListener(Play_Audio_M.this);

		scaleAnimation2500 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation2500.setDuration(2500);
		scaleAnimation2500.setAnimationListener(Play_Audio_M.this);

		scaleAnimation2700 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation2700.setDuration(2700);
		scaleAnimation2700.setAnimationListener(Play_Audio_M.this);

		scaleAnimation3000 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation3000.setDuration(3000);
		scaleAnimation3000.setAnimationListener(Play_Audio_M.this);

		scaleAnimation3500 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation3500.setDuration(3500);
		scaleAnimation3500.setAnimationListener(Play_Audio_M.this);

		scaleAnimation4000 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation4000.setDuration(4000);
		scaleAnimation4000.setAnimationListener(Play_Audio_M.this);

		scaleAnimation5000 = new ScaleAnimation(0.01f,1f,0.01f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		scaleAnimation5000.setDuration(5000);
		scaleAnimation5000.setAnimationListener(Play_Audio_M.this);

	}


	/**
	 * Resolves the raw resource by name, then plays it from the start on a new player whose
	 * completion closes the activity.
	 */
	public void audioPlayer(int page_select){

		//set up MediaPlayer    
		uriAudio="raw/"+"m_asma";
		// getIdentifier returns 0 when no resource with that name exists in the package.
		int audioResource = getResources().getIdentifier(uriAudio, "raw", getPackageName());

		try {
			// Releases and replaces the player created with the field, so the stop calls in the
			// lifecycle methods act on the player that is actually playing.
			mp.release();
			mp = MediaPlayer.create(this,audioResource);
			mp.setOnCompletionListener(this);
			mp.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}


	/**
	 * The player passed in shadows the field. Ending the track ends the whole screen, so the audio
	 * length bounds how long the image series runs.
	 */
	public void onCompletion(MediaPlayer mp) {
		this.finish();
	}


	public void onAnimationStart(Animation animation) {

	   }

	/**
	 * Reads Image_Count before M_Names increments it, so drawable m_N is always paired with label
	 * N; at count 5 this resolves "drawable/m_5".
	 */
	public void onAnimationEnd(Animation animation) {

		uriImage="drawable/m_"+String.valueOf(Image_Count);
		// The type is passed as null because it is already part of the "drawable/" prefix in the
		// name.
		imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
		M_Names();
		

	}

	
    /**
     * Chooses the view and duration for the image resolved in onAnimationEnd, starts that view's
     * animation, and updates the label and counter. For example, count 61 is odd and listed, so
     * Image_Arabic1 shows m_61 for 5000 ms; count 62 is even and unlisted, so Image_Arabic shows
     * m_62 for 1000 ms.
     */
    public void M_Names(){
	
		// Counts not listed below get 1000 ms. Unlisted even counts use Image_Arabic and hide
		// Image_Arabic1; unlisted odd counts use Image_Arabic1 and hide Image_Arabic. Both are
		// shown first, so the one each branch uses is visible.
		Image_Arabic.setVisibility(View.VISIBLE);
		Image_Arabic1.setVisibility(View.VISIBLE);
		// In every branch the view that is not used is hidden and its animation cleared, leaving
		// only one view animating. Each animation end therefore advances the chain by exactly one
		// step.
		if(Image_Count%2==0){
			
			Log.d("Image Count", String.valueOf(Image_Count));
			if(Image_Count==22){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==24){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==26){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==28){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==40){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==44){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==46){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==48){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==50){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==52){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==54){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==56){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2700);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==58){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==60){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2700);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==66){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2700);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==68){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==74){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation4000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==88){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==92){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==94){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==96){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==98){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==100){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation3000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else{ Image_Arabic.setImageResource(imageResource);Image_Arabic.startAnimation(scaleAnimation1000);Image_Arabic1.setVisibility(View.GONE);Image_Arabic1.clearAnimation();}
			
			
		}else{
			
			Log.d("Image Count", String.valueOf(Image_Count));
			
			if(Image_Count==3){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==5){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==7){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==11){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==15){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==19){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==23){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==27){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==31){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==33){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==35){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==37){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1800);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==43){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==47){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==49){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==51){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation3000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==53){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==55){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==57){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation3000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==59){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2700);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==61){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation5000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==65){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation2100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==67){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==69){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==79){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation3500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==83){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation3500);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==91){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==93){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1100);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==95){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==97){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else if(Image_Count==99){Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1200);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
			else{ Image_Arabic1.setImageResource(imageResource);Image_Arabic1.startAnimation(scaleAnimation1000);Image_Arabic.setVisibility(View.GONE);Image_Arabic.clearAnimation();}
		}
		// Labels update only for counts 0 to 100; later animation ends still change images, but
		// the text stays at the last name.
		if(Image_Count<=100){
		Dua_Name=M_Name_List[Image_Count];	
		Dua_Name_TextView.setText(Dua_Name);
		// The counter shown is two above the index: at Image_Count 0 it reads "2".
		Counter_TV.setText(String.valueOf(Image_Count+2));
		}
		// Incremented after the label is set, so the next animation end resolves the following
		// image.
		Image_Count++;
	}	

	@Override
	public void onBackPressed() {
		// Finishing and stopping the player here ends the audio immediately instead of letting it
		// run until onStop.
		super.onBackPressed();
		this.finish();
		mp.stop();
		Image_Arabic.clearAnimation();
		Image_Arabic1.clearAnimation();

	}

	public void onAnimationRepeat(Animation animation) {

	}
	
	@Override
	protected void onStop() {
		// Finishing in onStop means the activity never comes back from the background; a later
		// launch starts again at Image_Count 0.
		super.onStop();
		this.finish();
		mp.stop();
		Image_Arabic.clearAnimation();
		Image_Arabic1.clearAnimation();
	}

    
	/**
	 * Sleeps for timerValue, then posts one empty message that myHandler turns into an ad request.
	 * An interrupt during the sleep is caught here, and the thread ends without posting.
	 */
	public void run() {
		try{
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Opens the fixed site in whatever app handles ACTION_VIEW for that URL, normally a browser.
	 */
	public void onClickAdImage(View view){
 		String Url ="http://www.names-app.example/";
 	    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(Url));
 	    startActivity(browserIntent);
	 }
	
	@Override
	protected void onPause() {
		// Finishing, stopping ad loading and interrupting the sleeping timer thread stop every
		// repeating source of work: the next ad request, the audio and both animation chains.
		super.onPause();
			this.finish();
		adview.stopLoading();		
		thread.interrupt();
		mp.stop();
		Image_Arabic.clearAnimation();
		Image_Arabic1.clearAnimation();
		
	}
	
	
	@Override
	protected void onDestroy()
	{
	// The player is released only here; after release it must not be used again, and no other
	// method in this activity touches it after onDestroy.
	super.onDestroy();
	adview.stopLoading();
	mp.stop();
	mp.release();
	Image_Arabic.clearAnimation();
	Image_Arabic1.clearAnimation();
	}
	
	/**
	 * True while myHandler's ad listener is attached. It is a boxed Boolean, compared in
	 * handleMessage by unboxing.
	 */
	Boolean setListener = false;

	
	/**
	 * Swaps between the live ad view and the fallback adImg view, so at most one of the two is
	 * visible after any callback.
	 */
	private class MyAdListener implements AdListener {
		public void onReceiveAd(Ad ad) {
			// Checks for GONE so a later successful reload does not toggle views that are already
			// in the right state.
			if (adview.getVisibility()==View.GONE ){
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
			
		}

		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			// On failure the fallback image is shown again, and the next handler tick attaches a
			// fresh listener because setListener is cleared.
			if (adImg.getVisibility()==View.GONE ){
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			setListener = false;
			adview.stopLoading();
		}

		public void onPresentScreen(Ad ad) {
		
		}

		public void onDismissScreen(Ad ad) {
			// Stops any loading on the ad that just closed its full-screen view.
			ad.stopLoading();
		}
		public void onLeaveApplication(Ad ad) {
			
		}
		}

}
