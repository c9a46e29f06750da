/*
 * Reacts to a tap on a reminder notification. onCreate reads the extras "notiId", "Title" and
 * "msg" from the launching intent and cancels the notification with that id. It then shows the
 * title and message in a dialog whose OK button finishes the activity.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Opened from NotificationActivity's notification: cancels it and shows the event's title and
 * message until the user closes the screen.
 */
public class Confirmation extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The intent must carry extras for getExtras() to return a Bundle. A missing "notiId"
		// reads as 0 with getInt.
		nm.cancel(extras.getInt("notiId"));

		new AlertDialog.Builder(this)
		.setTitle(extras.getString("Title"))
		.setMessage(extras.getString("msg"))
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		})
		.show();
	}//end of onCreate
}
