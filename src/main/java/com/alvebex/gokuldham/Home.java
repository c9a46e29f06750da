/*
 * Picks the name and image of the current darshan from the hour of the day on the device clock. It
 * shows them with the asset font, and back returns to Main.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public class Home extends Activity {

	TextView header;
	ImageView img;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		img = (ImageView) findViewById(R.id.imageView1);
		header = (TextView) findViewById(R.id.textView1);

		img.setScaleType(ImageView.ScaleType.FIT_XY);
		Typeface font = Typeface.createFromAsset(getAssets(), "poorich.TTF");
		header.setTypeface(font);
		
		Calendar cal = Calendar.getInstance(); 
		int CurHrs = cal.get(Calendar.HOUR_OF_DAY); // 24-hour clock, 0 to 23
		
		// The ranges include the lower bound and exclude the upper one. Example: at 15:30 the hour
		// is 15, which fails every earlier test and passes 15 to 16, so "Uthapan" is shown.
		if((CurHrs >= 5)&&(CurHrs < 7))
		{
			header.setText("Mangla");
			img.setImageResource(R.drawable.mangla);
		}
		else if((CurHrs >= 7)&&(CurHrs < 9))
		{
			header.setText("Shringar");
			img.setImageResource(R.drawable.shringar);
		}
		else if((CurHrs >= 9)&&(CurHrs < 11))
		{
			header.setText("Gwal");
			img.setImageResource(R.drawable.gwal);
		}
		else if((CurHrs >= 11)&&(CurHrs < 15))
		{
			header.setText("Rajbhog");
			img.setImageResource(R.drawable.rajbhog);
		}
		else if((CurHrs >= 15)&&(CurHrs < 16))
		{
			header.setText("Uthapan");
			img.setImageResource(R.drawable.uthapan);
		}
		else if((CurHrs >= 16)&&(CurHrs < 17))
		{
			header.setText("Bhog");
			img.setImageResource(R.drawable.bhog);
		}
		else if((CurHrs >= 17)&&(CurHrs < 18))
		{
			header.setText("Aarti");
			img.setImageResource(R.drawable.aarti);
		}
		else if((CurHrs >= 18)||(CurHrs < 5))
		{
			// This last test wraps past midnight, covering hours 18 to 23 and 0 to 4. Together
			// with the branches above, every hour from 0 to 23 matches exactly one branch.
			header.setText("Shayan");
			img.setImageResource(R.drawable.shayan);
		}
	}
	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(getApplicationContext(), Main.class));
	}//end of function onBackPressed
}
