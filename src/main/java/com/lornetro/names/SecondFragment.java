/*
 * Shows GlobalClass.B_NameList in a ListView that is inflated from second_frag and filled through
 * CustomAdapter_Names using the platform's simple list item layout.
 */
package com.lornetro.names;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lornetro.adapters.CustomAdapter_Names;

public class SecondFragment extends Fragment {
	   
     private ListView B_List;
     
     @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View rootView = inflater.inflate(R.layout.second_frag, container, false);
         B_List = (ListView) rootView.findViewById(R.id.B_Name_List);            
         return rootView;
     }    
     
     @Override
     public void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);

         // The adapter is attached in onActivityCreated, after onCreateView has found B_List, so
         // the list view already exists; the final argument 2 is passed through to
         // CustomAdapter_Names unchanged.
         String[] B_NameList =GlobalClass.B_NameList;	 
         CustomAdapter_Names arrayAdapter = new CustomAdapter_Names(getActivity(),
					android.R.layout.simple_list_item_1, B_NameList,2);

         B_List.setAdapter(arrayAdapter);
     }
     
 }
