/*
 * Walks the Pushtimarg menu and its two submenus with one helper. Each tap must start the expected
 * screen. For a detail screen, the helper builds it from the started intent and checks the
 * heading, the loaded URL and that the HTML asset exists.
 */
package com.alvebex.gokuldham;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the Pushtimarg pages and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class PushtimargTest {

	/** Taps the entry, checks the screen it opens and, for a detail screen, the header and page it shows. */
	private static Intent open(Activity from, int entry, Class<?> screen, String header, String page) throws IOException {
		// Reading the next started intent takes it off the application's queue, so each tap is
		// paired with exactly one read.
		from.findViewById(entry).performClick();
		Intent next = ScreensTest.nextStarted();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		if (page != null) {
			// asSubclass turns the Class<?> parameter into the Activity class that buildActivity
			// needs.
			Activity detail = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
			assertEquals(header, ScreensTest.text(detail, R.id.textView1));
			assertEquals("file:///android_asset/" + page + ".html",
					shadowOf((WebView) detail.findViewById(R.id.webView1)).getLastLoadedUrl());
			// Opening the asset proves the page file ships with the app; if it is missing, the
			// IOException fails the test.
			detail.getAssets().open(page + ".html").close();
		}
		return next;
	}

	@Test
	public void entriesAndTopicsOpenTheirPages() throws IOException {
		Pushtimarg pushtimarg = Robolectric.buildActivity(Pushtimarg.class).setup().get();
		// The Yamunaji and Gopinathji page names come verbatim from "Header1", so they need not
		// follow the heading's wording.
		Intent next = open(pushtimarg, R.id.txtyamunaji, Yamunaji_Detail.class, "Shree Yamunaji", "yamunaji_lifesktech");
		assertEquals("yamunaji_lifesktech", next.getStringExtra("Header1"));
		next = open(pushtimarg, R.id.txtgopinathji, Gopinathji_Detail.class, "Shree Gopinathji", "gopinathji_lifesketch");
		assertEquals("gopinathji_lifesketch", next.getStringExtra("Header1"));

		// Submenus pass a null header and page, so the helper only checks which screen opens. The
		// returned intent then builds that submenu for the taps that follow.
		Activity mahaprabhuji = Robolectric.buildActivity(Mahaprabhuji.class,
				open(pushtimarg, R.id.txtmahaprabhu, Mahaprabhuji.class, null, null)).setup().get();
		open(mahaprabhuji, R.id.txthistory, Mahaprabhuji_Detail.class, "History and Birth", "history_and_birth");
		open(mahaprabhuji, R.id.txteducation, Mahaprabhuji_Detail.class, "Education", "education");
		open(mahaprabhuji, R.id.txtacharya, Mahaprabhuji_Detail.class, "Acharya", "acharya");

		Activity gusaiji = Robolectric.buildActivity(Gusaiji.class,
				open(pushtimarg, R.id.txtgusaiji, Gusaiji.class, null, null)).setup().get();
		open(gusaiji, R.id.txtlifesketch, Mahaprabhuji_Detail.class, "Lifesketch", "lifesketch");
		open(gusaiji, R.id.txtfamily, Mahaprabhuji_Detail.class, "Family", "family");

		ScreensTest.assertBackOpensMain(pushtimarg);
	}
}
