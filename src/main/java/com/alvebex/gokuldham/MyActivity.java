/*
 * Shows an animated splash screen and, when Wi-Fi or mobile data reports CONNECTED, downloads
 * three XML feeds in a background task: upcoming events, past events, and darshan and aarti times.
 * Upcoming events replace the rows in the EventAdapter store and are also kept in static arrays.
 * Past events go only into static arrays, and the darshan and aarti times and the location go into
 * static strings that other screens read. When the task ends, or at once when no connection is
 * found, the activity finishes and opens Main. The adapter is opened in onCreate before the task
 * that writes to it is started.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MyActivity extends Activity {

	private Thread mSplashThread;
	/**
	 * Opened in onCreate, then cleared and refilled by DownloadTask's upcoming-events pass.
	 */
	public EventAdapter da1 = new EventAdapter(MyActivity.this);
	/**
	 * i and j are the counters of the two parse loops. fcount and pcount hold the number of
	 * upcoming and past Gokuldham elements and size the arrays below; being public static, they
	 * keep the last download's counts for other classes.
	 */
	public static int i = 0, j = 0, fcount = 0, pcount ;
	/**
	 * Parallel arrays, f for upcoming and p for past events. Index k of each holds the title,
	 * date, description or time of the k-th Gokuldham element, or null when that field element is
	 * empty.
	 */
	public static String[] fetitle, fedate, fedesc, fetime, petitle, pedate,
			pedesc, petime;
	/**
	 * Splash wait in milliseconds; 5000 means 50 sleeps of 100 ms.
	 */
	int _splashTime = 5000;
	/**
	 * tname holds the name of the latest start tag, so that the next TEXT event can be routed to
	 * the right field.
	 */
	String text, tname;
	/**
	 * Set by the pull parser from the darshan time feed and null until a download reaches those
	 * tags; NotificationActivity reads location.
	 */
	public static String darshanday, aartiday, darshanend, aartiend, location;
	String TAG = "XmlPullParsing";
	Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		da1.open();
		WebView wb = (WebView) findViewById(R.id.webView1);
		wb.loadUrl("http://temple.example/Refreshevents.aspx");
		
		final ImageView splashImageView = (ImageView) findViewById(R.id.imageView1);
		splashImageView.setBackgroundResource(R.anim.flag);
		final AnimationDrawable frameAnimation = (AnimationDrawable) splashImageView
				.getBackground();
		// The frame animation is started from a posted Runnable so that it runs after the view is
		// attached; calling start directly in onCreate may leave it on its first frame.
		splashImageView.post(new Runnable() {
			public void run() {
				frameAnimation.start();
			}
		});

		// Nothing waits on or joins this thread, so leaving the splash is driven by DownloadTask
		// finishing, not by this delay.
		mSplashThread = new Thread() {
			// Waits _splashTime milliseconds in 100 ms steps
			public void run() {
				try {
					synchronized (this) {
						int waited = 0;
						while (waited < _splashTime) {
							sleep(100);
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				}
			}
		};

		ConnectivityManager connec = 	(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); {
		
		// A CONNECTED state on either Wi-Fi or mobile is enough; && binds tighter than ||, so the
		// mobile test stands on its own.
		if ((connec != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
						.getState() == NetworkInfo.State.CONNECTED) {
			mSplashThread.start();
			new DownloadTask().execute();

		} else if ((connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
				.getState() != NetworkInfo.State.CONNECTED)
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
						.getState() != NetworkInfo.State.CONNECTED) {
			{
				// With no connection Main opens without fresh data: the static times stay null and
				// the event table keeps its previous rows, since deleteAll is never reached.
				finish();

				Toast.makeText(getApplicationContext(),
						"You must be connected to the internet",
						Toast.LENGTH_LONG).show();

				Intent in = new Intent(getApplicationContext(),
						Main.class);
				
				startActivity(in);

			}

		}
		}

	}

	/**
	 * Runs the three feeds in order on a background thread, each in its own try block, so a
	 * failure in one is logged and the next is still tried. It then finishes the activity and
	 * starts Main from this thread itself; with no onPostExecute, the returned string is never
	 * used.
	 */
	private class DownloadTask extends AsyncTask<String, Void, Object> {

		protected Object doInBackground(String... args) {
			try {
				/*************************** UPCOMING EVENTS PARSER *******************************/
				URL url = new URL("http://temple.example/Services/upcomingeventservice.xml");

				DocumentBuilderFactory dbf = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(new InputSource(url.openStream()));
				// normalize merges adjacent text nodes, so item(0) under each field element holds
				// that field's whole text.
				doc.getDocumentElement().normalize();
				// Old rows are deleted only after the feed is fetched and parsed, so a network or
				// parse failure keeps the previous events. A failure inside the loop leaves only
				// the rows inserted before it.
				da1.deleteAll();

				NodeList nodeList = doc.getElementsByTagName("Gokuldham");
				fcount = nodeList.getLength();
				fetitle = new String[fcount];
				fedesc = new String[fcount];
				fedate = new String[fcount];
				fetime = new String[fcount];
				// For each Gokuldham element, the first EventTitle, EventDesc, EventDate and
				// EventTime are read. A record missing one of these tags makes nameElement null,
				// and the resulting exception ends the loop through the catch below.
				for (i = 0; i < nodeList.getLength(); i++) {
					fetitle[i] = new String();
					fedesc[i] = new String();
					fedate[i] = new String();
					fetime[i] = new String();

					Node node = nodeList.item(i);
					Element fstElmnt = (Element) node;
					NodeList nameList = fstElmnt
							.getElementsByTagName("EventTitle");
					Element nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					// Example: <EventTitle/> has no child nodes, so fetitle[i] becomes null, while
					// <EventTitle>Holi</EventTitle> gives "Holi".
					if (nameList.getLength() == 0) {
						fetitle[i] = null;
					} else {
						fetitle[i] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventDesc");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						fedesc[i] = null;
					} else {
						fedesc[i] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventDate");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						fedate[i] = null;
					} else {
						fedate[i] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventTime");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						fetime[i] = null;
					} else {
						fetime[i] = nameList.item(0).getNodeValue();
					}
					
					// Each event is inserted as soon as its four fields are read, so the table
					// rows follow the order of the feed.
					da1.EventsInsert(fetitle[i], fedesc[i], fedate[i], fetime[i]);

				}

			} catch (Exception e) {
				Log.d("XML Pasing Excpetion = ", "" + e);
			}
			/******************************** EVENT PARSER COMPLETE**************************************************/

			try {
				/*************************** PAST EVENTS PARSER *******************************/
				
				URL url = new URL("http://temple.example/Services/pasteventservice.xml");

				DocumentBuilderFactory dbf = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(new InputSource(url.openStream()));
				doc.getDocumentElement().normalize();

				NodeList nodeList = doc.getElementsByTagName("Gokuldham");
				// Same structure as the upcoming pass, but these events are kept only in the
				// p-arrays and never written to da1.
				pcount = nodeList.getLength();
				
				petitle = new String[pcount];
				pedesc = new String[pcount];
				pedate = new String[pcount];
				petime = new String[pcount];
				
				for (j = 0; j < nodeList.getLength(); j++) {
					petitle[j] = new String();
					pedesc[j] = new String();
					pedate[j] = new String();
					petime[j] = new String();

					Node node = nodeList.item(j);
					Element fstElmnt = (Element) node;
					NodeList nameList = fstElmnt
							.getElementsByTagName("EventTitle");
					Element nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						petitle[j] = null;
					} else {
						petitle[j] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventDesc");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						pedesc[j] = null;
					} else {
						pedesc[j] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventDate");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						pedate[j] = null;
					} else {
						pedate[j] = nameList.item(0).getNodeValue();
					}

					nameList = fstElmnt.getElementsByTagName("EventTime");
					nameElement = (Element) nameList.item(0);
					nameList = nameElement.getChildNodes();

					if (nameList.getLength() == 0) {
						petime[j] = null;
					} else {
						petime[j] = nameList.item(0).getNodeValue();
					}

				}

			} catch (Exception e) {
				Log.d("XML Pasing Excpetion = ", "" + e);
			}
			/******************************** PAST EVENT PARSER COMPLETE**************************************************/
			
			/*************************** DARSHAN AND AARTI TIMES PARSER *******************************/

			URL url;
			try {
				url = new URL("http://temple.example/Services/darshantimeservice.xml");
				XmlPullParserFactory factory = XmlPullParserFactory
						.newInstance();
				XmlPullParser xpp = factory.newPullParser();
				xpp.setInput(url.openStream(), null);
				int event = xpp.getEventType();
				// Walks every parser event until END_DOCUMENT. A TEXT event is stored in the field
				// named by the last start tag, so the text inside DarshanTimeWeekday lands in
				// darshanday; text under any other tag is ignored.
				while (event != XmlPullParser.END_DOCUMENT) {
					if (event == XmlPullParser.START_TAG) {
						tname = xpp.getName();
					} else if (event == XmlPullParser.END_TAG) {
					} else if (event == XmlPullParser.TEXT) {
						if (tname.equalsIgnoreCase("DarshanTimeWeekday")) {
							darshanday = xpp.getText();
						}

						else if (tname.equalsIgnoreCase("AartiTimeWeekday")) {
							aartiday = xpp.getText();
						}

						else if (tname.equalsIgnoreCase("DarshanTimeWeekend")) {
							darshanend = xpp.getText();
						}

						else if (tname.equalsIgnoreCase("AartiTimeWeekend")) {
							aartiend = xpp.getText();
						}

						else if (tname.equalsIgnoreCase("Location")) {
							location = xpp.getText();
						}

					}
					event = xpp.next();
				}

			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Reached after all three feeds whether or not they succeeded, so Main opens even when
			// every download failed.
			finish();

			Intent in = new Intent(getApplicationContext(),
					Main.class);
			startActivity(in);

			return "replace this with your data object";
		}
	}
}
