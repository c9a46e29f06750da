/*
 * Tests the main menu, the Home darshan-of-the-hour screen, the Darshan timings screen and Contact
 * Us. It also holds helpers that the other test classes call: reading the next started activity,
 * pressing dialog buttons, reading texts, and checking that back or being offline leads to Main.
 */
package com.alvebex.gokuldham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3, 4 and 9: the main menu, darshan of the hour, darshan timings and contact us. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Takes the next started intent off the application shadow's queue, giving null when none is
	 * queued.
	 */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Every screen other than Main finishes itself and starts Main on back; this checks both
	 * effects.
	 */
	static void assertBackOpensMain(Activity screen) {
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
	}

	/** Presses a button of the latest dialog and lets its click run. */
	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void mainImagesOpenTheirScreensAndOnlyYesCloses() {
		// images and screens are parallel arrays: the i-th image must open the i-th screen. A
		// fresh Main is built for each image because every tap finishes it.
		int[] images = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
		Class<?>[] screens = {Home.class, Darshan.class, Pushtimarg.class, Events.class, ContactUs.class};
		for (int i = 0; i < images.length; i++) {
			Main main = Robolectric.buildActivity(Main.class).setup().get();
			main.findViewById(images[i]).performClick();
			assertTrue(main.isFinishing());
			assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
		}

		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.onBackPressed();
		// Back on Main asks before exiting: the negative button leaves Main running and the
		// positive one finishes it.
		assertEquals("Exit Application", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		main.onBackPressed();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void homeShowsTheDarshanOfEachHour() {
		String[] darshans = {"Shayan", "Mangla", "Shringar", "Gwal", "Rajbhog", "Uthapan", "Bhog", "Aarti"};
		int[] images = {R.drawable.shayan, R.drawable.mangla, R.drawable.shringar, R.drawable.gwal,
				R.drawable.rajbhog, R.drawable.uthapan, R.drawable.bhog, R.drawable.aarti};
		// byHour maps each hour from 0 to 23 to an index into darshans and images. For example,
		// hour 7 gives 2 (Shringar), hour 17 gives 7 (Aarti), and hour 18 goes back to 0 (Shayan).
		int[] byHour = {0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4, 4, 5, 6, 7, 0, 0, 0, 0, 0, 0};
		TimeZone zone = TimeZone.getDefault();
		try {
			for (int hour = 0; hour < 24; hour++) {
				// The device clock's hour is set through the time zone.
				int offset = hour - ZonedDateTime.now(ZoneOffset.UTC).getHour();
				TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
				Home home = Robolectric.buildActivity(Home.class).setup().get();
				assertEquals("hour " + hour, darshans[byHour[hour]], text(home, R.id.textView1));
				ImageView image = (ImageView) home.findViewById(R.id.imageView1);
				assertEquals("hour " + hour, images[byHour[hour]], shadowOf(image.getDrawable()).getCreatedFromResId());
			}
		} finally {
			// Restoring the default zone stops the change from reaching other tests.
			TimeZone.setDefault(zone);
		}
		assertBackOpensMain(Robolectric.buildActivity(Home.class).setup().get());
	}

	@Test
	public void darshanShowsTheDownloadedTimings() {
		// Darshan shows these static fields verbatim, so they are set before it is built.
		MyActivity.darshanday = "9 to 1";
		MyActivity.aartiday = "7 PM";
		MyActivity.darshanend = "8 to 2";
		MyActivity.aartiend = "7:30 PM";
		MyActivity.location = "Temple Road";
		Darshan darshan = Robolectric.buildActivity(Darshan.class).setup().get();
		assertEquals("9 to 1", text(darshan, R.id.txtdarshanweekday));
		assertEquals("7 PM", text(darshan, R.id.txtaartiweekday));
		assertEquals("8 to 2", text(darshan, R.id.txtdarshanweekend));
		assertEquals("7:30 PM", text(darshan, R.id.txtaartiweekend));
		assertEquals("Temple Road", text(darshan, R.id.txtlocation));
		assertBackOpensMain(darshan);
	}

	/** Opens the screen off line: it closes, tells the user and opens Main. */
	static void assertOfflineOpensMain(Class<? extends Activity> screen) {
		StartApp.offline();
		// The screen finishes during creation, so isFinishing is already true after setup.
		assertTrue(Robolectric.buildActivity(screen).setup().get().isFinishing());
		assertEquals("You must be connected to the internet", ShadowToast.getTextOfLatestToast());
		assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void darshanWithoutNetworkToastsAndOpensMain() {
		assertOfflineOpensMain(Darshan.class);
	}

	@Test
	public void contactUsFromMainShowsTheDetails() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.imageView5).performClick();
		// ContactUs is built from the intent Main started, just as the tap would open it.
		ContactUs contact = Robolectric.buildActivity(ContactUs.class, nextStarted()).setup().get();
		assertEquals("http://temple.example", text(contact, R.id.txtwebsite));
		assertEquals("classes@temple.example", text(contact, R.id.txtemailclass));
		assertBackOpensMain(contact);
	}
}
