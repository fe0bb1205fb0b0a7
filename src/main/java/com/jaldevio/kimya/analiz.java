/*
 * Shows a result summary for a block of question rows. The caller passes the first id and the
 * count as string extras. The screen then sums the correct, wrong and empty counts over those rows
 * in the bundled database and prints them with a net score. The database is copied if needed, read
 * once in onCreate and closed before the text is set. Two zoom buttons share one text size for
 * both text views, and a back button ends the screen.
 */
package com.jaldevio.kimya;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class analiz  extends Activity {
	
	DatabaseHelper dbHelper;
	TextView textView;
	TextView turkce;
	String sira;
	private AdView mAdView;
    /**
     * esmaId is the first question id and esmaId2 the number of questions. The initial 1 applies
     * only to esmaId2, and onCreate overwrites both.
     */
    int esmaId,esmaId2=1;
    private int size_iki = 0;
    private ZoomButton zoombir,zoomiki = null;
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.analiz);
	        


	        dbHelper = new DatabaseHelper(this);

            try {
 	    	   // createDataBase copies the asset file when it is missing, then openDataBase opens
 	    	   // a read-only handle. A failed copy comes out as an Error, which this catch does
 	    	   // not take.
 	    	   dbHelper.createDataBase();
 	    	   dbHelper.openDataBase();
 	       } catch (IOException error) {
 	    	   error.printStackTrace();
 	       }
            
			mAdView = (AdView) findViewById(R.id.reklam);
	   		AdRequest adRequest = new AdRequest.Builder().build();
	   		mAdView.loadAd(adRequest);
	    	      
	    	Button back = (Button)findViewById(R.id.btngeri);
	    	turkce = (TextView) findViewById(R.id.turk);
			 // The intent must carry esmaid and esmaid2 as integer text; otherwise this block
			 // throws before any query runs.
			 Bundle bd = getIntent().getExtras();
		    sira = bd.getString("esmaid");
		    String kacadet =bd.getString("esmaid2");
		    esmaId = Integer.parseInt(sira);
		    esmaId2 = Integer.parseInt(kacadet);
		    
	        textView = (TextView)findViewById(R.id.soru);
	       
	        
	        
	        
	        // Sum the correct, wrong and empty answer counts over the selected question range.
	        SQLiteDatabase db =  dbHelper.getReadableDatabase();
			 // BETWEEN is inclusive, so the upper bound is start plus count minus one: esmaid 21
			 // with esmaid2 20 covers ids 21 to 40. A SUM without GROUP BY returns exactly one
			 // row, so moveToFirst lands on it.
			 String sorgu = "SELECT SUM(dogrusayisi) FROM sorular WHERE id BETWEEN "+esmaId+" AND "+(esmaId+(esmaId2-1));
			 Cursor ciki = db.rawQuery(sorgu, null);
			 ciki.moveToFirst();
			 double dogruSayisi = ciki.getDouble(0);
			 ciki.close();
			 
			 String sorgu1 = "SELECT SUM(yanlissayisi) FROM sorular WHERE id BETWEEN "+esmaId+" AND "+(esmaId+(esmaId2-1));
			 Cursor ciki1 = db.rawQuery(sorgu1, null);
			 ciki1.moveToFirst();
			 // Kept as a double so the net score keeps fractions: 12 correct and 6 wrong give 12.0
			 // - 1.5 = 10.5.
			 double yanlisSayisi = ciki1.getDouble(0);
			 ciki1.close();
			 
			 String sorgu2 = "SELECT SUM(bossayisi) FROM sorular WHERE id BETWEEN "+esmaId+" AND "+(esmaId+(esmaId2-1));
			 Cursor ciki2 = db.rawQuery(sorgu2, null);
			 ciki2.moveToFirst();
			 double bosSayisi = ciki2.getDouble(0);
			 ciki2.close();
			 // The three sums are all this screen reads, so both of the helper's handles close here.
			 dbHelper.close();
	        
	        // Net score: every four wrong answers cancel one correct answer.
	        textView.setText("Doğru Sayınız : " + Double.toString(dogruSayisi) + "\n\n" + " Yanlış Sayınız : " + Double.toString(yanlisSayisi) + "\n\n"  + " Boş Sayınız : " + Double.toString(bosSayisi) + "\n\n" + " Net Sayınız : " + Double.toString(dogruSayisi-(yanlisSayisi/4)));
			
			// A bare number passed to setTextSize is in scaled pixels, so both views start at
			// 20sp.
			size_iki = 20;
	        turkce.setTextSize(size_iki);
	        textView.setTextSize(size_iki);
	        zoombir = (ZoomButton) findViewById(R.id.zoomButton1);
	        zoombir.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each press moves the shared size up by 2 for both views, with no clamp;
					// three presses from 20 give 26.
					size_iki = size_iki + 2;
					turkce.setTextSize(size_iki);
					textView.setTextSize(size_iki);
					
				}
			});
	        
	        zoomiki = (ZoomButton) findViewById(R.id.zoomButton2);
	        zoomiki.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Mirrors the enlarge button: three presses from 20 give 14.
					size_iki = size_iki - 2;
					turkce.setTextSize(size_iki);
					textView.setTextSize(size_iki);
					
				}
			});
	      
	        back.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                // Ends this screen, so the one that started it shows again.
	                analiz.this.finish();
	            }
	        });
	       
	    }
	    
	    /**
	     * Passes every key to Activity's default handling, so the system back key also ends the
	     * screen.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    	
	        return super.onKeyDown(keyCode, event);
	    }
}
