/*
 * Shows one entry at a time from a list of names, with its number, a one-word meaning and a
 * drawable picked by position, and lets the user step back and forth or share a screenshot of the
 * body layout. The shared index Position drives every screen update and the drawable name
 * m_<Position>. A background thread sleeps for timerValue and then posts to myHandler on the UI
 * thread, which loads an ad and starts the next sleep, so ads refresh in a loop that onResume
 * restarts and onPause interrupts. Sharing goes either to a system chooser with the screenshot
 * saved to the media store, or through SocialAuthAdapter authorization, whose ResponseListener
 * uploads the screenshot and whose UploadImageListener reports the result.
 */
package com.lornetro.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthAdapter.Provider;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

/**
 * Implements Runnable so that the same instance can be handed to each new ad-timer thread.
 */
public class Name_Detail_Page_M extends Activity implements Runnable {

	private TextView Header_TV, Number_TV, Name_TV, One_Word_Meaning_TV;
	private ImageView Arabic_Name_Image;
	private RelativeLayout Previous_Btn;
	/**
	 * Detail_Meaning_Array is not filled by the code here; the two other arrays are taken from
	 * GlobalClass in onCreate.
	 */
	String[] Name_Array, Detail_Meaning_Array, One_Word_Meaning_Array;
	/**
	 * Position is the zero-based index into Name_Array and One_Word_Meaning_Array; the number
	 * shown to the user is Position + 1.
	 */
	int Act_No, Position;
	/**
	 * Check is never assigned here, so it keeps Java's default of false.
	 */
	boolean Check;
	int imageResource;
	private ProgressDialog pDialog;
	SocialAuthAdapter adapter;
	RelativeLayout relativelayout;
	String Share_Message = "";
	String message, uriImage = "";
	ImageView adImg;

	AdView adview; Thread thread; AdRequest re;
	/**
	 * timerValue is the sleep in milliseconds before the next ad load: 4000 for the first load
	 * after resuming, then 15000 for each reload. setListener records whether the current ad
	 * listener is attached.
	 */
	int timerValue = 4000;  Boolean setListener = false;
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {
		 @Override
		 public void handleMessage(Message msg) {
			
			// The listener is attached only once per cycle; onFailedToReceiveAd sets setListener
			// back to false, so the next message attaches a fresh listener.
			if (!Name_Detail_Page_M.this.setListener) {
				adview.setAdListener(new MyAdListener());
				Name_Detail_Page_M.this.setListener = true;
			}
			re = new AdRequest();
			adview.loadAd(re);
			
			// Each handled message schedules the next one, so ads load about 4 s after resume and
			// every 15 s after that, for as long as the activity is not paused.
			timerValue = 15000; thread.interrupt();
			thread = new Thread(Name_Detail_Page_M.this);
			thread.start();
		}
	};
	
