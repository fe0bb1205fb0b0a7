/*
 * Lists each row of the sinavlar table as one line of text and opens icerika for the tapped row.
 * onCreate prepares the database helper, loads a banner ad and reads every row into an ArrayList
 * that backs an ArrayAdapter. It closes the cursor and database before setting the click listener,
 * so the listener works only from the list position.
 */
package com.jaldevio.kimya;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class listea extends Activity {
	
	DatabaseHelper dbHelper;
	String numara, kacsoru;
	private AdView mAdView;
	
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liste);
		
		dbHelper = new DatabaseHelper(listea.this);
		// createDataBase runs before openDataBase; an IOException is only printed, so onCreate
		// carries on and still reaches the query below.
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();

		} catch (IOException e) {

			e.printStackTrace();
		}

	mAdView = (AdView) findViewById(R.id.reklam);
    AdRequest adRequest = new AdRequest.Builder().build();

    mAdView.loadAd(adRequest);
	SQLiteDatabase db2 = dbHelper.getReadableDatabase();
	// The three column names are given as one comma-joined string, which goes into the SELECT list
	// as written, so getColumnIndex below still finds each name.
	String[] columlar = {"id,sinavadi,kacsoru"};

	Cursor cursor = db2.query("sinavlar", columlar, null, null,
			null, null, null);
	
	 ListView listView = (ListView) findViewById(R.id.list);
	ArrayList<String> values = new ArrayList<String>();
	 // The adapter wraps this same values list, and setAdapter comes after the loop, so every row
	 // read is shown without calling notifyDataSetChanged.
	 ArrayAdapter adapter = new ArrayAdapter(this,R.layout.list, values);
    
		
	while (cursor.moveToNext()) {
		String sinavadi = cursor.getString(cursor
				.getColumnIndex("sinavadi"));
		numara = cursor.getString(cursor
				.getColumnIndex("id"));
		kacsoru = cursor.getString(cursor
				.getColumnIndex("kacsoru"));
		// Each entry reads like "3 - name -  20 soru"; after the loop the numara and kacsoru
		// fields hold only the last row's values.
		values.add(numara + " - "  + sinavadi + " -  " + kacsoru + " soru");
    }
	listView.setAdapter(adapter);
	cursor.close();
	db2.close();
	
	
	listView.setOnItemClickListener(new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {
			Intent intent = new Intent(getApplicationContext(),
					icerika.class);
			Bundle bundle = new Bundle();
			// The zero-based position is sent as text, so the first row gives esmaid "1"; the
			// row's own id shown in the text is not read here. esmaid2 "1" starts at the first
			// question.
			bundle.putString("esmaid", String.valueOf(position+1));
			bundle.putString("esmaid2", String.valueOf(1));
			intent.putExtras(bundle);
			startActivity(intent);
			
		
		}
	});
	
	}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {


	// Back calls finish, and the key is still passed to the default handling afterwards.
	if (keyCode == KeyEvent.KEYCODE_BACK)
	{
	finish();
	
	}
	return super.onKeyDown(keyCode, event);
	
	}

}
