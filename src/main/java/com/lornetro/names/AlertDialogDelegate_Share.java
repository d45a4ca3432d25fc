package com.lornetro.names;

/**
 * Callbacks for the share dialog, one for each of its four buttons.
 */
public interface AlertDialogDelegate_Share {
	
	public void Share_Mail();
    public void Share_FB();
    public void Share_TWT();
    public void Share_Cancel();
}
