/*
 * Lists events in a ListView, switching between future and past entries. These come from the
 * parallel arrays and counts held in MyActivity's static fields. Each tab rebuilds one shared list
 * of four-key maps and sets a new List_Events adapter over it. An on/off image asks for
 * confirmation before changing the notification service. Enabling schedules NotificationActivity
 * through AlarmManager one second ahead; disabling stops it. On creation, isMyServiceRunning syncs
 * that image with whether the service already runs. Without a connection the screen closes and
 * returns to Main.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class Events extends Activity {

	ListView events;
	List_Events adapter = null;
	Button btnpast,btnfuture;
	ImageView btndone;
	int k;
	TextView tv;
	/**
	 * One list is reused by both tabs; each button clears and refills it using the keys
	 * List_Events reads back ("Event Title", "Event Desc", "Event Date", "Event Time").
	 */
	ArrayList<HashMap<String,String>> eventList;
	/**
	 * Static and public, so it outlives this activity instance and other classes can reach it; it
	 * is replaced each time notifications are enabled.
	 */
	public static PendingIntent pendingIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events);

		// Check if the internet exists...
		// Code for checking internet
		ConnectivityManager connec =  
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 

		// Same precedence as elsewhere: (connec non-null and Wi-Fi connected) or mobile
		// connected.
		if ( connec != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) 
		{
			

			tv = (TextView) findViewById(R.id.textView1);

			Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
			tv.setTypeface(font);


			events = (ListView) findViewById(R.id.listView1);

			btnpast = (Button) findViewById(R.id.btnpast);
			btnfuture = (Button) findViewById(R.id.btnfuture);

			// btndone must be looked up before isMyServiceRunning runs below, because that method
			// writes this view's image and tag.
			btndone = (ImageView) findViewById(R.id.imageView1);

			btnfuture.setText("Future("+MyActivity.fcount+")");
			btnpast.setText("Past("+MyActivity.pcount+")");


			//to check whether the service is running or not
			isMyServiceRunning();

			eventList = new ArrayList<HashMap<String,String>>();

			// The future list is shown first. fcount must not exceed the length of any fe* array,
			// or this loop throws ArrayIndexOutOfBoundsException.
			for(int k=0;k<MyActivity.fcount;k++)
			{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Event Title", MyActivity.fetitle[k]);
				map.put("Event Desc", MyActivity.fedesc[k]);
				map.put("Event Date", MyActivity.fedate[k]);
				map.put("Event Time", MyActivity.fetime[k]);

				eventList.add(map);
			}

			adapter = new List_Events(this, eventList);

			events.setAdapter(adapter);

			btnpast.setOnClickListener(new View.OnClickListener(){

				public void onClick(View arg0) {

					//This code is written to clear the data in the arraylist and 
					//notify the List_Events adapters


					eventList.clear();
					adapter = null;
					events.refreshDrawableState();

					// Example: with pcount 3, entries 0, 1 and 2 of the pe* arrays become three
					// maps, replacing whatever the future tab left in eventList.
					for(int k=0;k<MyActivity.pcount;k++)
					{
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("Event Title", MyActivity.petitle[k]);
						map.put("Event Desc", MyActivity.pedesc[k]);
						map.put("Event Date", MyActivity.pedate[k]);
						map.put("Event Time", MyActivity.petime[k]);

						eventList.add(map);
					}

					// A new adapter wraps the refilled list, and setAdapter makes the ListView
					// redraw from it.
					adapter = new List_Events(Events.this, eventList);
					adapter.notifyDataSetChanged();
					events.setAdapter(adapter);
				}

			});

			btnfuture.setOnClickListener(new View.OnClickListener(){

				public void onClick(View arg0) {

					//This code is written to clear the data in the 
					//arraylist and notify the List_Events adapters

					eventList.clear();
					adapter = null;

					events.refreshDrawableState();

					for(int k=0;k<MyActivity.fcount;k++)
					{
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("Event Title", MyActivity.fetitle[k]);
						map.put("Event Desc", MyActivity.fedesc[k]);
						map.put("Event Date", MyActivity.fedate[k]);
						map.put("Event Time", MyActivity.fetime[k]);

						eventList.add(map);
					}

					adapter = new List_Events(Events.this, eventList);
					adapter.notifyDataSetChanged();
					events.setAdapter(adapter);

				}
			});	

			btndone.setOnClickListener(new View.OnClickListener(){

				public void onClick(View arg0) {

					// The tag names the action the next click offers: "on" asks to enable, and
					// after enabling it becomes "off", which asks to disable.
					if(btndone.getTag().equals("on"))
					{
						new AlertDialog.Builder(Events.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Notification")
						.setMessage("Are you sure you want to enable the notification service.?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								btndone.setImageResource(R.drawable.off);
								btndone.setTag("off");

								Intent myIntent = new Intent(getApplicationContext(),NotificationActivity.class);

								// Request code 0 with flags 0 yields the same PendingIntent for
								// the same service intent. The alarm fires one second from now
								// with RTC_WAKEUP, which also wakes the device, and then starts
								// NotificationActivity as a service.
								pendingIntent = PendingIntent.getService(getApplicationContext(), 0, myIntent, 0);
								AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
								Calendar calendar = Calendar.getInstance();
								calendar.setTimeInMillis(System.currentTimeMillis()); 
								calendar.add(Calendar.SECOND, 1);
								alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),pendingIntent);


							}
						})
						.setNegativeButton("No", null)
						.show();

					}
					else
					{
						new AlertDialog.Builder(Events.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Notification")
						.setMessage("Are you sure you want to disable the notification service.?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								btndone.setImageResource(R.drawable.on);
								btndone.setTag("on");

								// Stopping uses an explicit intent for the same class that the
								// alarm starts, then the image and tag are set back to offer
								// enabling.
								stopService(new Intent(Events.this, NotificationActivity.class));

							}
						})
						.setNegativeButton("No", null)
						.show();
					}
				}		
			});

		} 
		else if ( connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() !=   NetworkInfo.State.CONNECTED ) 
		{
			// Same offline path as the other screens: finish, toast with the application context,
			// then start Main.
			finish();
			Toast.makeText(getApplicationContext(), "You must be connected to the internet", Toast.LENGTH_LONG).show();
			startActivity(new Intent(getApplicationContext(), Main.class));
		}
	}
	//This method is used to check the Service is running or not
	public boolean isMyServiceRunning() {

		// Integer.MAX_VALUE asks for every running service, and each one is matched on its fully
		// qualified class name. On a match btndone switches to "off" so the next click offers
		// disabling. With no match it returns false and leaves btndone as the layout set it.
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

			if (NotificationActivity.class.getName().equals(service.service.getClassName())) {

				btndone.setImageResource(R.drawable.off);
				btndone.setTag("off");
				return true;
			}    
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Main finished itself when opening this screen, so back starts it anew.
		finish();
		startActivity(new Intent(getApplicationContext(), Main.class));
	}//end of function onBackPressed
}
