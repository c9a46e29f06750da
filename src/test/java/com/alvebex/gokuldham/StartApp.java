/*
 * A runnable launch plus helpers for other tests, with no assertions of its own. serve() starts
 * TempleService once as a child JVM and routes the JVM's HTTP through it as a proxy. launch() runs
 * MyActivity with its AsyncTask on a real thread and returns the next screen's intent, and
 * offline() removes the mobile network. start() chains serve and launch, builds the screen reached
 * and prints every TextView under its window.
 */
package com.alvebex.gokuldham;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a user would: the temple web service stand-in from stubs/ on a loopback port,
 * then the launcher under Robolectric; prints the screen it reaches and its texts.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * The child service process. It is non-null after the first serve(), which then returns at
	 * once.
	 */
	private static Process service;

	/** Starts stubs/TempleService.java once with its sample folder and points the JVM's HTTP proxy at it. */
	static synchronized void serve() throws IOException {
		if (service != null) return;
		// Runs the single-file source with port 0, so the system picks a free port, and with the
		// sample folder as the file root.
		service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/TempleService.java", "0", "stubs/temple").start();
		// Blocks until the service prints its first line, which ends with the port after the last
		// space; "... listening on 41234" gives 41234.
		String line = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", line.substring(line.lastIndexOf(' ') + 1));
		// The shutdown hook kills the child JVM when the test JVM exits, since nothing else stops
		// it.
		Runtime.getRuntime().addShutdownHook(new Thread(service::destroy));
	}

	/** Launches MyActivity, waits for its download and returns the intent of the screen it opened. */
	static Intent launch() throws InterruptedException {
		ExecutorService download = Executors.newSingleThreadExecutor();
		// A real single-thread executor lets the AsyncTask download actually reach the network.
		// shutdown then awaitTermination waits up to 30 seconds for it to finish.
		ShadowPausedAsyncTask.overrideExecutor(download);
		Robolectric.buildActivity(MyActivity.class).setup();
		download.shutdown();
		download.awaitTermination(30, TimeUnit.SECONDS);
		// The intent is read after the wait, so one started at the end of the download is already
		// queued.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Takes the device off line as a Wi-Fi-only device: no mobile network, Wi-Fi not connected. */
	static void offline() {
		ConnectivityManager connec = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the TYPE_MOBILE entry is cleared; the Wi-Fi entry keeps the shadow's state.
		shadowOf(connec).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
	}

	@Test
	public void start() throws Exception {
		serve();
		Intent next = launch();
		// The reached class is loaded by name from the intent and built with that same intent, so
		// it sees the same extras.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Downloaded " + MyActivity.fcount + " upcoming and " + MyActivity.pcount + " past events");
		System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing:");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Recurses depth first through the view tree, printing text in layout order; Buttons print
		// too, being TextViews.
		if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}
}
