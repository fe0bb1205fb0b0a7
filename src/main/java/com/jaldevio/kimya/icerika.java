/*
 * Shows one multiple-choice question of a test, stores the chosen answer in the "sorular" table,
 * and moves between questions by restarting itself with new extras. The extras "esmaid" (test
 * number, esmaId) and "esmaid2" (position in the test, esmaId2) select a row by its sinav and
 * kacinci columns. onCreate copies that row's id into saykacinci, the key that every Guncelle*
 * update writes to, so a row must be read before any update. Previous and Next store the answer
 * and the per-question counters, then start a fresh instance and finish this one. A position with
 * no row turns the screen into a finish screen, and the exit paths clear the stored answers for
 * positions 1 to esmaId2.
 */
package com.jaldevio.kimya;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class icerika extends Activity {
	/**
	 * Opened in onCreate before any query; every later read and every Guncelle* write goes through
	 * it.
	 */
	DatabaseHelper dbHelper;
	RadioGroup radiogrubu;
	TextView textView;
    TextView turkce;
	/**
	 * kacinci, dogrucevap and senincevap hold the kacinci, dogrucevap and seninsecap columns of
	 * the last row a cursor loop read; the finish and exit loops overwrite them too.
	 */
	String kacinci;
    String dogrucevap;
    String senincevap;
	String numara;
	/**
	 * esmaId is the test number (sinav) from the "esmaid" extra and esmaId2 the position (kacinci)
	 * from "esmaid2"; on restart the first is passed on unchanged and the second moves by one.
	 */
	int esmaId;
	int esmaId2;
	/**
	 * The test number as the text it arrived in, spliced into the HAVING clause of each query.
	 */
	String sira;
    /**
     * Letter picked when leaving the question; null means no radio button was checked, which
     * records the question as blank.
     */
    String cevap;
    /**
     * Row id of the shown question and the key for all four Guncelle* updates; it stays 0 until a
     * row is read.
     */
    int saykacinci;
    private ZoomButton zoombir=null,zoomiki=null;
    /**
     * Text size shared by both text views; set to 20 once a question row is shown and moved in
     * steps of 2 by the zoom buttons.
     */
    private int size_iki=0;
    private AdView mAdView;
    final Context context=this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_class);

		dbHelper = new DatabaseHelper(this);
		try {

			// If preparing the database throws IOException, the trace is printed and the method
			// still goes on to query.
			dbHelper.createDataBase();
			dbHelper.openDataBase();

		} catch (IOException ioe) {

			ioe.printStackTrace();
			
		}
		// Reset so that an unchecked group is recorded as null by the button handlers below.
		cevap=null;
        mAdView = (AdView) findViewById(R.id.reklam);
        AdRequest adRequest = new AdRequest.Builder().build();
       mAdView.loadAd(adRequest);
		final Button btnPrevious = (Button) findViewById(R.id.btnPrevious);
		Button btnAna = (Button) findViewById(R.id.btnAna);
		Button btnNext = (Button) findViewById(R.id.btnNext);
		final RadioButton radioA = (RadioButton) findViewById(R.id.a);
		final RadioButton radioB = (RadioButton) findViewById(R.id.b);
		final RadioButton radioC = (RadioButton) findViewById(R.id.c);
		final RadioButton radioD = (RadioButton) findViewById(R.id.d);
		final RadioButton radioE = (RadioButton) findViewById(R.id.e);
		Button btnBitir = (Button) findViewById(R.id.bitir);
		btnBitir.setVisibility(View.INVISIBLE);
		radiogrubu = (RadioGroup) findViewById(R.id.radioGroup1);
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		turkce = (TextView) findViewById(R.id.turk);

		// Both extras must be present and numeric; otherwise parseInt throws here.
		final Bundle extras = getIntent().getExtras();
		sira = extras.getString("esmaid");
		String sira2 = extras.getString("esmaid2");
		esmaId = Integer.parseInt(sira);
		esmaId2 = Integer.parseInt(sira2);
		textView = (TextView) findViewById(R.id.soru);
        // The first position has nothing before it.
        if (esmaId2==1){btnPrevious.setVisibility(View.INVISIBLE);}

		// The selection is just the sinav column, rows are grouped by ID, and the HAVING clause
		// keeps rows whose sinav is the test and whose kacinci is the position. For example,
		// esmaid 3 and esmaid2 5 give sinav=3 AND kacinci=5. The whole column list is one string,
		// placed into the SELECT as written.
		Cursor c = dbHelper.getReadableDatabase().query("sorular",
				new String[] { "id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,kacinci,sinav,resim,ek" },
				"sinav", null, "ID", "sinav=" + sira + " AND kacinci="+ esmaId2, null, null);

		if (c.getCount() != 0) {

			// If several rows match, each pass overwrites the views and fields, so the last row
			// decides what is shown and which id is updated.
			while (c.moveToNext()) {

				this.numara = c.getString(c.getColumnIndex("id"));
				String soru = c.getString(c.getColumnIndex("soru"));
				String cevapa = c.getString(c.getColumnIndex("cevapa"));
				String cevapb = c.getString(c.getColumnIndex("cevapb"));
				String cevapc = c.getString(c.getColumnIndex("cevapc"));
				String cevapd = c.getString(c.getColumnIndex("cevapd"));
				String cevape = c.getString(c.getColumnIndex("cevape"));
				kacinci = c.getString(c.getColumnIndex("kacinci"));
                dogrucevap = c.getString(c.getColumnIndex("dogrucevap"));
                senincevap = c.getString(c.getColumnIndex("seninsecap"));
                String resim=c.getString(c.getColumnIndex("resim"));
				String ekk=c.getString(c.getColumnIndex("ek"));
				// Plain layout: question, blank line, then options A to E, each in its own
				// paragraph.
				String text = ("\n" + soru + "\n\n A) "+cevapa+"\n\n B) "+cevapb+"\n\n C) "+cevapc+"\n\n D) "+cevapd+"\n\n E) "+cevape+"\n");
                // Parsed from the id column; a non-numeric id throws here.
                saykacinci = Integer.valueOf(numara);
			// Picture questions: the image comes from a drawable named in "resim", the text from "ek"
			if (soru.equals("resim")) {
									// getIdentifier returns 0 when no drawable has the name stored
									// in resim.
									imageView.setImageResource(this.getResources().getIdentifier(resim, "drawable", getPackageName()));
				// A null ek is shown as a space, and a null cevapa shows ek alone without option
				// lines.
				if (ekk==null){ekk=" ";}
				if (cevapa==null){textView.setText(ekk);}
				else
				{textView.setText("\n" +  ekk + "\n A) " + cevapa + "\n\n B) " + cevapb + "\n\n C) " + cevapc + "\n\n D) " + cevapd + "\n\n E) " + cevape+ "\n");}

			}else {
				textView.setText(text);
			}

            turkce.setText("Genel Toplam : " + numara+".soru" + "\nBu testte : " + kacinci+". soru");
            // The starting size is applied only when a row is shown.
            size_iki=20;
            turkce.setTextSize(size_iki);
            textView.setTextSize(size_iki);
			}
			c.close();
		}
		else {
			// No row at this position means the user stepped past the last question: answering and
			// Next are hidden, and only the finish button leads on.
			radiogrubu.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.INVISIBLE);
            btnBitir.setVisibility(View.VISIBLE);
            // Steps back to the last existing position, which the finish query, the clearing loops
            // and Previous then use. For example, a 10-question test reaches esmaid2 11, which
            // becomes 10.
            esmaId2=esmaId2-1;
            textView.setText("Testi Bitirdiniz. Bitir butonuna basınız.");
            turkce.setText("Sorular:");
            c.close();
		}
        // Restores the answer stored earlier for this row, so moving back and forth keeps the
        // choice. Null, as on the finish screen, unchecks all five; any value other than A to E
        // checks none here.
        if( senincevap==null)
        { radioA.setChecked(false);
          radioB.setChecked(false);
          radioC.setChecked(false);
          radioD.setChecked(false);
          radioE.setChecked(false); }
        else if (senincevap.equals("A")){radioA.setChecked(true);}
        else if (senincevap.equals("B")){radioB.setChecked(true);}
        else if (senincevap.equals("C")){radioC.setChecked(true);}
        else if (senincevap.equals("D")){radioD.setChecked(true);}
        else if (senincevap.equals("E")){radioE.setChecked(true);}

     zoombir = (ZoomButton) findViewById(R.id.zoomButton1);
        zoombir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Each press enlarges both text views by 2 and the other button shrinks them by 2,
              // with no limit applied in either direction.
              size_iki=(size_iki+2);
                turkce.setTextSize(size_iki);
                textView.setTextSize(size_iki);

            }
        });
        zoomiki = (ZoomButton) findViewById(R.id.zoomButton2);
        zoomiki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                size_iki=(size_iki-2);
                turkce.setTextSize(size_iki);
                textView.setTextSize(size_iki);
            }
        });

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // Maps the checked button to its letter. With none checked the id is -1, no case
                // matches, and cevap keeps its null from onCreate.
                switch(radiogrubu.getCheckedRadioButtonId()){
                    case R.id.a:
                        cevap="A";
                        break;
                    case R.id.b:
                       cevap="B";
                        break;
                    case R.id.c:
                        cevap="C";
                        break;
                    case R.id.d:
                        cevap="D";
                        break;
                    case R.id.e:
                        cevap="E";
                        break;


                }

                // The answer is written before the counters, and all four updates target the row
                // in saykacinci.
                Guncelle(cevap);

                // Exactly one of bossayisi, dogrusayisi and yanlissayisi becomes "1" and the
                // others "0", so revisiting a question replaces its earlier outcome instead of
                // adding to it. For example, answer B with dogrucevap B gives 0, 1, 0.
                if (cevap==null){
                    Guncellebos("1");
                    Guncelledogru("0");
                    Guncelleyanlis("0");
                }
                else if (cevap.equals(dogrucevap)) {
                    Guncellebos("0");
                    Guncelledogru("1");
                    Guncelleyanlis("0");
                }
                else {
                    Guncellebos("0");
                    Guncelledogru("0");
                    Guncelleyanlis("1");
                }

                // On the finish screen onCreate has already stepped esmaId2 back to the last
                // question, which is the one to show.
                if (radiogrubu.getVisibility()==View.VISIBLE){esmaId2=esmaId2-1;}
                // Restarts this activity at the new position and finishes the current one, so the
                // old screen does not stay beneath the new one.
                Intent intent = new Intent(getApplicationContext(), icerika.class);
                Bundle gndr = new Bundle();
                gndr.putString("esmaid",String.valueOf(esmaId));
                gndr.putString("esmaid2",String.valueOf(esmaId2));
                intent.putExtras(gndr);
                startActivity(intent);
                finish();
			}
		});

		btnBitir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

                // Reloads the row at esmaId2, already stepped back to the last question, so
                // saykacinci holds that row's id for the analysis button below.
                Cursor c = dbHelper.getReadableDatabase().query("sorular",
                        new String[] { "id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,kacinci,sinav" },
                        "sinav", null, "ID", "sinav=" + sira + " AND kacinci="+ esmaId2, null, null);
                if (c.getCount() != 0) {
                    while (c.moveToNext()) {
                        numara = c.getString(c.getColumnIndex("id"));
                        kacinci = c.getString(c.getColumnIndex("kacinci"));
                        dogrucevap = c.getString(c.getColumnIndex("dogrucevap"));
                        senincevap = c.getString(c.getColumnIndex("seninsecap"));
                        saykacinci = Integer.valueOf(numara);
                    }
                    c.close();
                }

                // Dialog with three ways on. None of its buttons dismisses it, and only the last
                // one finishes this screen.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.customdialog);
                TextView text = (TextView) dialog.findViewById(R.id.textView1);
                text.setText(R.string.aciklama);
                ImageView image = (ImageView) dialog.findViewById(R.id.imageView1);
                image.setImageResource(R.mipmap.ic_launcher);
                Button buttonkarsi = (Button) dialog.findViewById(R.id.buttonkarsi);
                buttonkarsi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts sonuc for this test at position 1; this screen stays open beneath
                        // it.
                        Intent intent = new Intent(getApplicationContext(), sonuc.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("esmaid",String.valueOf(esmaId));
                        bundle.putString("esmaid2",String.valueOf(1));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                Button buttonanaliz = (Button) dialog.findViewById(R.id.buttonanaliz);
                buttonanaliz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getApplicationContext(), analiz.class);
                        Bundle gndr1 = new Bundle();
                       // Passes the last question's id minus its position plus one. For example,
                       // id 57 at position 10 gives 48, which is the first question's id only when
                       // the test's ids run consecutively in kacinci order.
                       gndr1.putString("esmaid",String.valueOf(saykacinci-esmaId2+1));
                       gndr1.putString("esmaid2",String.valueOf(esmaId2));
                        intent1.putExtras(gndr1);
                        startActivity(intent1);
                    }
                });
                Button buttonbitir = (Button) dialog.findViewById(R.id.buttonbitir);
                buttonbitir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Sets seninsecap to null for each position from 1 to esmaId2 of this
                        // test. Each row is read first because Guncelle keys its update on
                        // saykacinci. The counter columns are left as they are.
                        cevap=null;
                        sira = String.valueOf(esmaId);
                        for (int ld = 1; ld <= esmaId2; ld++) {

                            SQLiteDatabase dbt = dbHelper.getReadableDatabase();
                            Cursor cr = dbt.query(
                                    "sorular",
                                    new String[]{"id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,kacinci,sinav"},
                                    "sinav", null, "ID", "sinav=" + sira + " AND kacinci=" + ld, null, null);
                            if (cr.getCount() != 0) {
                                while (cr.moveToNext()) {

                                    numara = cr.getString(cr.getColumnIndex("id"));
                                    kacinci = cr.getString(cr.getColumnIndex("kacinci"));
                                    dogrucevap = cr.getString(cr.getColumnIndex("dogrucevap"));
                                    senincevap = cr.getString(cr.getColumnIndex("seninsecap"));
                                    saykacinci=Integer.valueOf(numara);
                                    Guncelle(cevap);
                                }
                                cr.close();
                            }
                        }
                        finish();
                    }
                });
                dialog.show();
            }

		});
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                switch(radiogrubu.getCheckedRadioButtonId()){
                    case R.id.a:
                        cevap="A";
                        break;
                    case R.id.b:
                        cevap="B";
                        break;
                    case R.id.c:
                        cevap="C";
                        break;
                    case R.id.d:
                        cevap="D";
                        break;
                    case R.id.e:
                        cevap="E";
                        break;

                }
                Guncelle(cevap);
                if (cevap==null){
                    Guncellebos("1");
                    Guncelledogru("0");
                    Guncelleyanlis("0");
                }
                else if (cevap.equals(dogrucevap)) {
                    Guncellebos("0");
                    Guncelledogru("1");
                    Guncelleyanlis("0");
                }
                else {
                    Guncellebos("0");
                    Guncelledogru("0");
                    Guncelleyanlis("1");
                }

                // Moves to the next position; if no row exists there, the new screen becomes the
                // finish screen.
                esmaId2=esmaId2+1;
                Intent intent = new Intent(getApplicationContext(), icerika.class);

                Bundle gndr = new Bundle();
                gndr.putString("esmaid",String.valueOf(esmaId));
                gndr.putString("esmaid2",String.valueOf(esmaId2));
                
                
                intent.putExtras(gndr);
                startActivity(intent);
                finish();
            }
        });

