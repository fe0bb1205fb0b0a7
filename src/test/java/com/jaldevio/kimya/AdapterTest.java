/*
 * Builds the adapter over three names and checks, through rows inflated under a real ListView,
 * that it gives one row per name and sets each row's text to a tab followed by the name; the
 * second name gets the launcher icon, while the third gets no drawable at all.
 */
package com.jaldevio.kimya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    @Test
    public void eachNameGetsARowWithTheIconForListedNamesAndTheNameAfterATab() {
        // Serves only as the parent handed to getView, with null as the view to reuse, so each row
        // is inflated fresh.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        adapter rows = new adapter(RuntimeEnvironment.getApplication(), new String[] {"Karbonhidrat", "Evrim", "Kimya"});
        assertEquals(3, rows.getCount());

        View listed = rows.getView(1, null, list);
        assertEquals("\tEvrim", ((TextView) listed.findViewById(R.id.tvSportsName)).getText().toString());
        assertEquals(R.mipmap.ic_launcher,
                shadowOf(((ImageView) listed.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());

        View unlisted = rows.getView(2, null, list);
        assertEquals("\tKimya", ((TextView) unlisted.findViewById(R.id.tvSportsName)).getText().toString());
        assertNull(((ImageView) unlisted.findViewById(R.id.ivImage)).getDrawable());
    }
}
