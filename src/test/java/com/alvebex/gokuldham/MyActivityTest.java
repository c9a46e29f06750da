/*
 * Tests of the launch activity's download. Each test clears the static fields MyActivity fills. It
 * then uses StartApp to start the local service or go offline, and launches the activity. Finally
 * it checks the static fields, the EventAdapter database and the screen opened next.
 */
package com.alvebex.gokuldham;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.database.Cursor;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the splash screen's download from the temple web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

	/**
	 * The static fields are reset so that values left by another test cannot satisfy these
	 * assertions.
	 */
	@Before
	public void forget() {
		MyActivity.fcount = MyActivity.pcount = 0;
		MyActivity.fetitle = MyActivity.petitle = null;
		MyActivity.darshanday = MyActivity.location = null;
	}

	@Test
	public void downloadsEventsAndTimesThenOpensMain() throws Exception {
		StartApp.serve();
		Intent next = StartApp.launch();

		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertEquals(2, MyActivity.fcount);
		assertArrayEquals(new String[] {"Annakut", "Janmashtami"}, MyActivity.fetitle);
		// Only the second future event's date and time are checked, packed into arrays so one
		// assertion covers both.
		assertArrayEquals(new String[] {"08/25/2027", "11:30 PM"}, new String[] {MyActivity.fedate[1], MyActivity.fetime[1]});
		assertEquals(2, MyActivity.pcount);
		assertArrayEquals(new String[] {"Holi", "Ram Navami"}, MyActivity.petitle);
		assertEquals("Dol Utsav", MyActivity.pedesc[0]);
		assertArrayEquals(new String[] {"9:00 AM - 1:00 PM", "7:00 PM", "8:00 AM - 2:00 PM", "7:30 PM", "1 Temple Road, Temple City"},
				new String[] {MyActivity.darshanday, MyActivity.aartiday, MyActivity.darshanend, MyActivity.aartiend, MyActivity.location});

		// The download also stores events in the local database. A query by date returns the one
		// matching row, with title, description, date and time in columns 0 to 3.
		EventAdapter events = new EventAdapter(RuntimeEnvironment.getApplication()).open();
		Cursor c = events.getEvents("11/09/2027");
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertArrayEquals(new String[] {"Annakut", "Annakut darshan and prasad", "11/09/2027", "11:00 AM"},
				new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)});
		events.close();
	}

	@Test
	public void withoutNetworkToastsAndOpensMain() throws Exception {
		StartApp.offline();
		Intent next = StartApp.launch();

		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertEquals("You must be connected to the internet", ShadowToast.getTextOfLatestToast());
		// Without a network nothing is downloaded: the count stays at the reset 0 and darshanday
		// at null.
		assertEquals(0, MyActivity.fcount);
		assertNull(MyActivity.darshanday);
	}

	@Test
	public void unreachableServiceStillOpensMain() throws Exception {
		StartApp.serve();
		// Binding a ServerSocket to port 0 and closing it gives a port with nothing listening, so
		// requests through the proxy fail to connect.
		String port = System.getProperty("http.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		}
		try {
			assertEquals(Main.class.getName(), StartApp.launch().getComponent().getClassName());
		} finally {
			// The working proxy port is restored, because serve() returns early once started and
			// later tests rely on this setting to reach the service.
			System.setProperty("http.proxyPort", port);
		}
	}
}
