package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHindiTopicPromptWithBlankDisabledAnswers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("\n\n" + activity.getString(R.string.menu_topic_hin) + "\n", text(activity, R.id.tvQuestions));
        assertEquals(activity.getString(R.string.copyright_hin), text(activity, R.id.tvCopyRight));
        for (int id : new int[] {R.id.btnAns1, R.id.btnAns2, R.id.btnAns3, R.id.btnAns4}) {
            assertEquals(" ", text(activity, id));
            assertFalse(((Button) activity.findViewById(id)).isEnabled());
        }
    }
}
