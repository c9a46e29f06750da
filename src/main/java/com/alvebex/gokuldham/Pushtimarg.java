/*
 * A menu screen with four tappable names, all drawn in a font loaded from the poorich.TTF asset.
 * Two names open their own activities directly. The other two set the static header and header1
 * and pass them as extras to a detail activity. Pressing back closes this screen and opens Main in
 * place of whatever lay below it.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Pushtimarg extends Activity {
	/**
	 * Hold the values of the last Yamunaji or Gopinathji tap, so they stay readable as statics
	 * after being sent as extras.
	 */
	public static String header = null, header1 = null;
	TextView mahaprabhuji, gusaiji, yamunaji, gopinathji;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushtimarg);

		TextView tv = (TextView) findViewById(R.id.textView1);
		// One Typeface is loaded from the assets and shared by all five text views.
		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		tv.setTypeface(font);
		
		mahaprabhuji = (TextView) findViewById(R.id.txtmahaprabhu);
		mahaprabhuji.setTypeface(font);
		gusaiji = (TextView) findViewById(R.id.txtgusaiji);
		gusaiji.setTypeface(font);
		yamunaji = (TextView) findViewById(R.id.txtyamunaji);
		yamunaji.setTypeface(font);
		gopinathji = (TextView) findViewById(R.id.txtgopinathji);
		gopinathji.setTypeface(font);

		mahaprabhuji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(),Mahaprabhuji.class);
				startActivity(in);
				
			}
		});
		gusaiji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(),Gusaiji.class);
				startActivity(in);
				
			}
		});
		yamunaji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				header="Shree Yamunaji";
				header1="yamunaji_lifesktech";

	
				Intent in = new Intent(getApplicationContext(),Yamunaji_Detail.class);
				in.putExtra("Header", header);
				in.putExtra("Header1", header1);
				startActivity(in);
				
			}
		});
		gopinathji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				header="Shree Gopinathji";
				header1="gopinathji_lifesketch";
				
				Intent in = new Intent(getApplicationContext(),Gopinathji_Detail.class);
				in.putExtra("Header", header);
				in.putExtra("Header1", header1);
				startActivity(in);
				
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Finishing first and then starting Main means back always leads to a new Main rather than
		// to the previous screen.
		finish();
		Intent in=new Intent(getApplicationContext(), Main.class);
		startActivity(in);
	}
}
