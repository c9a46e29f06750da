/*
 * Main menu: five image tiles each open another screen. Main finishes itself before starting the
 * target, so it never stays on the back stack beneath that screen; screens that return to it start
 * it again. Back on this screen asks for confirmation before closing.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Main extends Activity {

	ImageView darshan,darshanTime,pushtimarg,events,contactUs;
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		tv = (TextView) findViewById(R.id.textView1);

		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
		
		darshan = (ImageView) findViewById(R.id.imageView1);
		darshanTime = (ImageView) findViewById(R.id.imageView2);
		pushtimarg = (ImageView) findViewById(R.id.imageView3);
		events = (ImageView) findViewById(R.id.imageView4);
		contactUs = (ImageView) findViewById(R.id.imageView5);
		
		darshan.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				// finish() runs before startActivity, so Home's back handler has to start Main
				// again rather than return to it.
				finish();
				startActivity(new Intent(getApplicationContext(), Home.class));	
			}
		});	
		
		
		darshanTime.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				finish();
				startActivity(new Intent(getApplicationContext(), Darshan.class));	
			}
		});	
		
		pushtimarg.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				finish();
				startActivity(new Intent(getApplicationContext(), Pushtimarg.class));	
			}
		});	
		
		events.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				finish();
				startActivity(new Intent(getApplicationContext(), Events.class));	
			}
		});	

		contactUs.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				finish();
				startActivity(new Intent(getApplicationContext(), ContactUs.class));	
			}
		});	
	}//end of onCreate
	
	@Override
	public void onBackPressed() {

		// Back is intercepted: "Yes" finishes Main, and "No" only dismisses the dialog, leaving
		// the menu open.
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Exit Application")
		.setMessage("Are you sure you want to close the application.?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Main is the only activity left on the back stack from these paths, so finishing
				// it closes the visible app.
				finish();
			}
		})
		.setNegativeButton("No", null)
		.show();
	}//end of function onBackPressed
}//end of class Main
