/*
 * Walks the test screen through next, previous, finish and leave, checking what it shows and what
 * it writes to sorular: the chosen letter in seninsecap and the 1/0 flags dogrusayisi,
 * yanlissayisi and bossayisi. Every button press finishes the current screen and starts a new
 * icerika at the target position, so the helpers chain answer and next.
 */
package com.jaldevio.kimya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IcerikaTest extends AppTest {

    /** Checks the given option (0: clears the choice) and presses the button; returns the screen it opens. */
    static Activity answer(Activity screen, int option, int button) {
        // Clearing the group leaves no choice, which the screen stores as a null letter and a
        // blank flag.
        if (option == 0) {
            ((RadioGroup) screen.findViewById(R.id.radioGroup1)).clearCheck();
        } else {
            ((RadioButton) screen.findViewById(option)).setChecked(true);
        }
        // The return value is the newly started screen, not the one passed in.
        return next(click(screen, button));
    }

    /** The correct, wrong and blank flags stored on a question. */
    static String score(int id) {
        // For example, "1 0 0" is a correct answer and "0 0 1" a blank one.
        return stored(id, "dogrusayisi") + " " + stored(id, "yanlissayisi") + " " + stored(id, "bossayisi");
    }

    /** Stores "A" on questions 1 to 4, then opens exam 1 at the given position. */
    static Activity examOneWithChoicesStoredAt(int position) {
        launch();
        for (int id = 1; id <= 4; id++) {
            choose(id, "A");
        }
        // Starts at the position directly and skips the list, so the stored choices are still in
        // place when the screen opens.
        return start(icerika.class, 1, position);
    }

    static int picture(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextAndPreviousStoreTheChoiceAndItsScore() {
        icerika first = openExam(1);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.btnPrevious).getVisibility());
        assertEquals("Genel Toplam : 1.soru\nBu testte : 1. soru", text(first, R.id.turk));
        assertTrue(text(first, R.id.soru).contains("1A grubundaki elementlere ne ad verilir?\n\n A) Halojenler\n\n B) Alkali metaller"));

        Activity second = answer(first, R.id.b, R.id.btnNext);
        assertTrue(first.isFinishing());
        assertEquals("Genel Toplam : 2.soru\nBu testte : 2. soru", text(second, R.id.turk));
        assertEquals("B", stored(1, "seninsecap"));
        // Question 1's right answer is B, so its flags read correct.
        assertEquals("1 0 0", score(1));

        // Going back also stores the current choice, here a wrong A on question 2, and the
        // reopened question 1 shows its stored B checked again.
        Activity back = answer(second, R.id.a, R.id.btnPrevious);
        assertEquals("A", stored(2, "seninsecap"));
        assertEquals("0 1 0", score(2));
        assertTrue(((RadioButton) back.findViewById(R.id.b)).isChecked());

        // B on question 1 leads forward to question 2, which is then left blank; its letter
        // becomes null and its flags switch to blank, so a new answer replaces the old flags
        // rather than adding to them.
        answer(answer(back, R.id.b, R.id.btnNext), 0, R.id.btnNext);
        assertNull(stored(2, "seninsecap"));
        assertEquals("0 0 1", score(2));
    }

    @Test
    public void pictureQuestionsShowTheirDrawableWithEkAndOptionsOrEkAlone() {
        launch();
        Activity withOptions = start(icerika.class, 1, 3);
        assertEquals(R.drawable.molekul, picture(withOptions));
        assertEquals("\nŞekilde modeli verilen molekül hangisidir?\n A) CO2\n\n B) H2O\n\n C) CH4\n\n D) NH3\n\n E) O2\n",
                text(withOptions, R.id.soru));

        // Exam 2 at position 2 is question 5 overall, since exam 1 holds three questions: 3 + 2 =
        // 5. This picture question shows only its text, with no options.
        Activity ekAlone = start(icerika.class, 2, 2);
        assertEquals(R.drawable.deney, picture(ekAlone));
        assertEquals("Şekildeki deneyde açığa çıkan gaz, şekilde verilen seçeneklerden hangisidir?", text(ekAlone, R.id.soru));
        assertEquals("Genel Toplam : 5.soru\nBu testte : 2. soru", text(ekAlone, R.id.turk));
    }

    @Test
    public void finishDialogOpensReviewAndAnalysisForThisExamAndClearsItsChoices() {
        Activity screen = openExam(2);
        // Three answers move past the last question to position 4, the finish screen, which hides
        // the choices and Next and shows Finish.
        for (int option : new int[] {R.id.c, R.id.d, R.id.a}) {
            screen = answer(screen, option, R.id.btnNext);
        }
        assertEquals("Testi Bitirdiniz. Bitir butonuna basınız.", text(screen, R.id.soru));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.radioGroup1).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bitir).getVisibility());

        click(screen, R.id.bitir);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.aciklama), ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());

        dialog.findViewById(R.id.buttonkarsi).performClick();
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(sonuc.class.getName(), review.getComponent().getClassName());
        // Review opens exam 2 from position 1.
        assertEquals("2 1", review.getStringExtra("esmaid") + " " + review.getStringExtra("esmaid2"));

        dialog.findViewById(R.id.buttonanaliz).performClick();
        Intent analysis = shadowOf(screen).getNextStartedActivity();
        assertEquals(analiz.class.getName(), analysis.getComponent().getClassName());
        // Analysis gets 4 and 3 instead, which match exam 2's first question id and its three
        // questions.
        assertEquals("4 3", analysis.getStringExtra("esmaid") + " " + analysis.getStringExtra("esmaid2"));

        assertEquals("C", stored(4, "seninsecap"));
        // Finishing clears the letters on questions 4 to 6 but leaves their flags, so question 4
        // still reads correct.
        dialog.findViewById(R.id.buttonbitir).performClick();
        for (int id = 4; id <= 6; id++) {
            assertNull(stored(id, "seninsecap"));
        }
        assertEquals("1", stored(4, "dogrusayisi"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leaveDialogClearsPositionsUpToTheCurrentOneOrCancels() {
        // Choice A sits on questions 1 to 4, and the screen is at position 2.
        Activity screen = examOneWithChoicesStoredAt(2);

        click(screen, R.id.btnAna);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.aciklamacik), ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        // Cancel only closes the dialog: the screen stays and no choice is cleared.
        dialog.findViewById(R.id.buttoniptal).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("A", stored(1, "seninsecap"));

        // A full back press, down and then up, brings up the same leave dialog instead of closing
        // the screen.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        dialog.findViewById(R.id.buttoncik).performClick();
        assertTrue(screen.isFinishing());
        // Leaving at position 2 cleared questions 1 and 2 only; question 3, beyond the current
        // position, keeps its A.
        assertEquals("null null A", stored(1, "seninsecap") + " " + stored(2, "seninsecap") + " " + stored(3, "seninsecap"));
    }

    @Test
    public void leavingFromTheFinishScreenClearsTheLastPositionToo() {
        Activity screen = examOneWithChoicesStoredAt(4);

        click(screen, R.id.btnAna);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttoncik).performClick();

        // Position 4 is exam 1's finish screen, so questions 1 to 3 are cleared, and question 4,
        // the first of exam 2, keeps its A.
        assertEquals("null null null A", stored(1, "seninsecap") + " " + stored(2, "seninsecap") + " "
                + stored(3, "seninsecap") + " " + stored(4, "seninsecap"));
    }
}
