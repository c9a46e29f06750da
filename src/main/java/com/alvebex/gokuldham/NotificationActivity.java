/*
 * A service that, each time it is started, schedules itself to run again one day later through
 * AlarmManager. It then looks up the stored event for tomorrow's date and, if one exists, posts a
 * vibrating notification that opens Confirmation. The alarm's PendingIntent is shared through
 * Events.pendingIntent: onCreate cancels the alarm held there and onStart replaces it, so the
 * chain keeps rescheduling itself.
 */
package com.alvebex.gokuldham;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import java.util.Calendar;
import java.util.Date;

public class NotificationActivity extends Service {
	String date1, time1, place, title, msg, desc;
	public String dd;
	EventAdapter db = new EventAdapter(this);
	/**
	 * Used both as the notification id and as the PendingIntent request code. It grows by one per
	 * notification, so a new reminder does not replace an earlier one.
	 */
	private static int noti_Id = 0;
	public static String dt1 = null;
	public String dat;

	@Override
	public void onCreate() {
		AlarmManager amgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Runs once, when the service instance is created; onStart then sets a fresh alarm with a
		// new PendingIntent.
		amgr.cancel(Events.pendingIntent);

	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {

		super.onStart(intent, startId);
		Intent myIntent = new Intent(getApplicationContext(),
				NotificationActivity.class);

		Events.pendingIntent = PendingIntent.getService(
				getApplicationContext(), 0, myIntent, 0);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The alarm fires one calendar day from now, and the same calendar then supplies
		// tomorrow's date for the event lookup.
		calendar.add(Calendar.DATE, 1);
		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				Events.pendingIntent);

		// Tomorrow's date, so month and year roll over correctly
		Date dt = calendar.getTime();

		int d1 = dt.getDate();
		int i;
		String d11 = "";
		// Days 1–9 match inside the loop and get a leading zero; other days fall through with
		// their plain value. Day 7 gives "07" and day 15 gives "15". The month uses getMonth()+1
		// because that value is zero-based, so index 2 gives "03".
		for (d1 = dt.getDate(), i = 1; i < 10; i++) {
			if (d1 == i) {
				d11 = "0" + i;
				break;
			} else {
				d11 = "" + d1;
			}

		}
		int d2 = dt.getMonth();
		String d22 = "";
		for (d2 = dt.getMonth() + 1, i = 1; i < 10; i++) {
			if (d2 == i) {
				d22 = "0" + i;
				break;
			} else {
				d22 = "" + d2;
			}

		}
		int d3 = dt.getYear() + 1900;

		// Builds the date as month/day/year; getEvents is matched against this exact string.
		String d = d22 + "/" + d11 + "/" + d3;

		db.open();
		Cursor c = db.getEvents(d);

		// Only the first matching row is used, with columns 0–3 read as title, description, date
		// and time. place is null when the darshan feed has not been parsed in this process.
		if (c.moveToFirst()) {

			title = c.getString(0);

			desc = c.getString(1);
			date1 = c.getString(2);
			time1 = c.getString(3);
			place = MyActivity.location;

			msg = desc + "\nDate : " + date1 + "\nTime : " + time1 + "\nPlace : "
					+ place;

			dispNoti();
		}

		c.close();
		db.close();

	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	private void dispNoti() {

		Intent i = new Intent(this, Confirmation.class);

		i.putExtra("notiId", noti_Id);
		i.putExtra("Title", title);
		i.putExtra("msg", msg);

		// FLAG_UPDATE_CURRENT with the per-notification request code keeps each pending intent
		// separate while refreshing its extras.
		PendingIntent pi = PendingIntent.getActivity(this, noti_Id, i, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		Notification notify = new Notification(R.drawable.shreeji1,
				"Temple Event Remainder", System.currentTimeMillis());

		notify.setLatestEventInfo(this, title, msg, pi);

		long[] pattern = { 100, 250, 100, 500 };
					// Vibrate pattern which waits 0.1s, vibrates for 0.25s,
					// waits 0.1s, vibrates for 0.5s

		notify.vibrate = pattern;
		notify.defaults |= Notification.DEFAULT_VIBRATE;

		notify.flags |= Notification.FLAG_AUTO_CANCEL;
		// INSISTENT repeats the alert until the user responds, and AUTO_CANCEL removes the
		// notification when it is tapped.
		notify.flags |= Notification.FLAG_INSISTENT;

		nm.notify(noti_Id, notify);
		noti_Id++;
	}
}
