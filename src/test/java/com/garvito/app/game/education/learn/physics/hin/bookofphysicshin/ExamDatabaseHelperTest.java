/*
 * Checks ExamDatabaseHelper.findQuestion against the bundled database: filtering by topic,
 * stepping forwards or backwards from a number, wrapping when nothing lies that way, and choosing
 * the table by language code.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ExamDatabaseHelperTest {

    private ExamDatabaseHelper helper;

    /**
     * Each test starts with copyDatabase on a fresh helper, so every findQuestion call below runs
     * after it.
     */
    @Before
    public void copyTheBundledDatabase() throws IOException {
        helper = new ExamDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.copyDatabase();
    }

    /**
     * Asks the Hindi table and keeps only the question number, which is all the first three tests
     * compare.
     */
    private int find(int id, String topic, String direction) {
        return helper.findQuestion(id, topic, direction, "HIN").number;
    }

    @Test
    public void topicFilterKeepsToTheTopicBothWays() {
        assertEquals(60, find(1, "Force", "Forwards"));
        // Force from 1 forwards skips to 60, and Electricity from 59 backwards falls to 3, so
        // questions of other topics are passed over both ways.
        assertEquals(3, find(59, "Electricity", "Backwards"));
    }

    @Test
    public void directionTakesTheNearestQuestionThatWay() {
        assertEquals(120, find(100, "All", "Forwards"));
        assertEquals(92, find(100, "All", "Backwards"));
    }

    @Test
    public void withNothingThatWayTheOtherDirectionGivesTheFarEnd() {
        // Forwards from 250 finds no Graph question above, so 240 comes back; backwards from 10
        // finds none below, so 242 comes back.
        assertEquals(240, find(250, "Graph", "Forwards"));
        assertEquals(242, find(10, "Graph", "Backwards"));
    }

    @Test
    public void languageChoosesTheTableAndAnyOtherFallsBackToEnglish() {
        // HIN reads the Hindi table; EN and an unknown code such as FR both read English, so
        // answer2 of question 1 differs only for HIN.
        assertEquals("एम्पियर", helper.findQuestion(1, "All", "Forwards", "HIN").answer2);
        assertEquals("Ampere", helper.findQuestion(1, "All", "Forwards", "EN").answer2);
        assertEquals("Ampere", helper.findQuestion(1, "All", "Forwards", "FR").answer2);
    }
}
