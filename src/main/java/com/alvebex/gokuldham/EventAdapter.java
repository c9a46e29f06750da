package com.alvebex.gokuldham;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Wraps the Future_Events table. open() must be called before any insert, query or delete, since
 * db stays null until then.
 */
public class EventAdapter{

	private final Context	context; 
	private DatabaseHelper  DBHelper;
	private SQLiteDatabase 	db;

	//Constructor of EventAdapter
	public EventAdapter(Context ctx) 
	{
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}//end of constructor

	//This class is used to create and upgrade the database
	public class DatabaseHelper extends SQLiteOpenHelper 
	{

		DatabaseHelper(Context context) 
		{
			// Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade on devices that
			// already have the file.
			super(context, ClsFutureEvents.DATABASE_NAME, null, ClsFutureEvents.DATABASE_VERSION);
		}//End of Constructor DatabaseHelper	

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			try 
			{
				db.execSQL(ClsFutureEvents.DATABASE_CREATE);	
			} // end of try

			catch (Exception e) 
			{
				// A failure here is only printed. The helper still records the version, so
				// onCreate will not run again for this file.
				e.printStackTrace();  
			}//end of catch
		}//End of method onCreate

		@Override
		public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			// Log.w used to indicate possible problems
			Log.w(ClsFutureEvents.TAG, "Upgrading database from version " + oldVersion + "to "+ newVersion + "which will destroy all old data.");

			// Drop old tables if exists
			db.execSQL("DROP TABLE IF EXISTS Programme_Mst");
			onCreate(db);
		}//End of Method onUpgrade
	}//End of Class 

	//Function for opening the database
	public EventAdapter open() throws SQLException 
	{
		db = DBHelper.getWritableDatabase();
		return this;
	}//end of function open


	//Function for closing the database
	public void close() 
	{
		DBHelper.close();
	}//end of function close

	/**
	 * Returns the new row id, or -1 when the insert fails.
	 */
	public long EventsInsert(String title,String desc,String date1,String time1) 
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(ClsFutureEvents.KEY_TITLE, title);
		initialValues.put(ClsFutureEvents.KEY_DESC, desc);
		initialValues.put(ClsFutureEvents.KEY_DATE, date1);
		initialValues.put(ClsFutureEvents.KEY_TIME, time1);
		// Insert values into database, insert function will return a row number
		return db.insert(ClsFutureEvents.DATABASE_TABLE, null, initialValues);
	}

	public Cursor getEvents(String d){

			// The date is a bound argument and matches Date1 as exact text, so it must use the
			// same format as the value stored on insert.
			String query = "Select * From "+ClsFutureEvents.DATABASE_TABLE+" Where "+ClsFutureEvents.KEY_DATE+" = ?";		
		return db.rawQuery(query, new String[] { d });

	}//end of Function getEvents

	//Function for deleting all the records
	public int deleteAll() {
		// A null where clause removes every row. Returns how many rows were deleted.
		return db.delete(ClsFutureEvents.DATABASE_TABLE, null, null);
	}//End of function deleteAll

}//End of Class EventAdapter
