/*
 * Checks the review screen, which shows each stored choice beside the right answer, colours the
 * text by outcome and steps through the exam one new screen per press.
 */
package com.jaldevio.kimya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class SonucTest extends AppTest {

    static int colour(Activity screen) {
        Spanned shown = (Spanned) ((TextView) screen.findViewById(R.id.soru)).getText();
        // Reads the first ForegroundColorSpan in the question text; with no span the array is
        // empty and this throws.
        return shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void reviewColoursEachAnswerAndStepsToTheEnd() {
        launch();
        choose(1, "B");
        // Question 1 gets its right answer B, question 2 a wrong A against C, and question 3 stays
        // blank.
        choose(2, "A");
        Activity screen = start(sonuc.class, 1, 1);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btnPrevious).getVisibility());
        assertTrue(text(screen, R.id.soru).contains("Cevabın: B\nDoğru Cevap: B\n\nPeriyodik sistemde"));
        // A correct answer is blue 0xFF0000FF, a wrong one red 0xFFFF0000 and a blank one
        // 0xFFEE0000.
        assertEquals(0xFF0000FF, colour(screen));

        screen = next(click(screen, R.id.btnNext));
        assertTrue(text(screen, R.id.soru).contains("Cevabın: A\nDoğru Cevap: C\n\nSuyun kimyasal formülü"));
        assertEquals(0xFFFF0000, colour(screen));
        Activity previous = next(click(screen, R.id.btnPrevious));
        assertTrue(text(previous, R.id.soru).contains("Cevabın: B"));

        // Next twice from question 1 reaches question 3, the blank picture question, which also
        // lists its options.
        screen = next(click(next(click(previous, R.id.btnNext)), R.id.btnNext));
        assertTrue(text(screen, R.id.soru).contains("Cevabın: Boş Bıraktın \nDoğru Cevap: A\n\nŞekilde modeli verilen molekül hangisidir?\n\nA) CO2"));
        assertEquals(0xFFEE0000, colour(screen));
        assertEquals(R.drawable.molekul, IcerikaTest.picture(screen));

        screen = next(click(screen, R.id.btnNext));
        // Past the last question, the review shows its own finish text and hides Next.
        assertEquals("Kontrolü Bitirdiniz. Bitir butonuna basınız.", text(screen, R.id.soru));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btnNext).getVisibility());

        click(screen, R.id.btnAna);
        assertTrue(screen.isFinishing());
        // Unlike the test screen, leaving the review asks nothing: it finishes and starts no other
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pictureQuestionWithoutOptionsShowsOnlyItsEk() {
        launch();
        choose(5, "D");
        Activity screen = start(sonuc.class, 2, 2);

        String shown = text(screen, R.id.soru);
        // Question 5 has no options, so only its text follows the answers.
        assertTrue(shown.contains("Cevabın: D\nDoğru Cevap: D\n\nŞekildeki deneyde"));
        assertFalse(shown.contains("A) "));
        assertEquals(0xFF0000FF, colour(screen));
        assertEquals(R.drawable.deney, IcerikaTest.picture(screen));
    }
}
