/*
 * Robolectric tests of the Events screen. The first test fills MyActivity's static future and past
 * event arrays directly and builds the activity. It then checks the tab labels, the list rows and
 * switching between tabs. The second test goes through the shared offline helper. The third drives
 * the bell image through its confirmation dialog and checks the scheduled alarm, the stopped
 * service and the initial tag through AlarmManager and ActivityManager shadows.
 */
package com.alvebex.gokuldham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Jobs 5 and 6: the events list and the reminder switch. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	/**
	 * Looks up a row's field by id and casts it; a view with that id that is not a TextView throws
	 * ClassCastException.
	 */
	private static TextView field(View row, int id) {
		return (TextView) row.findViewById(id);
	}

	@Test
	public void listsFutureThenPastEventsAndHidesMissingFields() {
		// The screen builds its lists and labels from these static fields, so they are filled
		// before the activity is built. Counts 2 and 1 become "Future(2)" and "Past(1)".
		MyActivity.fcount = 2;
		MyActivity.fetitle = new String[] {"Annakut", "Janmashtami"};
		// The null description of the second event drives the hidden-field check below.
		MyActivity.fedesc = new String[] {"Prasad", null};
		MyActivity.fedate = new String[] {"11/09/2027", "08/25/2027"};
		MyActivity.fetime = new String[] {"11:00 AM", "11:30 PM"};
		MyActivity.pcount = 1;
		MyActivity.petitle = new String[] {"Holi"};
		MyActivity.pedesc = new String[] {"Dol Utsav"};
		MyActivity.pedate = new String[] {"03/14/2026"};
		MyActivity.petime = new String[] {"10:00 AM"};

		Events events = Robolectric.buildActivity(Events.class).setup().get();
		Button past = (Button) events.findViewById(R.id.btnpast);
		Button future = (Button) events.findViewById(R.id.btnfuture);
		ListView list = (ListView) events.findViewById(R.id.listView1);
		assertEquals("Future(2)", future.getText().toString());
		assertEquals("Past(1)", past.getText().toString());

		// The list opens on the future events, one row per entry, in array order.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Annakut", field(row, R.id.txttitle).getText().toString());
		assertEquals("Prasad", field(row, R.id.txtdesc).getText().toString());
		assertEquals("Date : 11/09/2027", field(row, R.id.txtdate).getText().toString());
		assertEquals("Time : 11:00 AM", field(row, R.id.txttime).getText().toString());
		row = list.getAdapter().getView(1, null, list);
		// A null description hides its view with GONE rather than showing empty text.
		assertEquals(View.GONE, field(row, R.id.txtdesc).getVisibility());
		assertEquals(View.VISIBLE, field(row, R.id.txttitle).getVisibility());
		// Reusing the row that hid its description for an event that has one checks that the
		// adapter makes the field visible again, not only hides it.
		row = list.getAdapter().getView(0, row, list);
		assertEquals(View.VISIBLE, field(row, R.id.txtdesc).getVisibility());

		// A tab tap changes the list's data, so the adapter is read afresh after each click.
		past.performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Holi", field(list.getAdapter().getView(0, null, list), R.id.txttitle).getText().toString());
		future.performClick();
		assertEquals(2, list.getAdapter().getCount());
		ScreensTest.assertBackOpensMain(events);
	}

	@Test
	public void withoutNetworkToastsAndOpensMain() {
		ScreensTest.assertOfflineOpensMain(Events.class);
	}

	@Test
	public void bellStartsAndStopsTheReminder() {
		Context app = RuntimeEnvironment.getApplication();
		Events events = Robolectric.buildActivity(Events.class).setup().get();
		View bell = events.findViewById(R.id.imageView1);
		// With no reminder service running, the tag starts as "on"; each confirmed tap flips it.
		assertEquals("on", bell.getTag());

		bell.performClick();
		// The change happens only once the dialog's positive button is pressed and the main looper
		// has idled.
		ScreensTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("off", bell.getTag());
		ShadowAlarmManager.ScheduledAlarm alarm =
				shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// The alarm must fire within a second and start NotificationActivity as a service, so the
		// first reminder check runs almost at once.
		long ahead = alarm.triggerAtTime - System.currentTimeMillis();
		assertTrue("fires in " + ahead + " ms", ahead > 0 && ahead <= 1000);
		assertTrue(shadowOf(alarm.operation).isServiceIntent());
		assertEquals(NotificationActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// A second confirmed tap stops the NotificationActivity service and flips the tag back to
		// "on".
		bell.performClick();
		ScreensTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("on", bell.getTag());
		assertEquals(NotificationActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

		// Listing NotificationActivity as a running service shows that a freshly created screen
		// takes its tag from the running services, not from the earlier taps.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, NotificationActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		assertEquals("off", Robolectric.buildActivity(Events.class).setup().get().findViewById(R.id.imageView1).getTag());
	}
}
