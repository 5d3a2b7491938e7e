/*
 * Checks the two answer-based tasks. The spelling screen sends tag 9 only for a correct spelling
 * and then shows the next word. The quiz sends tag 7 only for the right answer. spell reads the
 * word on screen, taps learn, types the guess and submits, and returns the word as it was before
 * the submit. Wrong answers show a dialog message and send nothing. The expected words and
 * questions are the first ones each screen shows, in order.
 */
package com.elnorix.earn_recharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VocabularyQuizTest extends ServerTest {
    @Before
    public void start() {
        // Only the stored user is needed. Each test sets up its own screen, and no MainActivity is
        // started.
        registered();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    private static String spell(VocabullaryActicity activity, String spelling) {
        // The word is read before the submit, since a right answer replaces txtSpell with the next
        // word.
        String word = activity.txtSpell.getText().toString();
        click(activity, R.id.txtLearnThisSpell);
        activity.etSpellingcheck.setText(spelling);
        click(activity, R.id.txtSubmit);
        return word;
    }

    @Test
    public void aRightSpellingCreditsTag9AndShowsTheNextWord() throws Exception {
        VocabullaryActicity activity = Robolectric.setupActivity(VocabullaryActicity.class);
        String word = spell(activity, "Abundant");

        assertEquals("Abundant", word);
        assertEquals("/tag/addPoint?access_token=T1&uniqueId=U1&tagId=9", request().getPath());
        // The next word is already showing right after the request, without waiting for a reply;
        // none is queued.
        assertEquals("Benevolent", activity.txtSpell.getText().toString());
    }

    @Test
    public void aWrongOrEmptySpellingSendsNothing() {
        VocabullaryActicity activity = Robolectric.setupActivity(VocabullaryActicity.class);
        spell(activity, "");
        assertEquals("That is not the spelling. Try again.", message());
        // A near miss is refused exactly like an empty answer, and the first word stays on screen.
        spell(activity, "Abundent");
        assertEquals("That is not the spelling. Try again.", message());

        assertEquals(0, server.getRequestCount());
        assertEquals("Abundant", activity.txtSpell.getText().toString());
    }

    @Test
    public void theRightQuizAnswerCreditsTag7AndAWrongOneNothing() throws Exception {
        QuizActivity activity = Robolectric.setupActivity(QuizActivity.class);
        click(activity, R.id.txtAnsA);
        // Answer A to the first question is wrong, and the message names the right answer.
        assertEquals("Wrong answer. The right one is Mars.", message());
        assertEquals(0, server.getRequestCount());

        TextView question = activity.findViewById(R.id.txtQuestion);
        // Even after a wrong answer the screen has moved on to the next question.
        assertEquals("How many days are there in a leap year?", question.getText().toString());
        click(activity, R.id.txtAnsC);
        // C is right for this question, so tag 7 is sent and a different question replaces it.
        assertEquals("/tag/addPoint?access_token=T1&uniqueId=U1&tagId=7", request().getPath());
        assertNotEquals("How many days are there in a leap year?", question.getText().toString());
    }
}
