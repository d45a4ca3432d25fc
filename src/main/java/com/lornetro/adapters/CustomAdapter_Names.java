/*
 * Shows an array of names as list rows, each with the name's text and an image found by its
 * position, and opens a detail screen when a row is tapped. getView inflates a row only when no
 * recycled view is given, and keeps the row's views in a ViewHolder in the view's tag for later
 * reuse. Act_No, fixed in the constructor, picks both the image prefix ("a_" or "m_") and which
 * detail activity a tap starts. The tap passes the row position and Act_No in the Intent extras.
 */
package com.lornetro.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornetro.names.Name_Detail_Page;
import com.lornetro.names.Name_Detail_Page_M;
import com.lornetro.names.R;

public class CustomAdapter_Names extends ArrayAdapter<String> {

	
	
	private final Activity _activity;
	/**
	 * 1 selects the "a_" images and Name_Detail_Page; any other value selects the "m_" images and
	 * Name_Detail_Page_M.
	 */
	private int Act_No;
	private String[] dataArray;
	private String uriImage;
	

	
	
	public CustomAdapter_Names(Activity _context,int listId,String[] NameList,int Activity_No) {
		
		super(_context,listId,NameList);
		this.dataArray = NameList;
		this._activity = _context;
		Act_No=Activity_No;
		
	}
	
	
	@Override
	public int getCount() {

		// The row count comes from the array passed in, so every index from 0 to length - 1 is a
		// valid position for getView.
		return dataArray.length;
	}

	

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView=convertView;
        
        // reuse views
        if (rowView == null) {
        	
            LayoutInflater inflater = this._activity.getLayoutInflater();
            // Inflated with no parent, so the row's own layout params are not resolved against the
            // ListView.
            rowView = inflater.inflate(R.layout.customarray_names, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.EnglishText = (TextView) rowView.findViewById(R.id.TextTextView);
			viewHolder.List_Image = (ImageView) rowView.findViewById(R.id.List_Image_);
            // Only freshly inflated rows get a holder; a recycled row already carries one, so the
            // getTag cast below always finds one.
            rowView.setTag(viewHolder);
         
        Log.e("Row Created", "Row Created");
        }
 
        // fill data
        ViewHolder holder = (ViewHolder) rowView.getTag();
        
		
		String EngName=dataArray[position];
		holder.EnglishText.setText(EngName);
		
			
			if(Act_No==1){
				// Position 3 gives "drawable/a_3", which getIdentifier resolves to a drawable in
				// this app's package.
				uriImage="drawable/a_"+String.valueOf(position);
			}
			else{
				uriImage="drawable/m_"+String.valueOf(position);
			}
			// getIdentifier returns 0 when no resource has that name.
			int imageResource = _activity.getResources().getIdentifier(uriImage, null, _activity.getPackageName());
			holder.List_Image.setImageResource(imageResource);
			
			
			
			// The listener is set again on every bind, because a recycled row would otherwise keep
			// the position it was first built for.
			rowView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if(Act_No==1){
						
						Intent i=new Intent(_activity, Name_Detail_Page.class);
						Bundle bundle=new Bundle();
						bundle.putInt("array_position", position);
						bundle.putInt("activity_no", Act_No);
						i.putExtras(bundle);
						_activity.startActivity(i);
						
					}
					else{
						
						Intent i=new Intent(_activity, Name_Detail_Page_M.class);
						Bundle bundle=new Bundle();
						bundle.putInt("array_position", position);
						bundle.putInt("activity_no", Act_No);
						i.putExtras(bundle);
						_activity.startActivity(i);
						
					}
				}
			});

		
		
		return rowView;
	}
	
	public void onListItemClick(ListView parent, View v, int position, long id) {
	
	}

	/**
	 * Holds a row's two child views so findViewById runs once per inflated row, not on every bind.
	 */
	private static class ViewHolder {

        protected TextView EnglishText;
        protected ImageView List_Image;
       

    }

}
