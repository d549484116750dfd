/*
 * Builds and shows the information dialog on the UI thread. The dialog is a scrollable vertical
 * column holding the description and two underlined, clickable lines, plus an OK button. One
 * DialogHolder is shared by all three listeners, and the created dialog is stored in it only after
 * they are built.
 */
package com.privanex.psychic;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class InfoDialogRunnable implements Runnable {
	private InfoDialogThread thread;
	
	InfoDialogRunnable(InfoDialogThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void run() {
		DialogHolder dialogHolder = new DialogHolder(this.thread.button.menuScene.activity);
	    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogHolder.activity.activity);

	    alertDialogBuilder.setTitle(R.string.information);
	     
	    // The scroll view and its column use the application context, while the builder and the
	    // text views use dialogHolder.activity.activity.
	    ScrollView layout = new ScrollView(dialogHolder.activity.getApplicationContext());
	    LinearLayout child = new LinearLayout(dialogHolder.activity.getApplicationContext());
	    child.setOrientation(LinearLayout.VERTICAL);
	    // A ScrollView hosts a single child, so the text views go into this column instead.
	    layout.addView(child);
	    
	    TextView textA = new TextView(dialogHolder.activity.activity);
	    textA.setText(R.string.description);
	    
	    
	    child.addView(textA);
	    
	    TextView textB = new TextView(dialogHolder.activity.activity);
	    // The leading newline leaves a blank line after the description. The underline covers the
	    // whole string, newline included.
	    SpannableString spanTextB = new SpannableString("\nPrivacy Policy");
	    spanTextB.setSpan(new UnderlineSpan(), 0, spanTextB.length(), 0);
	    textB.setText(spanTextB);
	    textB.setOnClickListener(new OpenPostOneListener(dialogHolder));
	    
	    child.addView(textB);
	    
	    TextView textC = new TextView(dialogHolder.activity.activity);
	    SpannableString spanTextC = new SpannableString("EULA");
	    spanTextC.setSpan(new UnderlineSpan(), 0, spanTextC.length(), 0);
	    textC.setText(spanTextC);
	    textC.setOnClickListener(new OpenPostTwoListener(dialogHolder));
	    
	    child.addView(textC);
	   
	    alertDialogBuilder.setView(layout);
	    
	    alertDialogBuilder.setPositiveButton("OK", new DismissDialogListener(dialogHolder));

	    // create alert dialog
	    dialogHolder.dialog = alertDialogBuilder.create();

	    // show it
	    dialogHolder.dialog.show();
	}
}
