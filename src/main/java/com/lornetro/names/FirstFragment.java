/*
 * Shows the first list of names. onCreateView inflates the layout and keeps its ListView. Once the
 * activity exists, onActivityCreated gives that ListView a CustomAdapter_Names over
 * GlobalClass.A_NameList. Activity number 1 makes the rows use the "a_" images and open
 * Name_Detail_Page.
 */
package com.lornetro.names;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lornetro.adapters.CustomAdapter_Names;

public class FirstFragment extends Fragment {

	private ListView List;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		final View rootView = inflater.inflate(R.layout.first_frag, container, false);
		List = (ListView) rootView.findViewById(R.id.A_NameList);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final String[] A_NameList=GlobalClass.A_NameList;
		
		// The layout id passed here is not used for rows, since the adapter's getView inflates its
		// own row layout.
		CustomAdapter_Names arrayAdapter = new CustomAdapter_Names(getActivity(),android.R.layout.simple_list_item_1, A_NameList,1);
		List.setAdapter(arrayAdapter);
		
	}
}
