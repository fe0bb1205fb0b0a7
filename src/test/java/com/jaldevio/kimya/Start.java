/*
 * Runs as a test only to open the app's launcher screen and print its class name and list rows,
 * asserting nothing.
 */
package com.jaldevio.kimya;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

/**
 * The README's start command: opens the manifest's MAIN/LAUNCHER activity as a launcher does
 * (created and resumed) and prints the rows that its list shows. Not part of the test run.
 */
public class Start extends AppTest {
    @Test
    public void start() {
        Activity activity = startLauncher();
        System.out.println("Started " + activity.getClass().getSimpleName());
        ListView list = activity.findViewById(R.id.list);
        // Prints each row's text as the list adapter gives it.
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
