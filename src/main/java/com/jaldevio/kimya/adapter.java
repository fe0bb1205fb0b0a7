/*
 * Fills a list with one row per string of the given array. Each row is inflated from list_row,
 * shows its string with a leading tab in tvSportsName, and sets a picture in ivImage when the
 * string equals one of the labels checked in getView. The same array goes to ArrayAdapter, which
 * takes the row count from it, and is kept here so getView can read the label by position.
 */
package com.jaldevio.kimya;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows are built by hand in getView, so ArrayAdapter supplies only the count and item handling
 * over the array.
 */
public class adapter extends ArrayAdapter<String> {
	
	/**
	 * Used only to fetch the layout inflater in getView.
	 */
	private Context context;
	/**
	 * Read by position in getView. Each entry must be non-null, since equals is called on it.
	 */
	private String[] sporDallari;

    public adapter(Context context, String[] sporDallari) {
          // ArrayAdapter wraps this array, so getCount equals its length and every position the
          // list asks for indexes sporDallari in range. The layout id is the same one getView
          // inflates.
          super(context, R.layout.list_row, sporDallari);
   
          this.context = context;
          this.sporDallari = sporDallari;
       }
   
    /**
     * Called by the list for each visible position. A new row is inflated on every call and
     * convertView is not used, so nothing from another position carries over. For example, with
     * the array {"DNA", "RNA"}, position 1 reads "RNA", matches its branch, sets the launcher icon
     * and shows a tab followed by RNA.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
             LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

             // With parent given and attachToRoot false, the row takes its layout parameters from
             // the list without being added to it; the list adds the returned view itself.
             View row = li.inflate(R.layout.list_row, parent, false);
             
             // Both ids must exist in list_row, because the results are used with no null check.
             ImageView image = (ImageView) row.findViewById(R.id.ivImage);
             TextView sportsname = (TextView) row.findViewById(R.id.tvSportsName);
             
             // This one label drives both the picture choice and the text.
             String sporAdi = sporDallari[position];
              
              // The comparisons are exact, case-sensitive and run in order, so the first equal
              // label decides. A label that matches none leaves ivImage with whatever list_row
              // gives it.
              if  (sporAdi.equals("\ufffdnorganik Maddeler"))
             {
                 // Each branch in this chain sets the launcher mipmap. To change one label's
                 // picture, edit that label's branch. A new array entry gets a picture only once a
                 // branch with its exact text exists.
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Karbonhidrat"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Ya\ufffdlar"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Proteinler"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Enzimler"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("DNA"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("RNA"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Vitaminler"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("H\ufffdcre"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Metabolizma"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Madde Al\ufffd\ufffd-Veri\ufffdi"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Mitoz B\ufffdl\ufffdnme"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Mayoz B\ufffdl\ufffdnme"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Solunum Reaksiyonlar\ufffd"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Fotosentez"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Kemosentez"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Koloniler"))
             {
                 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Bitkisel Dokular"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Hayvansal Dokular"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Canl\ufffdlarda Sinir Sistemi"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Hormonal Denetim"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Destek ve Hareket"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Dola\ufffd\ufffdm ve Ta\ufffd\ufffdma"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Solunum Sistemleri"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Beslenme ve Sindirim"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Bo\ufffdalt\ufffdm Sistemleri"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("\ufffdreme"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Geli\ufffdme ve B\ufffdy\ufffdme"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Bitkilerde \ufffdreme ve Geli\ufffdme"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Mendel Geneti\ufffdi"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Papulasyon Geneti\ufffdi"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Protein Sentezi"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Biyo Teknoloji"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Bilimsel D\ufffd\ufffd\ufffdnce"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Evrim"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Etoloji (Davran\ufffd\ufffd)"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Ekoloji"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("S\ufffdn\ufffdfland\ufffdrma"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Arkaebakteriler"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Eubakteriler"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Protistalar"))
             {
            	 image.setImageResource(R.mipmap.ic_launcher);
             }
             else if (sporAdi.equals("Mantarlar"))
            {
                image.setImageResource(R.mipmap.ic_launcher);
            }
            else if (sporAdi.equals("Bitkiler"))
            {
                image.setImageResource(R.mipmap.ic_launcher);
            }
            else if (sporAdi.equals("Can Y\ufffdcel"))
            {
                image.setImageResource(R.mipmap.ic_launcher);
            }
            else if (sporAdi.equals("Aziz Nesin"))
            {
             image.setImageResource(R.mipmap.ic_launcher);
            }


        // The leading tab indents the label inside the text view; the rest is the array entry
        // unchanged.
        sportsname.setText("\t" + sporAdi);
             
             // Returned unattached, as the list expects from getView.
             return row;
    }

}
