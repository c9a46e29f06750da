/*
 * Menu screen with two entries. Each entry writes a topic name into the static header field and
 * opens Mahaprabhuji_Detail with the same name as the "Header" extra.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Gusaiji extends Activity {

	TextView lifesketch,family;
	public static String header = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gusaiji);
		
		TextView tv = (TextView) findViewById(R.id.textView1);

		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
		
		lifesketch = (TextView) findViewById(R.id.txtlifesketch);
		lifesketch.setTypeface(font);
		
		family = (TextView) findViewById(R.id.txtfamily);
		family.setTypeface(font);
		
		lifesketch.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				
				// The topic is kept in the static field and also sent in the intent, so the detail
				// screen can read either one.
				header = "Lifesketch";
				
				Intent i = new Intent(getApplicationContext(),Mahaprabhuji_Detail.class);
				i.putExtra("Header", header);
				startActivity(i);
				
			}
		});	
		
		family.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				
				header = "Family";
				
				Intent i = new Intent(getApplicationContext(),Mahaprabhuji_Detail.class);
				i.putExtra("Header", header);
				startActivity(i);
				
			}
		});	
	}
	
	
}
