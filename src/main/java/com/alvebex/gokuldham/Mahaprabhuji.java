/*
 * Menu screen with three entries. Each entry stores a topic name in the static header field and
 * opens Mahaprabhuji_Detail with the same name as the "Header" extra. All the labels use the
 * poorich.TTF asset font.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Mahaprabhuji extends Activity {

	TextView history,education,acharya;
	
	/**
	 * Holds the last chosen topic and stays null until an entry is clicked. It is static, so its
	 * value survives this activity being recreated.
	 */
	public static String header = null; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mahaprabhuji);
		
		TextView tv = (TextView) findViewById(R.id.textView1);

		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
		
		history = (TextView) findViewById(R.id.txthistory);
		history.setTypeface(font);
		
		education = (TextView) findViewById(R.id.txteducation);
		education.setTypeface(font);
		
		acharya = (TextView) findViewById(R.id.txtacharya);
		acharya.setTypeface(font);

		
		history.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				// This string is the only thing that tells Mahaprabhuji_Detail which topic to
				// show, so its exact text must match what that screen expects.
				header = "History and Birth";
				
				Intent i = new Intent(getApplicationContext(),Mahaprabhuji_Detail.class);
				i.putExtra("Header", header);
				startActivity(i);
				
			}
		});	
		
		education.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				header = "Education";
				
				Intent i = new Intent(getApplicationContext(),Mahaprabhuji_Detail.class);
				i.putExtra("Header", header);
				startActivity(i);
				
			}
		});	
		
		acharya.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				header = "Acharya";
				
				Intent i = new Intent(getApplicationContext(),Mahaprabhuji_Detail.class);
				i.putExtra("Header", header);
				startActivity(i);
				
			}
		});	
	}
	
}
