/*
 * Sets the contact layout, gives its heading text the poorich.TTF asset font, and replaces the
 * default back behaviour with a return to a fresh Main.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the temple's contact details; the layout links the website, phone and e-mail lines.
 */
public class ContactUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);

		// Only textView1 gets the custom font; the layout's other texts keep their own.
		TextView tv = (TextView) findViewById(R.id.textView1);
		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
	}

	@Override
	public void onBackPressed() {
		// Back starts Main afresh, because Main finished itself when it opened this screen.
		finish();
		startActivity(new Intent(getApplicationContext(), Main.class));
	}//end of function onBackPressed
}
