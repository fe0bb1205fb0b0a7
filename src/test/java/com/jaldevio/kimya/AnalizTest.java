/*
 * Drives exam 1 to the analysis screen and checks its counts, then checks the two zoom buttons on
 * the test, review and analysis screens.
 */
package com.jaldevio.kimya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AnalizTest extends AppTest {

    @Test
    public void analysisSumsTheExamAndTakesAQuarterPerWrongAnswer() {
        Activity screen = openExam(1);
        // Answers B, then A, then blank (0 clears the group) on the three questions: one right,
        // one wrong and one empty, so the net is 1 - 1 × 0.25 = 0.75.
        for (int option : new int[] {R.id.b, R.id.a, 0}) {
            screen = IcerikaTest.answer(screen, option, R.id.btnNext);
        }
        click(screen, R.id.bitir);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonanaliz).performClick();
        Activity analysis = next(screen);

        assertEquals("Doğru Sayınız : 1.0\n\n Yanlış Sayınız : 1.0\n\n Boş Sayınız : 1.0\n\n Net Sayınız : 0.75",
                text(analysis, R.id.soru));
        click(analysis, R.id.btngeri);
        assertTrue(analysis.isFinishing());
    }

    @Test
    public void zoomButtonsStepBothTextsByTwoSpFromTwenty() {
        launch();
        // getTextSize gives pixels, so 20 sp reads as 20 only while the run's density and font
        // scale are 1; one zoomButton1 press gives 22, and two zoomButton2 presses then give 18.
        for (Activity screen : new Activity[] {
                start(icerika.class, 1, 1), start(sonuc.class, 1, 1), start(analiz.class, 1, 3)}) {
            click(screen, R.id.zoomButton1);
            assertEquals(22f, ((TextView) screen.findViewById(R.id.turk)).getTextSize(), 0f);
            assertEquals(22f, ((TextView) screen.findViewById(R.id.soru)).getTextSize(), 0f);
            click(click(screen, R.id.zoomButton2), R.id.zoomButton2);
            assertEquals(18f, ((TextView) screen.findViewById(R.id.turk)).getTextSize(), 0f);
            assertEquals(18f, ((TextView) screen.findViewById(R.id.soru)).getTextSize(), 0f);
        }
    }
}
