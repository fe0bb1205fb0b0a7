/*
 * Checks the exam list screen: the first launch copies the database, later launches keep that copy
 * with its edits, each row shows an exam with its question count, and tapping row N opens exam N.
 */
package com.jaldevio.kimya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListeaTest extends AppTest {

    @Test
    public void firstStartCopiesTheDatabaseAndListsEveryExam() {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath("ciki.mp3");
        // Each test starts with empty app data, so the copy is missing until the list screen runs.
        assertFalse(copy.exists());

        listea screen = launch();

        assertTrue(copy.exists());
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        // Rows read id, name and count, with two spaces before the count.
        assertEquals("1 - Atom ve Periyodik Sistem -  3 soru", list.getItemAtPosition(0));
        assertEquals("2 - Kimyasal Tepkimeler -  3 soru", list.getItemAtPosition(1));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterStartKeepsTheCopyAndItsChanges() {
        launch();
        try (SQLiteDatabase db = database()) {
            db.execSQL("UPDATE sinavlar SET sinavadi=? WHERE id=?", new Object[] {"Asitler", 2});
        }

        // A second launch shows the edited name, so the copy was not replaced.
        ListView list = launch().findViewById(R.id.list);

        assertEquals("2 - Asitler -  3 soru", list.getItemAtPosition(1));
    }

    @Test
    public void rowNOpensExamNAtPositionOne() {
        listea screen = launch();
        ((ListView) screen.findViewById(R.id.list)).performItemClick(null, 1, 1);

        Intent opened = shadowOf(screen).getNextStartedActivity();

        assertEquals(icerika.class.getName(), opened.getComponent().getClassName());
        // Row index 1 is exam 2, opened at position 1; both extras travel as strings.
        assertEquals("2", opened.getStringExtra("esmaid"));
        assertEquals("1", opened.getStringExtra("esmaid2"));
    }
}
