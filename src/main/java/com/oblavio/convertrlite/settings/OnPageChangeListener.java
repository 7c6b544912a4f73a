/*
 * Callback through which PageControl reports the index of a tapped dot.
 */
package com.oblavio.convertrlite.settings;

public interface OnPageChangeListener  { 
	
	public void onPageChange(int page) ;
	
}
