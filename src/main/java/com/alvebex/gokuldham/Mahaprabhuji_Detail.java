/*
 * Serves as the detail screen for several topic entries. onCreate shows the "Header" extra as the
 * heading in the asset font, then loads a bundled HTML page into the WebView. It gets the page
 * name from the overridable page(), so subclasses can take it from another extra.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the topic named by the "Header" extra and loads its page from the assets.
 */
public class Mahaprabhuji_Detail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mahaprabhuji_detail);

		TextView tv = (TextView) findViewById(R.id.textView1);
		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
		// Subclasses still take the heading from "Header"; only the page name goes through page().
		tv.setText(getIntent().getStringExtra("Header"));

		WebView wb = (WebView) findViewById(R.id.webView1);
		wb.loadUrl("file:///android_asset/" + page() + ".html");
	}

	// The page is named after the topic in lower case with "_" for spaces, e.g. history_and_birth.
	protected String page() {
		return getIntent().getStringExtra("Header").toLowerCase().replace(' ', '_');
	}
}