btnAna.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // Exit dialog: confirming clears this test's stored answers and closes the screen, while
        // cancelling only dismisses the dialog.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialogcik);
        TextView text = (TextView) dialog.findViewById(R.id.textView1);
        text.setText(R.string.aciklamacik);
        ImageView image = (ImageView) dialog.findViewById(R.id.imageView1);
        image.setImageResource(R.mipmap.ic_launcher);
        Button buttoncik = (Button) dialog.findViewById(R.id.buttoncik);
        buttoncik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cevap=null;
                sira = String.valueOf(esmaId);
                // Same clearing loop as the finish dialog, bounded by the current position.
                for (int ld = 1; ld <= esmaId2; ld++) {

                   SQLiteDatabase dbt = dbHelper.getReadableDatabase();
                    Cursor cr = dbt.query(
                            "sorular",
                            new String[]{"id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,kacinci,sinav"},
                            "sinav", null, "ID", "sinav=" + sira + " AND kacinci=" + ld, null, null);
                    if (cr.getCount() != 0) {
                        while (cr.moveToNext()) {

                            numara = cr.getString(cr.getColumnIndex("id"));
                            kacinci = cr.getString(cr.getColumnIndex("kacinci"));
                            dogrucevap = cr.getString(cr.getColumnIndex("dogrucevap"));
                            senincevap = cr.getString(cr.getColumnIndex("seninsecap"));
                            saykacinci=Integer.valueOf(numara);
                            Guncelle(cevap);
                        }
                        cr.close();
                    }
                }
                finish();
            }
    });
        Button buttoniptal = (Button) dialog.findViewById(R.id.buttoniptal);
        buttoniptal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        dialog.show();
    };
});
    }
    /**
     * Writes the picked letter, or null to clear it, into seninsecap of the row whose id is
     * saykacinci. The caller must set saykacinci first; if no row has that id, the update changes
     * nothing. The database is closed after each write.
     */
    private void Guncelle(String veri){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("seninsecap",veri);
        db.update("sorular",cv,"id=?",new String [] {String.valueOf(saykacinci)});
        db.close();
    }
    /**
     * Same pattern as Guncelle, for the dogrusayisi column, which receives the string "0" or "1".
     */
    private void Guncelledogru(String veri){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("dogrusayisi",veri);
        db.update("sorular",cv,"id=?",new String [] {String.valueOf(saykacinci)});
        db.close();
    }
    /**
     * Same pattern, for the yanlissayisi column.
     */
    private void Guncelleyanlis(String veri){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("yanlissayisi",veri);
        db.update("sorular",cv,"id=?",new String [] {String.valueOf(saykacinci)});
        db.close();
    }
    /**
     * Same pattern, for the bossayisi column.
     */
    private void Guncellebos(String veri){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("bossayisi",veri);
        db.update("sorular",cv,"id=?",new String [] {String.valueOf(saykacinci)});
        db.close();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first shows the exit dialog, whose confirm button clears this test's stored
        // answers. The key is consumed, so the screen stays open until a dialog button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.customdialogcik);
            TextView text = (TextView) dialog.findViewById(R.id.textView1);
            text.setText(R.string.aciklamacik);
            ImageView image = (ImageView) dialog.findViewById(R.id.imageView1);
            image.setImageResource(R.mipmap.ic_launcher);
            Button buttoncik = (Button) dialog.findViewById(R.id.buttoncik);
            buttoncik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    cevap=null;
                    sira = String.valueOf(esmaId);
                    // Same clearing loop as the exit button in onCreate; on the finish screen
                    // esmaId2 is the last question, so every position up to it is covered.
                    for (int ld = 1; ld <= esmaId2; ld++) {

                        SQLiteDatabase dbt = dbHelper.getReadableDatabase();
                        Cursor cr = dbt.query(
                                "sorular",
                                new String[]{"id,soru,cevapa,cevapb,cevapc,cevapd,cevape,dogrucevap,seninsecap,dogrusayisi,yanlissayisi,kacinci,sinav"},
                                "sinav", null, "ID", "sinav=" + sira + " AND kacinci=" + ld, null, null);
                        if (cr.getCount() != 0) {
                            while (cr.moveToNext()) {

                                numara = cr.getString(cr.getColumnIndex("id"));
                                kacinci = cr.getString(cr.getColumnIndex("kacinci"));
                                dogrucevap = cr.getString(cr.getColumnIndex("dogrucevap"));
                                senincevap = cr.getString(cr.getColumnIndex("seninsecap"));
                                saykacinci=Integer.valueOf(numara);
                                Guncelle(cevap);
                            }
                            cr.close();
                        }
                    }
                    finish();
                }
            });
            Button buttoniptal = (Button) dialog.findViewById(R.id.buttoniptal);
            buttoniptal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
