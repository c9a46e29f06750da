/*
 * Shows weekday and weekend darshan and aarti timings and a location. The values come from static
 * fields of MyActivity and are placed in text views, but only when Wi-Fi or mobile data reports
 * connected. Otherwise the screen closes, shows a toast and opens Main. The back button also leads
 * to Main.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

public class Darshan extends Activity {

	TextView tv,txtdarshanday,txtdarshanend,txtaartiday,txtaartiend,txtlocation;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.darshan);

		// Check if the internet exists...
		// Code for checking internet
		ConnectivityManager connec =  
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 

		// && binds tighter than ||, so this reads as (connec non-null and Wi-Fi connected) or
		// mobile connected.
		if ( connec != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) 
		{

			// Only this title view gets the poorich.TTF asset font; the timing views keep the
			// typeface set by the layout.
			tv = (TextView) findViewById(R.id.textView1);

			Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
			tv.setTypeface(font);

			txtdarshanday = (TextView) findViewById(R.id.txtdarshanweekday);
			txtdarshanend = (TextView) findViewById(R.id.txtdarshanweekend);
			txtaartiday = (TextView) findViewById(R.id.txtaartiweekday);
			txtaartiend = (TextView) findViewById(R.id.txtaartiweekend);
			txtlocation = (TextView) findViewById(R.id.txtlocation);

			// The texts are set once in onCreate, so later changes to MyActivity's fields only
			// show after the screen is created again.
			txtdarshanday.setText(MyActivity.darshanday);
			txtdarshanend.setText(MyActivity.darshanend);
			txtaartiday.setText(MyActivity.aartiday);
			txtaartiend.setText(MyActivity.aartiend);
			txtlocation.setText(MyActivity.location);

		} 
		else if ( connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() !=   NetworkInfo.State.CONNECTED ) 
		{
				// finish() comes first so this screen leaves the back stack. The toast uses the
				// application context, which outlives this finishing activity, and Main is started
				// in its place.
				finish();
				Toast.makeText(getApplicationContext(), "You must be connected to the internet", Toast.LENGTH_LONG).show();
				startActivity(new Intent(getApplicationContext(), Main.class));
		}
	}
	
	@Override
	public void onBackPressed() {
		// Main finishes itself before opening this screen, so it is not on the back stack; back
		// therefore starts Main again instead of returning to it.
		finish();
		startActivity(new Intent(getApplicationContext(), Main.class));
	}//end of function onBackPressed
}
