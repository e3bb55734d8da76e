/*
 * Drives the app's quiz dialogs under Robolectric through the AppTest helpers. quiz() signs a user
 * up, turns betting off on the backend, opens the home list and taps its first market to get the
 * quiz; answer(), option(), text() and color() then read that dialog. The tests click options,
 * move the clock with advance() and check the step, colours, locking, the final score toast and
 * that the dialog closes. Other tests check question draws, the arithmetic QuizDialog and that
 * GALIDISSAWAR shows its layout.
 */
package com.Belnono;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.QuizDialog;
import com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy.Question;
import com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy.Questions;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.shuhart.stepview.StepView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class QuizTest extends AppTest {
    /**
     * Option number n (1 to 4) maps to OPTIONS[n - 1], so option() and the arithmetic test both
     * rely on the order a, b, c, d.
     */
    static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marketOpensQuizOfTenQuestions() throws Exception {
        Dialog d = quiz();
        // StepView's position is read from its private field current by reflection, so a renamed
        // field makes getDeclaredField throw NoSuchFieldException.
        Field step = StepView.class.getDeclaredField("current");
        step.setAccessible(true);
        int score = 0;
        for (int i = 0; i < 10; i++) {
            // The indicator must stand at i before each answer: one step per question.
            assertEquals(i, step.getInt(d.findViewById(R.id.step_view)));
            // Every third question (i = 0, 3, 6, 9) is answered right and the rest wrong. right %
            // 4 + 1 moves to the next option and wraps, so right 2 picks 3 and right 4 picks 1,
            // never the right one; four right picks make the toast Score : 4.
            int right = answer(d), pick = i % 3 == 0 ? right : right % 4 + 1;
            option(d, pick).performClick();
            // The first second shows the marking, and the advance at the end of the loop moves on,
            // so each question takes 2000 ms.
            advance(1000);
            // The question lies wholly inside the dialog: no part of it is clipped.
            View q = d.findViewById(R.id.first_number);
            Rect shown = new Rect();
            assertTrue(q.getGlobalVisibleRect(shown) && shown.width() == q.getWidth());
            // The right option turns green whether or not it was picked; a wrong pick also turns
            // red.
            assertEquals(Color.GREEN, color(option(d, right)));
            if (pick == right) score++;
            else assertEquals(Color.RED, color(option(d, pick)));
            advance(1000);
        }
        assertEquals("Score : " + score, lastToast());
        assertFalse(d.isShowing());
    }

    /** Each right answer counts once: the options stay locked while it is marked, then come back white. */
    @Test
    public void scoreCountsEachRightAnswerOnce() throws Exception {
        Dialog d = quiz();
        for (int i = 0; i < 10; i++) {
            // After a click all four options are disabled, so the same answer cannot be clicked
            // and counted twice.
            option(d, answer(d)).performClick();
            for (int k = 1; k <= 4; k++) assertFalse(option(d, k).isEnabled());
            advance(2000);
            // The i < 9 bound skips the check after the tenth answer, when the dialog has closed.
            for (int k = 1; k <= 4 && i < 9; k++)
                assertTrue(option(d, k).isEnabled() && color(option(d, k)) == Color.WHITE);
        }
        assertEquals("Score : 10", lastToast());
        assertFalse(d.isShowing());
    }

    /** A quiz never shows a question twice: each draw leaves out those in the list of shown ones. */
    @Test
    public void questionsDoNotRepeat() {
        List<Question> shown = new ArrayList<>();
        Set<String> texts = new HashSet<>();
        // Draws as many times as there are questions, and HashSet.add returns false on a repeated
        // text. The same shown list goes to every draw and the test never adds to it.
        for (int i = 0; i < Questions.questions().size(); i++)
            assertTrue(texts.add(Questions.takeRandomQuestion(shown).question));
    }

    @Test
    public void arithmeticQuizMarksAnswers() {
        new QuizDialog(launch(GALIDISSAWAR.class), R.layout.dialog_quiz).show();
        Dialog d = ShadowDialog.getLatestDialog();
        for (int round = 0; round < 2; round++) {
            int a = num(d, R.id.first_number), b = num(d, R.id.second_number);
            int want = new int[]{a + b, a - b, a * b, a / b}["+-*/".indexOf(text(d, R.id.symbol))];
            View right = null, wrong = null;
            // Exactly one option may equal the result; wrong ends as the last option that does
            // not.
            for (int id : OPTIONS) {
                if (num(d, id) != want) wrong = d.findViewById(id);
                else if (right == null) right = d.findViewById(id);
                else fail("two right options");
            }
            // Round 0 expects green on the right option and round 1 red on a wrong one. After 1000
            // ms the clicked option is white again, and round 1 reads its numbers afresh.
            View pick = round == 0 ? right : wrong;
            pick.performClick();
            assertEquals(round == 0 ? Color.GREEN : Color.RED, color(pick));
            advance(1000);
            assertEquals(Color.WHITE, color(pick));
        }
    }

    @Test
    public void galiDisawarOpensWithItsLayout() {
        GALIDISSAWAR g = launch(GALIDISSAWAR.class);
        // The binding's root must be the content frame's first child, so the activity took its
        // content from that layout.
        assertSame(g.layout.getRoot(), ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(g.layout.getRoot().isShown());
    }

    /** Betting off: tapping the first market of the home list opens the quiz. */
    Dialog quiz() {
        signUp("9000000001");
        // This is set before HomeActivity launches, so its first dashboard reply already carries
        // betting_status "0".
        backend.bettingOn = false;
        RecyclerView list = launch(HomeActivity.class).layout.GamesListView;
        // Rows appear only after the dashboard reply, so the tap waits for the first one.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.aaa).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static int answer(Dialog d) {
        // The question text is shown in first_number. Its answer must be an option number from 1
        // to 4, as option() indexes with it.
        for (Question q : Questions.questions())
            if (q.question.equals(text(d, R.id.first_number))) return q.getAnswer();
        throw new AssertionError("unknown question");
    }

    static View option(Dialog d, int n) {
        return d.findViewById(OPTIONS[n - 1]);
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static int num(Dialog d, int id) {
        return Integer.parseInt(text(d, id));
    }

    /** The fill a MaterialButton shows (setBackgroundColor tints its shape). */
    static int color(View b) {
        // Layer 0 of the background is an InsetDrawable whose inner LayerDrawable holds the tinted
        // shape at index 1; any other structure throws ClassCastException.
        LayerDrawable l = (LayerDrawable) ((InsetDrawable) ((LayerDrawable) b.getBackground()).getDrawable(0)).getDrawable();
        return ((MaterialShapeDrawable) l.getDrawable(1)).getTintList().getDefaultColor();
    }
}
