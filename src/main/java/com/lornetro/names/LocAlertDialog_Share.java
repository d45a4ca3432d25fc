/*
 * A title-less share dialog with four tappable layouts: mail, Facebook, Twitter and cancel. The
 * constructor inflates share_popup, makes the window background transparent and registers the
 * dialog as the click listener for all four. onClick matches the tapped view against each field,
 * dismisses the dialog and then calls the matching delegate method. If no delegate was set, a tap
 * only dismisses the dialog.
 */
package com.lornetro.names;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

public class LocAlertDialog_Share extends Dialog implements View.OnClickListener{
	
	RelativeLayout mailButton;
	RelativeLayout facebookButton;
	RelativeLayout twitterButton;
	RelativeLayout cancelButton;
	
    Context mContext;
    
	 /**
	  * Set after construction through setDelegate; it may stay null, and onClick checks for that.
	  */
	 AlertDialogDelegate_Share delegate;
	View decorView = null;
    public LocAlertDialog_Share(Context context) {
      super(context);
      mContext = context;
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.share_popup);
      decorView=this.getWindow().getDecorView();
      // Clears the window's default frame so only the layout's own shapes show.
      decorView.setBackgroundResource(android.R.color.transparent);
   
		
		mailButton=(RelativeLayout)findViewById(R.id.Email_Layout);
		
		facebookButton=(RelativeLayout)findViewById(R.id.Facebook_Layout);
		twitterButton=(RelativeLayout)findViewById(R.id.Twitter_Layout);
		cancelButton=(RelativeLayout)findViewById(R.id.Cancel_Layout);
		
		 mailButton.setOnClickListener(this);
		 facebookButton.setOnClickListener(this);
		 twitterButton.setOnClickListener(this);
		 cancelButton.setOnClickListener(this);
	      
	 }


	@Override
	public void onClick(View v) {
		
		// Views are compared by identity, so only these four fields match; each branch closes the
		// dialog before the delegate runs.
		if (v == mailButton) {
			
			this.dismiss();
			
			if (delegate != null) {
	            //notify user logic to handle end of dialog
				delegate.Share_Mail();
	        }
			
		}
		
		if (v == facebookButton) {
			
			this.dismiss();
			if (delegate != null) {
	            //notify user logic to handle end of dialog
				delegate.Share_FB();
	        }
			
		}
		
		if (v == twitterButton) {
				
				this.dismiss();
				if (delegate != null) {
		            //notify user logic to handle end of dialog
					delegate.Share_TWT();
		        }
				
			}
		
		if (v == cancelButton) {
			
			this.dismiss();
			if (delegate != null) {
	            //notify user logic to handle end of dialog
				delegate.Share_Cancel();
	        }
		
		}
	}


	public AlertDialogDelegate_Share getDelegate() {
		return delegate;
	}


	public void setDelegate(AlertDialogDelegate_Share delegate) {
		this.delegate = delegate;
	}
}
