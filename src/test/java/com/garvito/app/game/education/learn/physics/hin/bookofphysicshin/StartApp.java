/*
 * Runs as a JUnit test under Robolectric on a fixed 360x640dp xhdpi screen with native graphics,
 * so the final drawing has real pixels. start first builds the options menu on its own MenuBuilder
 * and prints each item's id and title; these ids are the N to write in menuN. Each tap then goes
 * either to Robolectric's clickMenuItem or to performClick on the named view, and show prints the
 * title, question text, the name of any background image, each answer's state and text, and the
 * score.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as the host does, performs the taps given in -Dtaps (a button's id name, or menuN
 * for options-menu item N), prints the screen after each, and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        StringBuilder items = new StringBuilder("menu:");
        for (int i = 0; i < menu.size(); i++) {
            items.append(" ").append(menu.getItem(i).getItemId()).append("=").append(menu.getItem(i).getTitle());
        }
        System.out.println(items);
        show(activity, "start");
        // With no taps property the split gives one empty string, which taps nothing and only
        // prints the screen again under an empty label.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.startsWith("menu")) {
                // menu3 selects the item with id 3; text after menu that is not a number throws
                // NumberFormatException.
                shadowOf(activity).clickMenuItem(Integer.parseInt(tap.substring(4)));
            } else if (!tap.isEmpty()) {
                // The id is looked up by name at run time; getIdentifier gives 0 for a name it
                // does not know.
                View button = activity.findViewById(
                        activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
                // A disabled view is passed over without error, yet the screen is still printed
                // for that tap.
                if (button.isEnabled()) {
                    button.performClick();
                }
            }
            show(activity, tap);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress throws; the target folder must
        // already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/screen.png");
    }

    private static void show(MainActivity activity, String tap) {
        // Running the queued main-thread work first makes the printout show the state after the
        // tap's posted updates.
        ShadowLooper.idleMainLooper();
        TextView question = activity.findViewById(R.id.tvQuestions);
        // With no background the id is 0 and no name is printed; otherwise it is the resource id
        // the drawable was loaded from.
        int picture = question.getBackground() == null ? 0 : shadowOf(question.getBackground()).getCreatedFromResId();
        System.out.println("== " + tap);
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString().trim());
        System.out.println("text:  " + question.getText().toString().trim()
                + (picture > 0 ? "  [" + activity.getResources().getResourceEntryName(picture) + "]" : ""));
        int[] answers = {R.id.btnAns1, R.id.btnAns2, R.id.btnAns3, R.id.btnAns4};
        for (int i = 0; i < answers.length; i++) {
            Button answer = activity.findViewById(answers[i]);
            System.out.println("  " + (i + 1) + (answer.isEnabled() ? " [on]  " : " [off] ") + answer.getText());
        }
        System.out.println("score: " + ((ProgressBar) activity.findViewById(R.id.progressBar1)).getProgress());
    }
}
