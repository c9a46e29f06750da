/*
 * Holds the shared names for the event store: the SQLite file name, schema version, table and
 * column names, and the statement that creates the table.
 */
package com.alvebex.gokuldham;

public class ClsFutureEvents {
	public static final String TAG = "Future_Events";

	public static final String DATABASE_NAME = "EventDatabase.sqlite";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_TABLE = "Future_Events";
	public static final String KEY_TITLE = "Title";
	public static final String KEY_DESC = "Description";
	public static final String KEY_DATE = "Date1";
	public static final String KEY_TIME = "Time1";

    /**
     * The column names in this statement are written out literally, so renaming a KEY_ constant
     * also needs this text changed to match.
     */
    public static final String DATABASE_CREATE =
        	"CREATE TABLE " + "["+DATABASE_TABLE+"]"+ " (Title text, Description text, Date1 text, Time1 text);";		

}
