/*
 * Pairs a name with the name of its image, both set in the constructor.
 */
package com.lornetro.names;

public class List_Name_DataType {
	
	String Image_Name;
	String Name;

	List_Name_DataType(String _Name,String _Image_Name){
		Name=_Name;
		Image_Name=_Image_Name;
	}
}
