/*
 * Tests of the reminder service and of Confirmation. remind() replaces the EventAdapter database
 * with one event and sets the place. It then creates NotificationActivity and starts it as a
 * service, and the tests inspect the posted notifications and the next alarm through Robolectric
 * shadows. The last test starts Confirmation directly with the extras a notification would carry.
 */
package com.alvebex.gokuldham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 7: the daily reminder service and the Confirmation screen its notification opens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Gives today plus the offset as MM/dd/yyyy in the default time zone; day(1) is tomorrow's
	 * date.
	 */
	private static String day(int fromToday) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, fromToday);
		return new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
	}

	private void remind(String title, String date) {
		EventAdapter events = new EventAdapter(app).open();
		// deleteAll runs first, so only this one event exists when the service looks for
		// tomorrow's events.
		events.deleteAll();
		events.EventsInsert(title, "Prasad", date, "11:00 AM");
		events.close();
		// The location becomes the "Place : " line of the message.
		MyActivity.location = "Temple Road";
		// startCommand(0, 1) passes no flags and start id 1; the service does its work during this
		// start.
		Robolectric.buildService(NotificationActivity.class).create().startCommand(0, 1);
	}

	@Test
	public void remindsOfTomorrowsEventAndRearmsForTheNextDay() {
		remind("Annakut", day(1));

		ShadowAlarmManager.ScheduledAlarm alarm =
				shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		long ahead = alarm.triggerAtTime - System.currentTimeMillis();
		// The service re-arms itself about 24 hours ahead; a one-minute tolerance absorbs the time
		// the test itself takes.
		assertTrue("re-armed " + ahead + " ms ahead", Math.abs(ahead - 24 * 3600 * 1000L) < 60 * 1000);
		assertEquals(NotificationActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
		Notification posted = shadowOf(notifications).getAllNotifications().get(0);
		// The message joins description, date, time and place with newlines, with the prefixes
		// "Date : ", "Time : " and "Place : ".
		String msg = "Prasad\nDate : " + day(1) + "\nTime : 11:00 AM\nPlace : Temple Road";
		assertEquals("Temple Event Remainder", posted.tickerText.toString());
		assertEquals("Annakut", shadowOf(posted).getContentTitle().toString());
		assertEquals(msg, shadowOf(posted).getContentText().toString());
		// The content intent opens Confirmation with the same title and message plus the
		// notification id that Confirmation cancels.
		Intent open = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(Confirmation.class.getName(), open.getComponent().getClassName());
		assertEquals("Annakut", open.getStringExtra("Title"));
		assertEquals(msg, open.getStringExtra("msg"));
		assertTrue(open.hasExtra("notiId"));
	}

	@Test
	public void postsNothingWithoutAnEventTomorrow() {
		// An event two days away gives no notification; only tomorrow's date counts.
		remind("Annakut", day(2));
		assertEquals(0, shadowOf(notifications).getAllNotifications().size());
	}

	@Test
	public void eachReminderOpensItsOwnEvent() {
		remind("Annakut", day(1));
		remind("Holi", day(1));
		assertEquals(2, shadowOf(notifications).getAllNotifications().size());
		for (Notification posted : shadowOf(notifications).getAllNotifications())
			assertEquals(shadowOf(posted).getContentTitle().toString(),
					shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("Title"));
	}

	@Test
	public void confirmationShowsTheReminderAndCancelsIt() {
		// A notification with id 7 is posted first, so cancelling by the "notiId" extra can be
		// seen to remove it.
		notifications.notify(7, new Notification());
		Intent open = new Intent(app, Confirmation.class).putExtra("notiId", 7).putExtra("Title", "Annakut").putExtra("msg", "Prasad");
		Confirmation screen = Robolectric.buildActivity(Confirmation.class, open).setup().get();

		assertEquals(0, shadowOf(notifications).getAllNotifications().size());
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Annakut", dialog.getTitle());
		assertEquals("Prasad", dialog.getMessage());
		ScreensTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}
}
