/*
 * Shows one answered question from the sorular table for review, setting the stored answer beside
 * the correct one, and steps through an exam by restarting itself. onCreate reads the exam number
 * and question order from the intent, loads banner and interstitial ads, queries the matching row
 * and builds HTML text for it. Previous and Next start a new sonuc with esmaid2 moved by one and
 * finish the current screen. The home button may show the interstitial and then finishes. The zoom
 * handlers share size_iki with the text setup.
 */
package com.jaldevio.kimya;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class sonuc extends Activity{
/**
 * esmaId is the exam number and esmaId2 the question's order within it, both parsed from intent
 * extras; the Previous and Next handlers change esmaId2 and pass both on.
 */
int esmaId, esmaId2;
private ZoomButton zoombir;
/**
 * Text size in sp shared by onCreate and the zoom handlers; it stays 0 when no row is found.
 */
private int size_iki=0;
private ZoomButton zoomiki=null;
DatabaseHelper dbHelper;
private InterstitialAd mInterstitialAd;
String sira, numara, kacinci, dogrucevap, senincevap;
TextView textView, turkce;
private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sonuc);
		
		dbHelper = new DatabaseHelper(sonuc.this);
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();

		} catch (IOException e) {

			e.printStackTrace();
		}

		// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loaded here so it can be ready by the time btnAna is pressed; if it has not loaded by
        // then it is skipped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //Request new ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mAdView= (AdView) findViewById(R.id.reklam);
		mAdView.loadAd(adRequest);
		
		final Button btnPrevious = (Button)findViewById(R.id.btnPrevious);
		Button btnAna = (Button)findViewById(R.id.btnAna);
		final Button btnNext= (Button)findViewById(R.id.btnNext);
		
		final ImageView imageView = (ImageView)findViewById(R.id.imageView);
		turkce=   (TextView)  findViewById(R.id.turk);
		Bundle extras = getIntent().getExtras();
		
	    sira = extras.getString("esmaid");
		String soruSirasi = extras.getString("esmaid2");
		
		// Both extras must be integer strings; a missing or non-numeric one makes parseInt throw
		// and onCreate stops.
		esmaId = Integer.parseInt(sira);
		esmaId2 = Integer.parseInt(soruSirasi);
	
		
		textView = (TextView) findViewById(R.id.soru);
		
		// At the first question there is nothing before it, so Previous is hidden, which keeps
		// esmaId2 from going below 1.
		if (esmaId2==1){
			btnPrevious.setVisibility(View.INVISIBLE);
		}
		

		SQLiteDatabase db2 = dbHelper.getReadableDatabase();
	
		    // The WHERE clause is just the sinav column, keeping rows whose sinav is non-zero;
		    // rows are grouped by ID and the exam and order filter sits in the HAVING clause,
		    // using sira as received and esmaId2 as the parsed number.
		    Cursor cursor = db2.query("sorular", new String[] {"id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,bossayisi,kacinci,sinav,resim,ek"} , "sinav" ,null, "ID","sinav="+sira+" AND kacinci="+esmaId2+"" ,null, null);
			
		    // No matching row means the review has gone past the last question, so the else branch
		    // hides Next and shows a finish message instead.
		    if (cursor.getCount() != 0)
			{
			// Each row overwrites the views and the numara and kacinci fields, so if several rows
			// match, the last one stays on screen.
			while (cursor.moveToNext()) 
				{
			numara=cursor.getString(cursor
					.getColumnIndex("id"));
			String soru = cursor.getString(cursor
					.getColumnIndex("soru"));
			String cevapa = cursor.getString(cursor
					.getColumnIndex("cevapa"));
			String cevapb = cursor.getString(cursor
					.getColumnIndex("cevapb"));
			String cevapc = cursor.getString(cursor
					.getColumnIndex("cevapc"));
			String cevapd = cursor.getString(cursor
					.getColumnIndex("cevapd"));
			String cevape = cursor.getString(cursor
					.getColumnIndex("cevape"));
			kacinci = cursor.getString(cursor
					.getColumnIndex("kacinci"));
			dogrucevap = cursor.getString(cursor
					.getColumnIndex("dogrucevap"));
			senincevap = cursor.getString(cursor
					.getColumnIndex("seninsecap"));
			String resim = cursor.getString(cursor
					.getColumnIndex("resim"));
			String ek = cursor.getString(cursor
					.getColumnIndex("ek"));
		
		// A soru of "resim" marks a picture question: the image is the drawable named in resim,
		// and ek is the text shown under the answers.
		if (soru.equals("resim")){
			imageView.setImageResource(getResources().getIdentifier(resim,"drawable",getPackageName()));
			
			// ek is concatenated into the HTML, so a null would print as "null"; a space is used
			// instead.
			if (ek==null) {
				ek = " ";
			}
			// With no option A stored, the options are left out and only the two answers and ek
			// are shown.
			if (cevapa==null) {
				
				// A null seninsecap means the question was left empty; it is checked first because
				// equals on null would throw. Matching answers show in blue, others in red.
				if (senincevap==null) {  //RESİMLİ TEST KISMI ŞIK OLMADAN BOŞ CEVAP
					textView.setText(Html.fromHtml(
		                       "<br><font color='#EE0000'> Cevabın: Boş Bıraktın </font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek));
								}
				
				else if (senincevap.equals(dogrucevap)){  //RESİMLİ TEST KISMI ŞIK OLMADAN DOĞRU CEVAP
					textView.setText(Html.fromHtml(
		                       "<br><font color='blue'> Cevabın: "+senincevap+"</font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek));
				}
				else{           //RESİMLİ TEST KISMI ŞIK OLMADAN YANLIŞ CEVAP
					textView.setText(Html.fromHtml(
		                       "<br><font color='red'> Cevabın: "+senincevap+"</font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek));
					
					
				}
			}
			
			else {
				
				
				if (senincevap==null) {  //RESİMLİ TEST KISMI ŞIKLARIN OLDUĞU YER BOŞ CEVAP
					textView.setText(Html.fromHtml(
		                       "<br><font color='#EE0000'> Cevabın: Boş Bıraktın </font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
								}
				
				else if (senincevap.equals(dogrucevap)){  //RESİMLİ TEST KISMI ŞIKLARIN OLDUĞU YER DOĞRU CEVAP
					textView.setText(Html.fromHtml(
		                       "<br><font color='blue'> Cevabın: "+senincevap+"</font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
				}
				else{           //RESİMLİ TEST KISMI ŞIKLARIN OLDUĞU YER YANLIŞ CEVAP 
					textView.setText(Html.fromHtml(
		                       "<br><font color='red'> Cevabın: "+senincevap+"</font>" + "<br>" +
		                       " Doğru Cevap: "+dogrucevap+"<br><br>"+ ek+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
					
					
				}
				
			}
		}
		else{
			// Text questions put soru itself where the image would be, followed by all five
			// options.
			if (senincevap==null) { //FOTOĞRAFSIZ TEST KISMI BOS CEVAP
				textView.setText(Html.fromHtml(
	                       "<br><font color='#EE0000'> Cevabın: Boş Bıraktın </font>" + "<br>" +
	                       " Doğru Cevap: "+dogrucevap+"<br><br>"+soru+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
				
			}
			else if (senincevap.equals(dogrucevap)){ //FOTOĞRAFSIZ TEST KISMI DOĞRU CEVAP
				textView.setText(Html.fromHtml(
	                       "<br><font color='blue'> Cevabın: "+senincevap+"</font>" + "<br>" +
	                       " Doğru Cevap: "+dogrucevap+"<br><br>"+soru+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
				
			}
			
			else{  //FOTOĞRAFSIZ TEST KISMI YANLIŞ CEVAP
				textView.setText(Html.fromHtml(
	                       "<br><font color='red'> Cevabın: "+senincevap+"</font>" + "<br>" +
	                       " Doğru Cevap: "+dogrucevap+"<br><br>"+soru+"<br><br>"+" A) "+cevapa+"<br><br>"+" B) "+cevapb+"<br><br>"+" C) "+cevapc+"<br><br>"+" D) "+cevapd+"<br><br>"+" E) "+cevape));
				
			}
			}
		
     // numara is the row's id, shown as the overall number, and kacinci the order within this
     // exam, e.g. "Bu testte : 3. soru".
     turkce.setText("Genel Toplam : "+numara+".soru"+"\n"+
      "Bu testte : "+kacinci+". soru");
		// Size is reset to 20 sp for each shown row; zoom presses start from there, e.g. two
		// presses of zoombir give 24.
		size_iki = 20;
		turkce.setTextSize(size_iki);
		textView.setTextSize(size_iki);
	} 
			 cursor.close();
			}
		    else    {
		    	
		    	btnNext.setVisibility(View.INVISIBLE);
		    	textView.setText("Kontrolü Bitirdiniz. Bitir butonuna basınız."); 
		    	turkce.setText("Karşılaştırma:");
		    	cursor.close();
					}
		    // Nothing below reads the database, so both of the helper's handles are released here.
		    dbHelper.close();
		    zoombir = (ZoomButton) findViewById(R.id.zoomButton1);
			zoombir.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Both views always change together, by 2 sp per press.
					size_iki += 2;
					turkce.setTextSize(size_iki);
					textView.setTextSize(size_iki);

				}
			});

			zoomiki = (ZoomButton) findViewById(R.id.zoomButton2);
			zoomiki.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					size_iki -= 2;
					turkce.setTextSize(size_iki);
					textView.setTextSize(size_iki);

				}
			});
		    
		    btnPrevious.setOnClickListener(new View.OnClickListener() {
				//önceki butonu
				public void onClick(View v) {
			    	// esmaId2 changes before the intent is built, so the new screen shows the
			    	// previous question; finishing this one keeps the back stack from growing with
			    	// each step.
			    	esmaId2 -=1;
						Intent intent = new Intent(getApplicationContext(),sonuc.class);
						Bundle bundle = new Bundle();
						bundle.putString("esmaid", String.valueOf(esmaId));
						bundle.putString("esmaid2", String.valueOf(esmaId2));
						intent.putExtras(bundle);
						startActivity(intent);
						sonuc.this.finish();
				}
			});
			btnNext.setOnClickListener(new View.OnClickListener() {
				//ileri butonu
				public void onClick(View v) {
			    	// Same restart as Previous with the order raised by one; past the last
			    	// question the new screen finds no row and hides Next.
			    	esmaId2 +=1;
						Intent intent = new Intent(getApplicationContext(),sonuc.class);
						Bundle bundle = new Bundle();
						bundle.putString("esmaid", String.valueOf(esmaId));
						bundle.putString("esmaid2", String.valueOf(esmaId2));
						intent.putExtras(bundle);
						startActivity(intent);
						sonuc.this.finish();
			}
		});
			//Anasayfaya dönüs
			btnAna.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
					// show is tried only if the ad has finished loading; either way the screen
					// finishes at once.
					if (mInterstitialAd.isLoaded()) {
            			 mInterstitialAd.show();
          					}
			sonuc.this.finish();
				}
			});	
				
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Back gets only the default handling here, which closes the screen without trying the
	// interstitial.
	return super.onKeyDown(keyCode, event);

	}
}