	@SuppressWarnings("deprecation")
	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.name_detail_page);
		
		//Calling IDs Method//
		Header_TV				= (TextView) findViewById(R.id.Header_TextView);
		Number_TV				= (TextView) findViewById(R.id.textView1);
		Name_TV					= (TextView) findViewById(R.id.Name_TextView_2);
		One_Word_Meaning_TV		= (TextView) findViewById(R.id.One_Word_Meaning_Text);
		Arabic_Name_Image		= (ImageView) findViewById(R.id.Name_Image);
		Previous_Btn			= (RelativeLayout) findViewById(R.id.Left_Arrow_Layout);
		adImg 					= (ImageView) findViewById(R.id.adimg);
        adview 					= (AdView) findViewById(R.id.adView);
		// The ad view stays hidden until MyAdListener.onReceiveAd reports an ad, leaving the
		// fallback image adImg in its place.
		adview.setVisibility(View.GONE);
        
		thread = new Thread(this);
	    thread.start();
		pDialog = new ProgressDialog(this);

		adapter = new SocialAuthAdapter(new ResponseListener());
		adapter.addProvider(Provider.FACEBOOK, R.drawable.facebook);
		adapter.addProvider(Provider.TWITTER, R.drawable.twitter);

		//Checking Which Array is Being Clicked Through This Code//
		Position = getIntent().getExtras().getInt("array_position");
		Act_No	 = getIntent().getExtras().getInt("activity_no");
		
		//Setting Header Text//
		Header_TV.setText("Muhammad (PBUH) Names");
		
		Name_Array 				= GlobalClass.B_NameList;
		One_Word_Meaning_Array 	= GlobalClass.B_One_Meaning_List;
	
		//Setting Name, English Translation and One Word Meaning of Name//
		Name_TV.setText(Name_Array[Position]);
		One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position]);
		Number_TV.setText(String.valueOf(Position + 1));
		// Builds a "type/name" resource name such as drawable/m_4 for Position 4; getIdentifier
		// returns 0 when no such drawable exists in this package.
		uriImage = "drawable/m_" + String.valueOf(Position);
		imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
    	Arabic_Name_Image.setImageResource(imageResource);
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        // onResume runs right after onCreate, so the thread started there is interrupted at once;
        // its sleep throws, the exception is caught in run, and no message is sent, which leaves
        // only this new thread to trigger the first ad load.
        timerValue = 4000;
        thread.interrupt();
        thread = new Thread(this);
	    thread.start();
    }
	
	//Previous Button//
	public void Previous(View v)
	{
		//Checking That Is It The First Position Or Not//
		if(Position == 0)
		{
			Previous_Btn.setVisibility(View.INVISIBLE);
		}
		else
		{
			Previous_Btn.setVisibility(View.VISIBLE);
			
			//Setting Name, English Translation and One Word Meaning of Name//
			Name_TV.setText(Name_Array[Position-1]);
			One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position-1]);
			// Position is lowered only after the text fields have been set from Position-1, and
			// the drawable name and number are then built from the new value.
			Position = Position - 1;
			uriImage = "drawable/m_" + String.valueOf(Position);
			imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
	    	Arabic_Name_Image.setImageResource(imageResource);
			Number_TV.setText(String.valueOf(Position + 1));
    	}
	}
	//Next Button//
	public void Next(View v)
	{
		Previous_Btn.setVisibility(View.VISIBLE);
		
		//Checking That It Is The End Of The Array//
		if(Position == 100)
		{
			Toast.makeText(this,"End of list!",Toast.LENGTH_SHORT).show();
		}
		else
		{
			//Setting Name, English Translation and One Word Meaning of Name//
			Name_TV.setText(Name_Array[Position+1]);
			One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position+1]);
			Position = Position + 1;
			
			String uriImage = "drawable/m_" + String.valueOf(Position);
			imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
	    	Arabic_Name_Image.setImageResource(imageResource);
			Number_TV.setText(String.valueOf(Position + 1));
		}
	}
	
	//Share Button//
	public void openShare(View v)  
	{
	       showAlertDialog(new AlertDialogDelegate_Share () 
	       {
	            public void Share_Mail() 
	            {
	            	// The screenshot is written to shared media storage, so the mail share goes
	            	// ahead only while external storage is mounted.
	            	Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            		if (isSDPresent) 
            		{
	           			final Intent sharingIntent  = new Intent(android.content.Intent.ACTION_SEND);
	            		sharingIntent.setType("plain/text");
	            			
	            		RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.BodyLayout);
	            		relativeLayout.setDrawingCacheEnabled(true);
	    				// The drawing cache gives a bitmap of what BodyLayout currently shows, so
	    				// the shared picture matches the visible entry.
	    				Bitmap bm = relativeLayout.getDrawingCache();
	            		
	            		if (bm != null) 
	            		{
	            			// store the screenshot in the media store
	            			String url = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
	            			
	            			if (url != null) 
	            			{
	            				Uri imageUri = Uri.parse(url);
	            				sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            				sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
	            				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "99 Names");
	            				sharingIntent.putExtra(Intent.EXTRA_TEXT,"I just found this wonderful Islamic App \"99 Names (Allah & Muhammad)\" - Download: https://play.google.com/store/apps/details?id=com.lornetro.names");
	            				startActivity(Intent.createChooser(sharingIntent, "Share via"));
	            			} 
	            			else 
	            			{
	            				Toast.makeText(getBaseContext(), "Image Not Found", Toast.LENGTH_SHORT).show();
	            			}
	            		} 
	            		else 
	            		{
	            			Toast.makeText(getBaseContext(), "Image Not Found", Toast.LENGTH_SHORT).show();
	            		}
	           		}
	           		else 
            		{
	           			 Toast.makeText(Name_Detail_Page_M.this, "No SD Card Available!", Toast.LENGTH_SHORT).show();
            		}
	            }
	   
	            public void Share_FB() 
	            {
	            	
	            	pDialog.setMessage("Please Wait...");
	   			 	pDialog.setCancelable(false);
	   			 	// The dialog is made non-cancelable so that it stays up until one of the
	   			 	// ResponseListener or UploadImageListener callbacks cancels it.
	   			 	pDialog.show();
	   			 	
	   			 	adapter.authorize(Name_Detail_Page_M.this, Provider.FACEBOOK);
	            }
	   
	            public void Share_TWT() 
	            {
	            	pDialog.setMessage("Please Wait...");
				 	pDialog.setCancelable(false);
				 	pDialog.show();
				 	
				 	adapter.authorize(Name_Detail_Page_M.this, Provider.TWITTER);
	            }
	            
	            public void Share_Cancel() 
	            {
	            }
	  
	        });
	   }  
	   protected void showAlertDialog(AlertDialogDelegate_Share delegate) 
	   {
			LocAlertDialog_Share alert = new LocAlertDialog_Share(this);
			alert.setDelegate(delegate);
			alert.show();
		}

	@Override
	public void run() {
		try {
			// onPause and onResume interrupt this sleep; the InterruptedException lands in the
			// catch below, so an interrupted thread never posts to myHandler.
			Thread.sleep(timerValue);
			// Handler was created on the UI thread, so handleMessage, and with it every ad call,
			// runs there and not on this background thread.
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void onClickAdImage(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.names-app.example/"));
        startActivity(browserIntent);	
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		adview.stopLoading();
	    // Interrupting the sleeping thread stops the refresh loop while the activity is in the
	    // background; onResume starts a new one.
	    thread.interrupt();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adview.stopLoading();
	}
	
	private class MyAdListener implements AdListener {
		@Override public void onLeaveApplication(Ad ad) {}
        @Override public void onDismissScreen(Ad ad) { ad.stopLoading();}
        @Override public void onPresentScreen(Ad ad) {}
		/**
		 * When no ad arrives, the fallback image is shown again in place of the ad view, and the
		 * listener flag is cleared so that the next timer cycle attaches a new listener.
		 */
		@Override public void onFailedToReceiveAd(Ad ad,AdRequest.ErrorCode errorCode) { 
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);  
				adview.setVisibility(View.GONE);
			}
			Name_Detail_Page_M.this.setListener = false;
			adview.stopLoading();
			
		}
		@Override public void onReceiveAd(Ad ad) {
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);  
			} 
		}
	}
	
	//Facebook and Twitter Authentication//
		private final class ResponseListener implements DialogListener
	    {
	        public void onComplete(Bundle values) 
	        {
	        	Log.d("Share-Bar","Authentication Successful");
	        	
	        	// Both branches set the same text, so with Check unset the message does not depend
	        	// on it.
	        	if(Check)
	        	{
	        		message = "I just found this wonderful Islamic App \"99 Names (Allah & Muhammad)\" - Download: https://play.google.com/store/apps/details?id=com.lornetro.names";
	        	}
	        	else
	        	{
	        		message = "I just found this wonderful Islamic App \"99 Names (Allah & Muhammad)\" - Download: https://play.google.com/store/apps/details?id=com.lornetro.names";
	        	}
				relativelayout = (RelativeLayout) findViewById(R.id.BodyLayout);
				relativelayout.setDrawingCacheEnabled(true);
				// Takes the same BodyLayout screenshot as the mail share and uploads it to
				// whichever provider was just authorized; the upload result arrives in
				// UploadImageListener.
				Bitmap imageicon = relativelayout.getDrawingCache();
				if (imageicon != null) 
					{
						try
						{
							
							adapter.uploadImageAsync(message, "icon.png", imageicon, 0, new UploadImageListener());
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					} 
				else 
				{
						Toast.makeText(getBaseContext(), "Image Not Found", Toast.LENGTH_SHORT).show();
						// The progress dialog shown by Share_FB or Share_TWT is closed here, since
						// no upload will follow to close it.
						pDialog.cancel();
				}
			}
	        
	        public void onError(SocialAuthError error)
	        {
	        	Log.d("Share-Bar",error.getMessage());
	        	pDialog.cancel();
	        }
	        
	        public void onCancel()
	        {
	        	Log.d("Share-Bar","Authentication Cancelled");
	        	pDialog.cancel();
	        }
	        
	        public void onBack()
	        {
	        	Log.d("Share-Bar","Dialog Closed by pressing Back Key");
	        	pDialog.cancel();
	        }
	    }
	    
	    //To get status of message after authentication//
	   private final class UploadImageListener implements SocialAuthListener<Integer>
	   {
	       	public void onExecute(Integer status) 
	       	{
	       		Log.d("Custom-UI","Uploading Data");
	       		
	       		Log.d("Custom-UI", String.valueOf(status));
	       		
	       		// Only status 200 counts as success; any other code shows the retry message.
	       		if(status.intValue()==200)
	       		{
	       			Toast toast = Toast.makeText(getBaseContext(), "Shared!", Toast.LENGTH_SHORT);
	       			toast.setGravity(Gravity.CENTER, 0, 	0);
	       			toast.show();
	       			
	       			// The drawing cache is released only after a successful upload; on failure it
	       			// is kept.
	       			relativelayout.destroyDrawingCache();
	       		}
	       		else
	       		{
	       			Toast toast = Toast.makeText(getBaseContext(), "Error Occurred. Please Try Again!", Toast.LENGTH_SHORT);
	       			toast.setGravity(Gravity.CENTER, 0, 	0);
	       			toast.show();
	       		}
	       		
	       		// Closes the "Please Wait..." dialog once the upload status has been handled,
	       		// whatever the status was.
	       		pDialog.cancel();
	       	}
	       
	       	public void onError(SocialAuthError e)
	       	{
	       		Log.v("Custom-UI", e.toString());
	       		pDialog.cancel();
	       	}
	   }
		
}
