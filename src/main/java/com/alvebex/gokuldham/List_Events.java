/*
 * Adapter that turns a list of string maps into rows of the past_events layout. Each row has
 * title, description, date and time views, and each view is hidden when its key is missing from
 * the map. The keys must match those written by Events.
 */
package com.alvebex.gokuldham;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class List_Events  extends BaseAdapter{
 
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Static and set again by every constructor, so all instances share the inflater from the most
     * recent activity.
     */
    private static LayoutInflater inflater=null;
    Context ctx;
 
    public List_Events(Activity act, ArrayList<HashMap<String, String>> items) {
        
    	ctx = act.getBaseContext();
        activity = act;
        data = items;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }
 
    public int getCount() {
        return data.size();
    }
 
    /**
     * Returns the position itself rather than the map; callers needing the row's data must index
     * the list they passed in.
     */
    public Object getItem(int position) {
        return position;
    }
 
    public long getItemId(int position) {
        return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        
    	View vi = convertView;
        // Recycled rows are reused as they are, which is why every field below is set to visible
        // or gone each time; otherwise a field hidden for an earlier row would stay hidden.
        if(convertView == null)
            vi = inflater.inflate(R.layout.past_events, null);
 
        TextView title = (TextView)vi.findViewById(R.id.txttitle); 
        TextView desc = (TextView)vi.findViewById(R.id.txtdesc);
        TextView date = (TextView)vi.findViewById(R.id.txtdate); 
        TextView time = (TextView)vi.findViewById(R.id.txttime);
        
        

        // Setting all values in listview
        HashMap<String, String> category = data.get(position);

        
        // A null value, meaning the key is missing or maps to null, removes the view from the
        // layout with GONE instead of showing empty text.
        if(category.get("Event Title") == null)
        	title.setVisibility(View.GONE);
        else {
        	title.setVisibility(View.VISIBLE);
        	title.setText(category.get("Event Title"));
        }

        if(category.get("Event Desc") == null)
        	desc.setVisibility(View.GONE);
        else {
        	desc.setVisibility(View.VISIBLE);
        	desc.setText(category.get("Event Desc"));
        }

        if(category.get("Event Date") == null)
        	date.setVisibility(View.GONE);
        else {
        	date.setVisibility(View.VISIBLE);
        	// Date and time get a label prefix; for example a date of "12/03" shows as "Date :
        	// 12/03".
        	date.setText("Date : "+category.get("Event Date"));       
        }

        
        if(category.get("Event Time") == null)
        	time.setVisibility(View.GONE);
        else {
        	time.setVisibility(View.VISIBLE);
        	time.setText("Time : "+category.get("Event Time"));
        }
        
        
        return vi;
    }
}
