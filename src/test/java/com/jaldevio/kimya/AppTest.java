/*
 * Shared base for the screen tests: it starts activities with Robolectric from the intents that
 * screens queue, so a test walks the app by clicking and then calling next. It also opens the
 * copied ciki.mp3 database to read or seed the sorular table. The database helpers work only after
 * launch has run in the same test, because launch copies the file.
 */
package com.jaldevio.kimya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app joins them and reads what they show and store. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts the manifest's launcher activity, as a launcher does. */
    static Activity startLauncher() {
        // A null intent, which comes back when no launcher activity is declared, fails inside
        // start at getComponent.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaldevio.kimya"));
    }

    static listea launch() {
        return (listea) startLauncher();
    }

    /** Taps row N (from 1) of the exam list and returns the test screen that it opens. */
    static icerika openExam(int row) {
        listea list = launch();
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, row - 1, row - 1);
        return (icerika) next(list);
    }

    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must name one explicitly;
            // a missing class becomes an AssertionError, so the test fails plainly.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume before it is returned.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen with the two string extras that the app's screens pass on. */
    static Activity start(Class<? extends Activity> screen, int esmaid, int esmaid2) {
        Bundle extras = new Bundle();
        extras.putString("esmaid", String.valueOf(esmaid));
        extras.putString("esmaid2", String.valueOf(esmaid2));
        return start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras));
    }

    /** Starts the activity that the given screen asked for last. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // only once; if the screen started nothing, start fails on the null intent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SQLiteDatabase database() {
        // OPEN_READWRITE without a create flag fails if the copy is not there yet.
        return SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("ciki.mp3").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /** Reads one column of the sorular row with the given id. */
    static String stored(int id, String column) {
        try (SQLiteDatabase db = database();
             Cursor c = db.query("sorular", new String[] {column}, "id=?",
                     new String[] {String.valueOf(id)}, null, null, null)) {
            // The id must exist: with no row the cursor stays before the first row and getString
            // throws; a NULL column comes back as null.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Stores a choice on the sorular row with the given id, as a user of an earlier visit. */
    static void choose(int id, String letter) {
        try (SQLiteDatabase db = database()) {
            ContentValues values = new ContentValues();
            values.put("seninsecap", letter);
            db.update("sorular", values, "id=?", new String[] {String.valueOf(id)});
        }
    }
}
