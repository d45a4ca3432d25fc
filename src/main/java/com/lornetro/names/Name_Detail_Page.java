/*
 * Shows one name with its short and detailed meaning, its 1-based number and its image, and lets
 * the user step back and forth through the GlobalClass arrays. Position comes from the launching
 * Intent and is the shared index for the three arrays and the "a_" image name. Sharing opens
 * LocAlertDialog_Share. Mail sends a snapshot of BodyLayout through the MediaStore. Facebook and
 * Twitter authorize through SocialAuthAdapter, then ResponseListener uploads the snapshot and
 * UploadImageListener reports the result. pDialog stays up from authorization until a listener
 * cancels it. An ad cycle runs as in About_Us, restarted in onResume and stopped in onPause.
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
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

public class Name_Detail_Page extends Activity implements Runnable{
	
	private ImageView Arabic_Name_Image;
	private TextView Header_TV;
	private TextView Detail_Heading_TV;
	private TextView Name_TV;
	private TextView One_Word_Meaning_TV;
	private TextView Detail_Meaning_TV,Number_TV;
	private ProgressDialog pDialog;
	
	SocialAuthAdapter adapter;
	
	private RelativeLayout Previous_Btn;
	
	boolean Check;
	
	String[] Name_Array;
	String[] One_Word_Meaning_Array;
	String[] Detail_Meaning_Array;
	
	/**
	 * Index into Name_Array, One_Word_Meaning_Array and Detail_Meaning_Array, and the number in
	 * the "a_" image name.
	 */
	int Position;
	int Act_No;
	
	String Share_Message="";
	
	String message;
	AdRequest re;
	
	 AdView adview;
	
	RelativeLayout relativelayout;
	ImageView adImg;
	String uriImage="";
	int imageResource;
	
	Thread thread;
	/**
	 * Delay before the next ad request, reset to 4000 on each resume and set to 15000 after each
	 * load.
	 */
	int timerValue=4000;
	Boolean setListener =false;
	
	
	/**
	 * Loads one ad, then starts a new worker thread so the next load comes 15 s later.
	 */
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
			thread.interrupt();
			thread=new Thread(Name_Detail_Page.this);
			thread.start();
		}
	};
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.name_detail_page);
		
		
		Header_TV=(TextView)findViewById(R.id.Header_TextView);
		Detail_Heading_TV=(TextView)findViewById(R.id.Detail_Heading_TextView);
		Number_TV = (TextView)findViewById(R.id.textView1);
		Name_TV=(TextView)findViewById(R.id.Name_TextView_2);
		One_Word_Meaning_TV=(TextView)findViewById(R.id.One_Word_Meaning_Text);
		Detail_Meaning_TV=(TextView)findViewById(R.id.Detail_Meaning_Text);
		
		Previous_Btn=(RelativeLayout)findViewById(R.id.Left_Arrow_Layout);
		Arabic_Name_Image=(ImageView)findViewById(R.id.Name_Image);
		
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);
		// onResume, which always follows onCreate, interrupts this thread and starts another with
		// the 4000 ms delay.
		thread=new Thread(this);
		thread.start();
		
		pDialog = new ProgressDialog(this);
		
		// Facebook and Twitter are the providers; ResponseListener receives the authorization
		// result.
		adapter=new SocialAuthAdapter(new ResponseListener());
		adapter.addProvider(SocialAuthAdapter.Provider.FACEBOOK, R.drawable.facebook);
		adapter.addProvider(SocialAuthAdapter.Provider.TWITTER, R.drawable.twitter);
		
		
		
		// The Intent must carry extras with "array_position"; a missing key reads as 0.
		Bundle b = getIntent().getExtras();
		
		Position = b.getInt("array_position");
		Act_No = b.getInt("activity_no");
		
		Detail_Heading_TV.setVisibility(View.VISIBLE);
		
		Header_TV.setText("Allah (SWT) Names");
		
		Name_Array=GlobalClass.A_NameList;
		One_Word_Meaning_Array=GlobalClass.A_One_Meaning_List;
		Detail_Meaning_Array=GlobalClass.A_Detail_Meaning_List;
		
		Name_TV.setText(Name_Array[Position]);
		One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position]);
		Detail_Meaning_TV.setText(Detail_Meaning_Array[Position]);
		
		// Shown 1-based: Position 0 displays "1".
		Number_TV.setText(String.valueOf(Position + 1));
		
		uriImage="drawable/a_"+String.valueOf(Position);
		imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
		Arabic_Name_Image.setImageResource(imageResource);
	}
	@Override
	protected void onResume() {
		super.onResume();
		timerValue=4000;
		thread.interrupt();
		thread=new Thread(this);
		thread.start();
	}
	/**
	 * At Position 0 a tap only hides the button. Reaching 0 from above leaves it visible until the
	 * next tap. From Position 5, the name, meanings and image change to index 4 and the number to
	 * "5".
	 */
	public void Previous(View v){
		
		if(Position==0){
			Previous_Btn.setVisibility(View.INVISIBLE);
		}
		else{
			
			Previous_Btn.setVisibility(View.VISIBLE);
			
			Name_TV.setText(Name_Array[Position-1]);
			One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position-1]);
			Detail_Meaning_TV.setText(Detail_Meaning_Array[Position-1]);
			Position=Position-1;
			
			uriImage="drawable/a_"+String.valueOf(Position);	
			
			imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
			Arabic_Name_Image.setImageResource(imageResource);
			Number_TV.setText(String.valueOf(Position + 1));
		}
	}
	
	/**
	 * Any tap shows Previous again, since Next always leaves a valid earlier entry behind.
	 */
	public void Next(View v){
		
		Previous_Btn.setVisibility(View.VISIBLE);
		// Position 97 is the upper bound; a tap there only shows a toast and Position stays put.
		if(Position==97){
			Toast.makeText(Name_Detail_Page.this, "End of list!", Toast.LENGTH_SHORT).show();
		}
		else{
			
			Name_TV.setText(Name_Array[Position+1]);
			One_Word_Meaning_TV.setText(One_Word_Meaning_Array[Position+1]);
			Detail_Meaning_TV.setText(Detail_Meaning_Array[Position+1]);
			Position=Position+1;
			
			// This local uriImage hides the field, so the field keeps the last name set by
			// onCreate or Previous.
			String uriImage="drawable/a_"+String.valueOf(Position);
			imageResource = getResources().getIdentifier(uriImage, null, getPackageName());
			Arabic_Name_Image.setImageResource(imageResource);
			Number_TV.setText(String.valueOf(Position + 1));
		}
	}
	
	public void openShare(View v){
		
		// A new dialog is built on each tap, and this delegate runs after the dialog has dismissed
		// itself.
		showAlertDialog(new AlertDialogDelegate_Share() {
			
			@Override
			public void Share_TWT() {
				pDialog.setMessage("Please Wait...");
				// Not cancelable: it closes only when a ResponseListener or UploadImageListener
				// callback cancels it.
				pDialog.setCancelable(false);
	            pDialog.show();
				adapter.authorize(Name_Detail_Page.this,SocialAuthAdapter.Provider.TWITTER);
				
			}
			
			@Override
			public void Share_Mail() {
				
				// Sharing by mail requires external storage mounted; otherwise only a toast is
				// shown.
				Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			    
		        if(isSDPresent)
		        {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);

					sharingIntent.setType("plain/text");
					
                    RelativeLayout relativelayout = (RelativeLayout)findViewById(R.id.BodyLayout);
					
					// The drawing cache gives a bitmap of the visible body, which becomes the
					// image sent with the message.
					relativelayout.setDrawingCacheEnabled(true);
					Bitmap bitmap = relativelayout.getDrawingCache();
					
					if(bitmap!=null){
					
						// insertImage stores the bitmap in the shared image store and returns its
						// content URI as a string, or null on failure.
						String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
						
						if(path!=null){
						Uri screenshotUri = Uri.parse(path);
					   
						sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
						sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "99 Names");
						sharingIntent.putExtra(Intent.EXTRA_TEXT, "I just found this wonderful Islamic App \"" +"99 Names (Allah & Muhammad)\" - Download:" + " https://play.google.com/store/apps/details?id="
								+ "com.lornetro.names");
						// The chooser lets the user choose which app sends the text, subject and
						// image.
						startActivity(Intent.createChooser(sharingIntent, "Share via"));
						}
						else{
							
							Toast.makeText(Name_Detail_Page.this.getBaseContext(),
									"Image Not Found", Toast.LENGTH_SHORT).show();
						}
					}
					else{
						
						Toast.makeText(Name_Detail_Page.this.getBaseContext(),
								"Image Not Found", Toast.LENGTH_SHORT).show();
					}
		       }
		       else{
		        
		    	   Toast.makeText(Name_Detail_Page.this, "No SD Card Available!", Toast.LENGTH_SHORT).show();
		        
		       }
			}
			
			@Override
			public void Share_FB() {
				
				pDialog.setMessage("Please Wait...");
				pDialog.setCancelable(false);
	            pDialog.show();
				adapter.authorize(Name_Detail_Page.this, SocialAuthAdapter.Provider.FACEBOOK);
				
			}
			
			@Override
			public void Share_Cancel() {
				
			}
		});
	}
	
	/**
	 * Ties the delegate to a new LocAlertDialog_Share before showing it, so every button reaches
	 * one of the callbacks above.
	 */
	protected void showAlertDialog(AlertDialogDelegate_Share delegate) {
        LocAlertDialog_Share dialog = new LocAlertDialog_Share(this);
        dialog.setDelegate(delegate);    	
 	   dialog.show();
 }
	private final class ResponseListener implements DialogListener {
		
		@Override
		public void onComplete(Bundle values) {
        	Log.d("Share-Bar", "Authentication Successful");
      
            if(Check){
            	message = "I just found this wonderful Islamic App \"" +"99 Names (Allah & Muhammad)\" - Download:"
    						+ " https://play.google.com/store/apps/details?id="+"com.lornetro.names";
            }
            else{
            	message = "I just found this wonderful Islamic App \"" +"99 Names (Allah & Muhammad)\" - Download:"
    					+ " https://play.google.com/store/apps/details?id="+"com.lornetro.names";
            	}
            
			// The field is set here because UploadImageListener later frees this layout's drawing
			// cache on success.
			relativelayout = (RelativeLayout)findViewById(R.id.BodyLayout);
			
			relativelayout.setDrawingCacheEnabled(true);
			Bitmap bitmap = relativelayout.getDrawingCache();
			
			if(bitmap!=null){
			
				try {
					// The upload reports back to UploadImageListener, which closes pDialog; an
					// exception thrown here is only printed.
					adapter.uploadImageAsync(message,"icon.png", bitmap, 0, new UploadImageListener());
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else{
				
				// No upload starts, so no upload callback will close pDialog; it is cancelled here
				// instead.
				Toast.makeText(Name_Detail_Page.this.getBaseContext(),
						"Image Not Found", Toast.LENGTH_SHORT).show();
				pDialog.cancel();
			}
         }

		@Override
	public void onBack() {
        	Log.d("Share-Bar", "Dialog Closed by pressing Back Key");
        	// Every end of the authorization flow, whether back, cancel or error, closes pDialog
        	// so the screen is usable again.
        	pDialog.cancel();
    	}
    
    @Override
	public void onCancel() {
           	Log.d("Share-Bar","Authentication Cancelled");
           	pDialog.cancel();
    }

	@Override
	public void onError(SocialAuthError socialAuthError) {
		Log.d("Share-Bar", socialAuthError.getMessage());
		pDialog.cancel();
	}

}
    private final class UploadImageListener implements SocialAuthListener<Integer> {
    	@Override
    public void onExecute(Integer status) {
        	Log.d("Custom-UI", "Uploading Data");
        	Log.d("Custom-UI", String.valueOf(status));
        	// Only status 200 counts as success, and only then is the drawing cache freed.
        	if(status.intValue() == 200){
        	Toast toast = Toast.makeText(Name_Detail_Page.this.getBaseContext(),"Shared!", Toast.LENGTH_SHORT);
        	 toast.setGravity(Gravity.CENTER, 0, 0);									
       		  toast.show();
       		relativelayout.destroyDrawingCache();
        	}
        	else{
        		Toast toast = Toast.makeText(Name_Detail_Page.this.getBaseContext(),"Error Occurred. Please Try Again!", Toast.LENGTH_SHORT);
          	    toast.setGravity(Gravity.CENTER, 0, 0);									
          		toast.show();
        	}
        	// Runs on both branches, so pDialog closes whatever the status.
        	pDialog.cancel();
    } 
	
     @Override
 	public void onError(SocialAuthError e) {
    	Log.v("Custom-UI", e.toString());
    	pDialog.cancel();
 	}
   }



	@Override
	public void run() {
		try {
			// An interrupt from onPause or onResume lands in the catch, so the interrupted cycle
			// sends no message.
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
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		// Ends the ad cycle while paused; onResume starts a new one. Unlike About_Us, this screen
		// stays open.
		thread.interrupt();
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
			
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			// Cleared so the next cycle attaches a new listener before loading.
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
			// Shows the ad and hides the fallback image only while the ad is hidden; later ads
			// leave the views as they are.
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		}
		
	}
}
