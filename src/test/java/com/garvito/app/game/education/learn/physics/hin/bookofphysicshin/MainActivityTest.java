/*
 * Drives MainActivity through Robolectric by clicking its buttons and menu items, then reads back
 * view text, enabled state, background drawables, the score bar and the "MyPrefs" preferences. The
 * activity saves its place there under QuestionKey, TopicKey, DbDirectionKey and LanguageKey, and
 * the helpers read those keys to check it. Several helpers read the database directly, so these
 * tests depend on the same bundled questions as ExamDatabaseHelperTest.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Slot i - 1 holds the button for answer i, matching the 1-based correctAnswer that answer()
     * uses.
     */
    private static final int[] ANSWERS = {R.id.btnAns1, R.id.btnAns2, R.id.btnAns3, R.id.btnAns4};

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before any click.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static boolean enabled(MainActivity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    /** The drawable that a view shows as its background. */
    private static int shown(MainActivity activity, int id) {
        // Robolectric records the resource id a drawable was loaded from; these tests compare that
        // id to tell which image a view shows.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int score(MainActivity activity) {
        return ((ProgressBar) activity.findViewById(R.id.progressBar1)).getProgress();
    }

    private static int stars(MainActivity activity) {
        int stars = 0;
        for (int id : new int[] {R.id.imagestar1, R.id.imagestar2, R.id.imagestar3}) {
            // A star counts as lit only when its background is star1; any other drawable counts as
            // unlit.
            stars += shown(activity, id) == R.drawable.star1 ? 1 : 0;
        }
        return stars;
    }

    /** Taps the right answer of the question on screen, or else the first wrong one still enabled. */
    private static void answer(MainActivity activity, boolean right) {
        // Finds the right answer by looking up the saved QuestionKey again in the Hindi table,
        // instead of reading it from the screen.
        int correct = new ExamDatabaseHelper(activity).findQuestion(
                prefs().getInt("QuestionKey", 0), "All", "Forwards", "HIN").correctAnswer;
        for (int i = 1; i <= 4; i++) {
            // (i == correct) == right picks the right button when right is true and any wrong one
            // when false; disabled buttons are skipped, so after a wrong tap a second call takes
            // another wrong answer, and if none is left nothing is tapped.
            if ((i == correct) == right && enabled(activity, ANSWERS[i - 1])) {
                click(activity, ANSWERS[i - 1]);
                return;
            }
        }
    }

    @Test
    public void startShowsHindiTopicPromptWithBlankDisabledAnswers() {
        MainActivity activity = start();
        // Before any question, the question area shows the topic prompt padded with newlines, and
        // each answer holds a single space rather than empty text.
        assertEquals("\n\n" + activity.getString(R.string.menu_topic_hin) + "\n", text(activity, R.id.tvQuestions));
        assertEquals(activity.getString(R.string.copyright_hin), text(activity, R.id.tvCopyRight));
        for (int id : ANSWERS) {
            assertEquals(" ", text(activity, id));
            assertFalse(enabled(activity, id));
        }
    }

    @Test
    public void menuTopicFiltersTheNextQuestion() {
        MainActivity activity = start();
        // Item 2 chooses the Force topic; the title shows it in Hindi while TopicKey stores the
        // English name.
        shadowOf(activity).clickMenuItem(2);
        assertEquals("विषय: बल", text(activity, R.id.tvTitle));
        click(activity, R.id.btnNext);
        assertEquals("\n2 kg द्रव्यमान पर 10 N का बल लगता है। उसका त्वरण कितना है?\n\n", text(activity, R.id.tvQuestions));
        assertEquals("5 m/s²", text(activity, R.id.btnAns2));
        // 60 is the first Force question, the same number ExamDatabaseHelperTest gets from 1
        // forwards.
        assertEquals(60, prefs().getInt("QuestionKey", 0));
        assertEquals("Force", prefs().getString("TopicKey", null));
    }

    @Test
    public void nextShowsAQuestionWithItsPictureButtons() {
        MainActivity activity = start();
        click(activity, R.id.btnNext);
        assertEquals("100 V", text(activity, R.id.btnAns3));
        for (int id : ANSWERS) {
            assertTrue(enabled(activity, id));
        }
        assertTrue(enabled(activity, R.id.btnP));
        // The first question has a picture, so btnP is enabled with the picture image; the next
        // one has none, so btnP goes disabled and blank.
        assertEquals(R.drawable.picture, shown(activity, R.id.btnP));
        assertEquals(R.drawable.question, shown(activity, R.id.btnQ));
        assertEquals("Forwards", prefs().getString("DbDirectionKey", null));
        click(activity, R.id.btnNext);
        assertFalse(enabled(activity, R.id.btnP));
        assertEquals(R.drawable.blank, shown(activity, R.id.btnP));
    }

    @Test
    public void prevBelowTheFirstQuestionWrapsToTheLastAndNextWrapsBack() {
        MainActivity activity = start();
        // Prev from the start has nothing below, so it wraps to the highest number, 242, and saves
        // Backwards; Next from 242 then wraps round to question 1.
        click(activity, R.id.btnPrev);
        assertEquals(242, prefs().getInt("QuestionKey", 0));
        assertEquals("Backwards", prefs().getString("DbDirectionKey", null));
        assertEquals("विषय: सभी", text(activity, R.id.tvTitle));
        click(activity, R.id.btnNext);
        assertEquals(1, prefs().getInt("QuestionKey", 0));
        assertEquals("एम्पियर", text(activity, R.id.btnAns2));
    }

    @Test
    public void rightAnswerScoresOneAndLocksTheAnswers() {
        MainActivity activity = start();
        click(activity, R.id.btnNext);
        click(activity, R.id.btnAns3);
        // The score starts at 1 and a right answer adds one, so answer 3 on the first question
        // gives 2.
        assertEquals(2, score(activity));
        for (int id : ANSWERS) {
            assertFalse(enabled(activity, id));
        }
        // A right answer turns relativeLayout green, while a wrong one turns mainRelativeLayout
        // red, so the two tests check different views.
        assertEquals(R.drawable.green, shown(activity, R.id.relativeLayout));
        assertEquals(R.drawable.green, shown(activity, R.id.tvQuestions));
        assertEquals(R.drawable.tip, shown(activity, R.id.btnQ));
    }

    @Test
    public void wrongAnswerCostsTwoAndDisablesOnlyThatButton() {
        MainActivity activity = start();
        click(activity, R.id.btnNext);
        click(activity, R.id.btnAns3);
        click(activity, R.id.btnNext);
        click(activity, R.id.btnAns1);
        // Answer 1 is right on the second question, giving 3; answer 2 on the third is wrong and
        // costs two, 3 - 2 = 1.
        assertEquals(3, score(activity));
        click(activity, R.id.btnNext);
        click(activity, R.id.btnAns2);
        assertEquals(1, score(activity));
        assertFalse(enabled(activity, R.id.btnAns2));
        assertTrue(enabled(activity, R.id.btnAns1));
        assertEquals(R.drawable.red, shown(activity, R.id.mainRelativeLayout));
        assertEquals(R.drawable.red, shown(activity, R.id.tvQuestions));
    }

    @Test
    public void questionButtonTogglesTheExplanationAndPictureButtonShowsThePicture() {
        MainActivity activity = start();
        click(activity, R.id.btnNext);
        // Before an answer is chosen, btnQ leaves the question text in place; only after answering
        // does it switch to the explanation, and a second tap switches back.
        click(activity, R.id.btnQ);
        assertTrue(text(activity, R.id.tvQuestions).contains("ट्रांसफार्मर"));
        click(activity, R.id.btnAns3);
        click(activity, R.id.btnQ);
        assertTrue(text(activity, R.id.tvQuestions).startsWith("\nVs / Vp = Ns / Np"));
        assertTrue(text(activity, R.id.tvTitle).endsWith("व्याख्या"));
        click(activity, R.id.btnQ);
        assertTrue(text(activity, R.id.tvQuestions).contains("ट्रांसफार्मर"));
        click(activity, R.id.btnP);
        // btnP puts the question's picture behind the question text as its background.
        assertEquals(R.drawable.transformerimages, shown(activity, R.id.tvQuestions));
    }

    @Test
    public void scoreStaysIn1To100AndSetsTheStars() {
        MainActivity activity = start();
        click(activity, R.id.btnNext);
        answer(activity, false);
        // A wrong answer at 1 would give -1, but the score stays at 1, its lower bound.
        assertEquals(1, score(activity));
        // starsAt[s] holds the stars shown right after a right answer reaches score s; the score
        // climbs by one from 2 to 100, so each of those slots is filled.
        int[] starsAt = new int[101];
        while (score(activity) < 100) {
            click(activity, R.id.btnNext);
            answer(activity, true);
            starsAt[score(activity)] = stars(activity);
        }
        // On the way up: none at 35, one at 36, two at 76, three at 90.
        assertEquals(0, starsAt[35]);
        assertEquals(1, starsAt[36]);
        assertEquals(2, starsAt[76]);
        assertEquals(3, starsAt[90]);
        click(activity, R.id.btnNext);
        answer(activity, true);
        // A right answer at 100 keeps the score at 100, its upper bound.
        assertEquals(100, score(activity));
        // Down from three stars by wrong answers, so that each score shows its own stars.
        while (score(activity) > 91) {
            click(activity, R.id.btnNext);
            answer(activity, false);
        }
        // By twos from 100 the loop stops at 90; the right answer on the same question adds one to
        // 91, and the next wrong answer gives 89, an odd score the twos would skip.
        answer(activity, true);
        click(activity, R.id.btnNext);
        answer(activity, false);
        assertEquals(89, score(activity));
        assertEquals(2, stars(activity));
        while (score(activity) > 75) {
            click(activity, R.id.btnNext);
            answer(activity, false);
        }
        // From 89 by twos: 87, 85 and so on down to 77, then 75, which shows one star.
        assertEquals(75, score(activity));
        assertEquals(1, stars(activity));
    }

    @Test
    public void positionIsSavedOnPauseAndRestoredWithItsLanguage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.btnNext);
        // Item 1 chooses Energy, and pausing writes it to TopicKey.
        shadowOf(controller.get()).clickMenuItem(1);
        controller.pause();
        assertEquals("Energy", prefs().getString("TopicKey", null));
        controller.stop().destroy();
        // commit writes at once, so the next activity's onCreate already sees EN.
        prefs().edit().putString("LanguageKey", "EN").commit();
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.copyright_en), text(activity, R.id.tvCopyRight));
        click(activity, R.id.btnNext);
        // The new activity keeps the saved question and Energy topic, so Next lands on Energy
        // question 30, now in English.
        assertEquals(30, prefs().getInt("QuestionKey", 0));
        assertTrue(text(activity, R.id.tvQuestions).startsWith("\nIn a Sankey diagram"));
        assertTrue(text(activity, R.id.tvTitle).startsWith(activity.getString(R.string.topic_en)));
    }
}
