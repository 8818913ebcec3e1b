/*
 * Runs a four-choice physics quiz screen. Next and Previous fetch a question from an
 * ExamDatabaseHelper by number, topic, direction and language, then fill the question text and the
 * four answer buttons and reset the answer state. Answer presses colour the screen, lock buttons
 * and move a score that drives a progress bar and three star images. The question and picture
 * buttons switch the main text area between the question, its explanation and a drawable chosen by
 * the question's picture index. The topic comes from an options menu; question number, direction,
 * language and topic are written to the "MyPrefs" preferences on navigation, menu fallback, pause
 * and destroy, and read back in onCreate.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

/**
 * One listener serves all eight buttons: onClick dispatches by view id, and the fields below carry
 * the state from one press to the next.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    AdView adView;

    /**
     * True whenever the question text, not the explanation, is the current text; only the
     * explanation branch of the question button sets it false, while loading a question or
     * redrawing it sets it true.
     */
    boolean questionShown;
    /**
     * True only after a right answer; a wrong answer or a newly loaded question clears it, and
     * together with questionShown it picks which of the four question-button branches runs.
     */
    boolean answeredCorrectly;
    boolean loaded;
    /**
     * Records that some answer was pressed, so redrawing the question after a wrong answer keeps
     * the red background instead of the plain one.
     */
    boolean answered;
    /**
     * While a picture fills the question area, the answer handlers leave its background alone so
     * the picture stays visible.
     */
    boolean pictureShown;

    /**
     * Button position 1 to 4 of the right answer, copied from the loaded question and compared
     * against the position of the pressed button.
     */
    private int correctAnswer = 1;

    /**
     * The question and explanation texts are kept here so the question button can swap between
     * them without another database lookup.
     */
    private String questionBody = "";
    private String explanationBody = "";

    /**
     * Index into pictureIds for the current question; 0 means no picture, which disables both the
     * picture and question buttons on load.
     */
    private int pictureIndex = 0;

    /**
     * Current question position, kept within 1 to 272 by the wrap in Next and Previous and
     * restored from QuestionKey at startup.
     */
    private int questionNumber = 1;
    /**
     * Topic key passed to findQuestion; set from the options menu and persisted under TopicKey.
     */
    private String topic = "All";
    /**
     * Selects both the string set loaded in onCreate and the language argument of findQuestion;
     * only "EN" gets English labels, and any other value uses the Hindi strings.
     */
    private String language = "HIN";
    /**
     * Either "Forwards" or "Backwards", set by whichever of Next or Previous ran last and passed
     * to findQuestion.
     */
    private String direction = "Forwards";
    /**
     * Score shown on the progress bar; it starts at 1 and is clamped to 1..100 at the end of every
     * click, so it is never displayed below 1.
     */
    private int score = 1;

    /**
     * Helper held for the activity's lifetime and closed in the pause, resume, stop and destroy
     * callbacks; onCreate and the navigation blocks each build their own local helper for their
     * lookups.
     */
    ExamDatabaseHelper dbHelper =  new ExamDatabaseHelper(this);


    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;

    Button questionButton;
    Button pictureButton;
    Button nextButton;
    Button prevButton;

    ImageView starImage1;
    ImageView starImage2;
    ImageView starImage3;

    TextView questionText;
    TextView titleText;
    TextView copyrightText;
    TextView scoreText;

    ProgressBar progressBar;


    RelativeLayout answerLayout;
    RelativeLayout mainLayout;

    /**
     * Filled in onCreate from the string resources of the chosen language; the topic labels also
     * become the titles of the menu items.
     */
    private String topicLabel;
    private String allLabel;
    private String energyLabel;
    private String forceLabel;
    private String electricityLabel;
    private String wavesLabel;
    private String magneticLabel;
    private String lensesLabel;
    private String medicalLabel;
    private String atomsLabel;
    private String graphLabel;
    private String menuTopicLabel;

    private String copyrightLabel;
    private String explanationLabel;
    /**
     * Label of the selected topic, appended to topicLabel in the title on every redraw.
     */
    private String currentTopicLabel;


    /**
     * Opened in onCreate; every save writes the same four keys: QuestionKey, DbDirectionKey,
     * LanguageKey and TopicKey.
     */
    public SharedPreferences prefs;

    /**
     * Drawable table indexed by each question's picture number; entry 0 is the plain background
     * used whenever no picture is showing, and a picture number past the last entry would throw
     * ArrayIndexOutOfBoundsException when the picture button is pressed.
     */
    private int[] pictureIds = {
            R.drawable.default320x320,
            R.drawable.tempcup,
            R.drawable.tempcup,
            R.drawable.sankey,
            R.drawable.wavepattern,
            R.drawable.mirrorimage,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9,
            R.drawable.a10,
            R.drawable.a11,
            R.drawable.a12,
            R.drawable.converginglens,
            R.drawable.eyeciliarymuscle,
            R.drawable.deverginglens,
            R.drawable.eye1,
            R.drawable.eyecornea,
            R.drawable.eyeiris,
            R.drawable.eyelens,
            R.drawable.eyepupil,
            R.drawable.eyeretina,
            R.drawable.eyesuspenlig,
            R.drawable.hyd2,
            R.drawable.lefthandrule,
            R.drawable.rhr,
            R.drawable.longsighted,
            R.drawable.shortsighted,
            R.drawable.normalsighted,
            R.drawable.simplemotor,
            R.drawable.spanner,
            R.drawable.graphaccellerate,
            R.drawable.graphconstspeed,
            R.drawable.graphdecellerate,
            R.drawable.graphreturn,
            R.drawable.graphstopped,
            R.drawable.graphvelocity1,
            R.drawable.graphvelocity2,
            R.drawable.graphvelocity3,
            R.drawable.graphvelocity4,
            R.drawable.graphvelocity5,
            R.drawable.graphvelocity6,
            R.drawable.graphvelocity7,
            R.drawable.springlongwave1,
            R.drawable.springlongwave2,
            R.drawable.springlongwave3,
            R.drawable.springlongwave4,
            R.drawable.a12one,
            R.drawable.a12two,
            R.drawable.a12three,
            R.drawable.mirrorimage1,
            R.drawable.mirrorimage2,
            R.drawable.mirrorimage3,
            R.drawable.mirrorimage4,
            R.drawable.sankey1,
            R.drawable.sankey2,
            R.drawable.sankey3,
            R.drawable.sankey4,
            R.drawable.tempcup2,
            R.drawable.transformerimages,
            R.drawable.amplitudewave,
            R.drawable.crestwave,
            R.drawable.troughwave,
            R.drawable.wave,
            R.drawable.wavelengthwave,
            R.drawable.restpositionwave,
            R.drawable.springlongwave5,
            R.drawable.magfieldwire

    };




    /**
     * Handles the pressed button by id, block after block. Whichever block ran, the shared tail
     * then clamps the score and redraws the progress bar and stars, so question and picture
     * presses refresh them too.
     */
    @Override
    public void onClick(View v) {

        // Each answer block follows one pattern. A right answer locks all four buttons, paints the
        // chosen one black and the rest red, turns the backgrounds green and offers the
        // explanation. A wrong one only disables and reddens the pressed button, so the other
        // answers can still be tried.
        if (v.getId() == R.id.btnAns1) {
            answered = true;



            if (correctAnswer == 1) {
               // A right answer adds one point, e.g. 40 becomes 41.
               score = score + 1;
                answerButton1.setTextColor(Color.BLACK);
                answerButton1.setEnabled(false);
                answerButton2.setTextColor(Color.RED);
                answerButton2.setEnabled(false);
                answerButton3.setTextColor(Color.RED);
                answerButton3.setEnabled(false);
                answerButton4.setTextColor(Color.RED);
                answerButton4.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.green);
                mainLayout.setBackgroundResource(R.drawable.green);

                // Enabling the question button with the tip icon is what makes the explanation
                // reachable; after a wrong answer it is not enabled here.
                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.tip);

                // Skipped while a picture is displayed, because the background of questionText is
                // the picture itself.
                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.green);
                }

                answeredCorrectly = true;

            } else {
                // The two subtractions make a wrong answer cost two points: 41 falls to 39, while
                // 2 falls to 0 and the clamp in the tail lifts it back to 1.
                score = score - 1;
                score = score - 1;
                answerButton1.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.red);
                mainLayout.setBackgroundResource(R.drawable.red);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.red);
                }

                answerButton1.setTextColor(Color.RED);
                answeredCorrectly = false;
            }
        }


        // Same as the first answer block, with the second button as the right one.
        if (v.getId() == R.id.btnAns2) {
           answered = true;
            if (correctAnswer == 2) {
                score = score + 1;
                answerButton1.setTextColor(Color.RED);
                answerButton1.setEnabled(false);
                answerButton2.setTextColor(Color.BLACK);
                answerButton2.setEnabled(false);
                answerButton3.setTextColor(Color.RED);
                answerButton3.setEnabled(false);
                answerButton4.setTextColor(Color.RED);
                answerButton4.setEnabled(false);

                answerLayout.setBackgroundResource(R.drawable.green);
                mainLayout.setBackgroundResource(R.drawable.green);
                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.green);
                }

                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.tip);

                answeredCorrectly = true;


            } else {

                // Net loss of two points, as in the first block.
                score = score - 1;
                score = score - 1;
                answerButton2.setTextColor(Color.RED);
                answerButton2.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.red);
                mainLayout.setBackgroundResource(R.drawable.red);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.red);
                }


                answeredCorrectly = false;



            }
        }


        // Third-button variant of the same pattern.
        if (v.getId() == R.id.btnAns3) {
           answered = true;
            if (correctAnswer == 3) {
                score = score + 1;
                answerButton1.setTextColor(Color.RED);
                answerButton1.setEnabled(false);
                answerButton2.setTextColor(Color.RED);
                answerButton2.setEnabled(false);
                answerButton3.setTextColor(Color.BLACK);
                answerButton3.setEnabled(false);
                answerButton4.setTextColor(Color.RED);
                answerButton4.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.green);
                mainLayout.setBackgroundResource(R.drawable.green);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.green);
                }

                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.tip);

                answeredCorrectly = true;

            } else {

                score = score - 1;
                score = score - 1;
                answerButton3.setTextColor(Color.RED);
                answerButton3.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.red);
                mainLayout.setBackgroundResource(R.drawable.red);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.red);
                }

                answeredCorrectly = false;


            }
        }

        // Fourth-button variant of the same pattern.
        if (v.getId() == R.id.btnAns4) {
           answered = true;
            if (correctAnswer == 4) {
                score = score + 1;
                answerButton1.setTextColor(Color.RED);
                answerButton1.setEnabled(false);
                answerButton2.setTextColor(Color.RED);
                answerButton2.setEnabled(false);
                answerButton3.setTextColor(Color.RED);
                answerButton3.setEnabled(false);
                answerButton4.setTextColor(Color.BLACK);
                answerButton4.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.green);
                mainLayout.setBackgroundResource(R.drawable.green);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.green);
                }

                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.tip);

                answeredCorrectly = true;

            } else {

                score = score - 1;
                score = score - 1;
                answerButton4.setTextColor(Color.RED);
                answerButton4.setEnabled(false);
                answerLayout.setBackgroundResource(R.drawable.red);
                mainLayout.setBackgroundResource(R.drawable.red);

                if (!pictureShown) {
                    questionText.setBackgroundResource(R.drawable.red);
                }


                answeredCorrectly = false;

            }
        }


        // Previous resets the answer state and the buttons, steps back one position and shows
        // whichever question the helper returns for the backwards direction.
        if (v.getId() == R.id.btnPrev) {

            // These flags are cleared before loading so the question button and the answer
            // handlers do not act on the previous question's state.
            answered = false;
            loaded = false;
            pictureShown = false;

            answerButton1.setEnabled(true);
            answerButton1.setTextColor(Color.BLUE);
            answerButton2.setEnabled(true);
            answerButton2.setTextColor(Color.BLUE);
            answerButton3.setEnabled(true);
            answerButton3.setTextColor(Color.BLUE);
            answerButton4.setEnabled(true);
            answerButton4.setTextColor(Color.BLUE);
            answerLayout.setBackgroundResource(R.drawable.notebook);
            mainLayout.setBackgroundResource(R.drawable.notebook);

            // A fresh helper is opened for this one lookup and its database is closed straight
            // after; if openDatabase throws, the exception is only printed and the lookup still
            // runs.
            ExamDatabaseHelper dbHelper = new ExamDatabaseHelper(this);

            try {

                dbHelper.openDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }

            questionNumber = questionNumber - 1;

            // Wraps from 1 back to 272, so Previous on the first question goes to the last.
            if (questionNumber < 1) {
                questionNumber = 272;
            }

            direction = "Backwards";

            ExamQuestion quest = dbHelper.findQuestion(questionNumber, topic, direction, language);

            dbHelper.database.close();

            // The position follows the number of the returned question, so the next press counts
            // from the question actually shown.
            questionNumber = quest.number;

            titleText.setText(topicLabel + " " + currentTopicLabel);

            questionBody = quest.question;

            // Blank lines above and below pad the text inside the background area; every redraw of
            // the question uses the same framing.
            questionText.setText("\n" + questionBody + "\n\n");

            questionShown = true;

            questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            explanationBody = quest.explanation;

            answerButton1.setText(quest.answer1);

            answerButton2.setText(quest.answer2);

            answerButton3.setText(quest.answer3);

            answerButton4.setText(quest.answer4);

            correctAnswer = quest.correctAnswer;

            pictureIndex = quest.picture;

            // The new position is saved at once; apply writes asynchronously and does not block
            // the click.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("QuestionKey", questionNumber);
            editor.putString("DbDirectionKey", direction);
            editor.putString("LanguageKey", language);
            editor.putString("TopicKey", topic);
            editor.apply();

            // Resets the question area to the plain background, dropping any picture or red or
            // green colour left from the last question.
            questionText.setBackgroundResource(pictureIds[0]);

            answeredCorrectly = false;


            // With no picture (index 0) the picture and question buttons are both disabled and
            // blanked; otherwise both are enabled with their normal icons.
            if (pictureIndex == 0) {
                pictureButton.setEnabled(false);
                pictureButton.setBackgroundResource(R.drawable.blank);
                questionButton.setEnabled(false);
                questionButton.setBackgroundResource(R.drawable.blank);
            } else {

                pictureButton.setEnabled(true);
                pictureButton.setBackgroundResource(R.drawable.picture);
                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.question);
            }

            // A new ad is requested on every question change.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Next mirrors Previous but steps forward, wraps from 272 to 1 and passes "Forwards".
        if (v.getId() == R.id.btnNext) {

            answered = false;
            loaded = false;
            pictureShown = false;

            answerButton1.setEnabled(true);
            answerButton1.setTextColor(Color.BLUE);
            answerButton2.setEnabled(true);
            answerButton2.setTextColor(Color.BLUE);
            answerButton3.setEnabled(true);
            answerButton3.setTextColor(Color.BLUE);
            answerButton4.setEnabled(true);
            answerButton4.setTextColor(Color.BLUE);
            answerLayout.setBackgroundResource(R.drawable.notebook);
            mainLayout.setBackgroundResource(R.drawable.notebook);

            ExamDatabaseHelper dbHelper = new ExamDatabaseHelper(this);

            try {

                dbHelper.openDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // E.g. on question 272 this gives 273, which the check below turns into 1.
            questionNumber = questionNumber + 1;


            if (questionNumber > 272) {
                questionNumber = 1;
            }

            direction = "Forwards";

            ExamQuestion quest = dbHelper.findQuestion(questionNumber, topic, direction,language);

            dbHelper.database.close();

            questionNumber = quest.number;

            titleText.setText(topicLabel + " " + currentTopicLabel);

            questionBody = quest.question;

            explanationBody = quest.explanation;

            questionText.setText("\n" + questionBody + "\n\n");

            questionShown = true;

            questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            answerButton1.setText(quest.answer1);

            answerButton2.setText(quest.answer2);

            answerButton3.setText(quest.answer3);

            answerButton4.setText(quest.answer4);

            correctAnswer = quest.correctAnswer;

            pictureIndex = quest.picture;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("QuestionKey", questionNumber);
            editor.putString("DbDirectionKey", direction);
            editor.putString("LanguageKey",language);
            editor.putString("TopicKey", topic);
            editor.apply();

            questionText.setBackgroundResource(pictureIds[0]);

            answeredCorrectly = false;

            if (pictureIndex == 0) {
                pictureButton.setEnabled(false);
                pictureButton.setBackgroundResource(R.drawable.blank);
                questionButton.setEnabled(false);
                questionButton.setBackgroundResource(R.drawable.blank);
            } else {

                pictureButton.setEnabled(true);
                pictureButton.setBackgroundResource(R.drawable.picture);
                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.question);
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }

        // The question button's action depends on questionShown and answeredCorrectly. After a
        // right answer, a press while the question shows brings up the explanation; the following
        // press puts the question back with the tip icon, so repeated presses alternate between
        // the two.
        if (v.getId() == R.id.btnQ) {

            // No right answer yet and the question not marked as shown: redraw the question, on
            // red if some answer was wrong and on the plain background otherwise.
            if (!questionShown && !answeredCorrectly) {

                questionText.setText("\n" + questionBody + "\n\n");
                questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                if (answered) {
                    questionText.setBackgroundResource(R.drawable.red);
                }else{
                    questionText.setBackgroundResource(pictureIds[0]);
                }
                titleText.setText(topicLabel + " " + currentTopicLabel);
                questionButton.setBackgroundResource(R.drawable.question);
                questionShown = true;
                pictureShown = false;


            } else if (!questionShown && answeredCorrectly) {

                // The explanation was showing after a right answer: restore the question on green
                // and set the tip icon so the next press returns to the explanation.
                questionText.setText("\n" + questionBody + "\n\n");
                questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                questionText.setBackgroundResource(R.drawable.green);
                titleText.setText(topicLabel + " " + currentTopicLabel);
                questionButton.setBackgroundResource(R.drawable.tip);
                questionShown = true;
                pictureShown = false;


            } else if (questionShown && !answeredCorrectly) {

                // Also reached while a picture covers the area, so this branch brings the question
                // text back.
                questionText.setText("\n" + questionBody + "\n\n");
                questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

                if (answered) {
                    questionText.setBackgroundResource(R.drawable.red);
                }else{
                    questionText.setBackgroundResource(pictureIds[0]);
                }
                titleText.setText(topicLabel + " " + currentTopicLabel);
                questionButton.setBackgroundResource(R.drawable.question);
                questionShown = true;
                pictureShown = false;


            } else if (questionShown && answeredCorrectly) {

                // The explanation is drawn smaller, at 15sp instead of 20sp, and the title gains
                // the explanation label on a second line; questionShown becomes false so the next
                // press takes the restore branch.
                questionText.setText("\n" + explanationBody + "\n\n");//explanation
                questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                questionText.setBackgroundResource(R.drawable.green);
                titleText.setText(topicLabel + " " + currentTopicLabel + "\n " + explanationLabel);
                questionButton.setBackgroundResource(R.drawable.question);
                questionShown = false;
                pictureShown = false;


            }

        }


        // Blanks the text and uses the question's picture as the background, leaving questionShown
        // unchanged.
        if (v.getId() == R.id.btnP) {
            questionText.setText(" ");
            questionText.setBackgroundResource(pictureIds[pictureIndex]);
            pictureShown = true;
            titleText.setText(topicLabel + " " + currentTopicLabel);
            // The icon matches what the next question-button press will do: tip when that press
            // will restore the question over an explanation, and the question icon otherwise.
            if (!questionShown && answeredCorrectly) {
                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.tip);

            } else {

                questionButton.setEnabled(true);
                questionButton.setBackgroundResource(R.drawable.question);
            }
        }

        // The clamp keeps the score within 1..100 before it reaches the progress bar.
        if(score <= 0){
            score = 1;
        }

        if(score >= 100){
            score = 100;
        }
        progressBar.setProgress(score);

        // Star thresholds: up to 35 no stars, 36 to 75 one, 76 to 89 two, 90 and above three. The
        // ranges do not overlap, so exactly one block runs; e.g. a score of 80 lights two stars.
        if(score <= 35){
            starImage1.setImageDrawable(null);
            starImage1.setBackgroundResource(R.drawable.starblank1);
            starImage2.setImageDrawable(null);
            starImage2.setBackgroundResource(R.drawable.starblank1);
            starImage3.setImageDrawable(null);
            starImage3.setBackgroundResource(R.drawable.starblank1);

        }

        if(score > 35 && score <= 75){
            starImage1.setImageDrawable(null);
            starImage1.setBackgroundResource(R.drawable.star1);
            starImage2.setImageDrawable(null);
            starImage2.setBackgroundResource(R.drawable.starblank1);
            starImage3.setImageDrawable(null);
            starImage3.setBackgroundResource(R.drawable.starblank1);

        }


        if(score > 75 && score < 90){
            starImage1.setImageDrawable(null);
            starImage1.setBackgroundResource(R.drawable.star1);
            starImage2.setImageDrawable(null);
            starImage2.setBackgroundResource(R.drawable.star1);
            starImage3.setImageDrawable(null);
            starImage3.setBackgroundResource(R.drawable.starblank1);

        }

        if(score >= 90){
            starImage1.setImageDrawable(null);
            starImage1.setBackgroundResource(R.drawable.star1);
            starImage2.setImageDrawable(null);
            starImage2.setBackgroundResource(R.drawable.star1);
            starImage3.setImageDrawable(null);
            starImage3.setBackgroundResource(R.drawable.star1);

        }




  }


    /**
     * Copies the question database, restores the saved position, binds views and loads the
     * language labels. It then leaves the screen waiting, with the answer, question and picture
     * buttons all disabled until Next or Previous loads a question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // The copy and a test open happen once here; failures of either are only printed.
        ExamDatabaseHelper dbHelper = new ExamDatabaseHelper(this);

        try {
            dbHelper.copyDatabase();
        } catch (IOException e) {

            e.printStackTrace();
        }

        try {

            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closed straight away, so no database stays open between presses.
        dbHelper.database.close();

        prefs  = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // Each key is read only if present, so a first run keeps the field defaults: topic All,
        // question 1, language HIN, direction Forwards.
        if (prefs.contains("TopicKey")) {
            topic  = prefs.getString("TopicKey", "All");

        }

        if (prefs.contains("QuestionKey")) {

            // The restored position is the last one saved, so the first Next loads the question
            // after it and the first Previous the one before it.
            questionNumber = prefs.getInt("QuestionKey", 1);
        }

        if (prefs.contains("LanguageKey")) {
            language = prefs.getString("LanguageKey", "HIN");

        }

        if (prefs.contains("DbDirectionKey")) {
            direction = prefs.getString("DbDirectionKey", "Forwards");

        }


        // The starting flags match a freshly loaded question that has not been answered.
        questionShown =true;
        answeredCorrectly =false;
        answered = false;
        pictureShown= false;

        answerButton1 = findViewById(R.id.btnAns1);
        answerButton2 = findViewById(R.id.btnAns2);
        answerButton3 = findViewById(R.id.btnAns3);
        answerButton4 = findViewById(R.id.btnAns4);


        answerButton1.setOnClickListener(this);
        answerButton2.setOnClickListener(this);
        answerButton3.setOnClickListener(this);
        answerButton4.setOnClickListener(this);

        questionButton = findViewById(R.id.btnQ);
        pictureButton = findViewById(R.id.btnP);

        questionButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);

        prevButton = findViewById(R.id.btnPrev);
        nextButton = findViewById(R.id.btnNext);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        mainLayout = findViewById(R.id.mainRelativeLayout);
        progressBar = findViewById(R.id.progressBar1);

        starImage1 = findViewById(R.id.imagestar1);

        starImage2 = findViewById(R.id.imagestar2);
        starImage3 = findViewById(R.id.imagestar3);

        questionText = findViewById(R.id.tvQuestions);
        titleText  = findViewById(R.id.tvTitle);
        scoreText  = findViewById(R.id.tvScore);
        copyrightText = findViewById(R.id.tvCopyRight);

        answerLayout = findViewById(R.id.relativeLayout);
        answerLayout.setBackgroundResource(R.drawable.notebook);
        mainLayout.setBackgroundResource(R.drawable.notebook);

        loaded = true;

        // Only "EN" picks English strings; "HIN" and any other stored value use the Hindi set.
        // Each case also sets the current topic label to the "All" label, even when a different
        // topic was restored.
        switch(language) {

            case "EN":

                    copyrightLabel = getString(R.string.copyright_en);
                    topicLabel = getString(R.string.topic_en);
                    allLabel = getString(R.string.all_en);
                    energyLabel = getString(R.string.energy_en);
                    forceLabel = getString(R.string.force_en);
                    electricityLabel = getString(R.string.electricity_en);
                    wavesLabel = getString(R.string.waves_en);
                    magneticLabel = getString(R.string.magnetic_en);
                    lensesLabel = getString(R.string.lenses_en);
                    medicalLabel = getString(R.string.medical_en);
                    atomsLabel = getString(R.string.atoms_en);
                    graphLabel = getString(R.string.graph_en);
                    menuTopicLabel = getString(R.string.menu_topic_en);
                    explanationLabel = getString(R.string.explanation_en);
                    currentTopicLabel = allLabel;
                    break;

                case "HIN":

                    copyrightLabel = getString(R.string.copyright_hin);
                    topicLabel = getString(R.string.topic_hin);
                    allLabel = getString(R.string.all_hin);
                    energyLabel = getString(R.string.energy_hin);
                    forceLabel = getString(R.string.force_hin);
                    electricityLabel = getString(R.string.electricity_hin);
                    wavesLabel = getString(R.string.waves_hin);
                    magneticLabel = getString(R.string.magnetic_hin);
                    lensesLabel = getString(R.string.lenses_hin);
                    medicalLabel = getString(R.string.medical_hin);
                    atomsLabel = getString(R.string.atoms_hin);
                    graphLabel = getString(R.string.graph_hin);
                    menuTopicLabel = getString(R.string.menu_topic_hin);
                    explanationLabel = getString(R.string.explanation_hin);
                    currentTopicLabel = allLabel;
                    break;

                default:

                    copyrightLabel = getString(R.string.copyright_hin);
                    topicLabel = getString(R.string.topic_hin);
                    allLabel = getString(R.string.all_hin);
                    energyLabel = getString(R.string.energy_hin);
                    forceLabel = getString(R.string.force_hin);
                    electricityLabel = getString(R.string.electricity_hin);
                    wavesLabel = getString(R.string.waves_hin);
                    magneticLabel = getString(R.string.magnetic_hin);
                    lensesLabel = getString(R.string.lenses_hin);
                    medicalLabel = getString(R.string.medical_hin);
                    atomsLabel = getString(R.string.atoms_hin);
                    graphLabel = getString(R.string.graph_hin);
                    menuTopicLabel = getString(R.string.menu_topic_hin);
                    explanationLabel = getString(R.string.explanation_hin);
                    currentTopicLabel = allLabel;
                    break;
            }

            // No question is loaded yet, so the text area shows the menu prompt and the title is
            // blank.
            copyrightText.setText(copyrightLabel);
            titleText.setText(" ");
            questionText.setText("\n\n"+ menuTopicLabel + "\n");

            pictureButton.setEnabled(false);
            questionButton.setEnabled(false);
            questionButton.setBackgroundResource(R.drawable.blank);
            pictureButton.setBackgroundResource(R.drawable.blank);


            // Answer buttons start empty and disabled on a yellow background with blue text; Next
            // or Previous enables them.
            answerButton1.setText(" ");
            answerButton1.setEnabled(false);
            answerButton2.setText(" ");
            answerButton2.setEnabled(false);
            answerButton3.setText(" ");
            answerButton3.setEnabled(false);
            answerButton4.setText(" ");
            answerButton4.setEnabled(false);
            answerButton1.setBackgroundResource(R.drawable.yellow);
            answerButton2.setBackgroundResource(R.drawable.yellow);
            answerButton3.setBackgroundResource(R.drawable.yellow);
            answerButton4.setBackgroundResource(R.drawable.yellow);
            answerButton1.setTextColor(Color.BLUE);
            answerButton2.setTextColor(Color.BLUE);
            answerButton3.setTextColor(Color.BLUE);
            answerButton4.setTextColor(Color.BLUE);

        }

    /**
     * The inflated items do not last: onPrepareOptionsMenu clears the menu and rebuilds it each
     * time it is prepared.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Saves the same four keys as onPause before closing the shared helper.
     */
    @Override
    protected void onDestroy() {


        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("QuestionKey", questionNumber);
        editor.putString("DbDirectionKey", direction);
        editor .putString("LanguageKey", language);
        editor.putString("TopicKey", topic);
        editor.apply();
        super.onDestroy();
        dbHelper.close();
    }

    /**
     * Item ids 0 to 9 are the ones assigned in onPrepareOptionsMenu. Choosing one sets the topic
     * key and the title but loads nothing, so the new topic first takes effect on the next Next or
     * Previous press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case 0:

                titleText.setText(topicLabel + " " + allLabel);

                topic = "All";
                currentTopicLabel = allLabel;

                return true;

            case 1:
                titleText.setText(topicLabel + " " + energyLabel);
                topic = "Energy";
                currentTopicLabel = energyLabel;

                return true;

            case 2:
                titleText.setText(topicLabel + " " + forceLabel);
                topic = "Force";
                currentTopicLabel = forceLabel;

                return true;
            case 3:
                titleText.setText(topicLabel + " " + electricityLabel);
                topic = "Electricity";
                currentTopicLabel = electricityLabel;

                return true;

            case 4:
                titleText.setText(topicLabel + " " + wavesLabel);
                topic = "Waves";
                currentTopicLabel = wavesLabel;

                return true;

            case 5:
                titleText.setText(topicLabel + " " + magneticLabel);
                topic = "Magnetic";
                currentTopicLabel = magneticLabel;

                return true;

            case 6:
                titleText.setText(topicLabel + " " + lensesLabel);
                topic = "Lenses";
                currentTopicLabel = lensesLabel;

                return true;

            case 7:
                titleText.setText(topicLabel + " " + medicalLabel);
                topic = "Medical";
                currentTopicLabel = medicalLabel;

                return true;

            case 8:
                titleText.setText(topicLabel + " " + atomsLabel);
                topic = "Atoms";
                currentTopicLabel = atomsLabel;

                return true;

            case 9:
                titleText.setText(topicLabel + " " + graphLabel);
                topic = "Graph";
                currentTopicLabel = graphLabel;

                return true;

        // Any other id resets the topic to All, saves the four keys and passes the item on to the
        // superclass.
        default:


            titleText.setText(topicLabel + " " + allLabel);

            topic = "All";
            currentTopicLabel = allLabel;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("QuestionKey", questionNumber);
            editor.putString("DbDirectionKey", direction);
            editor.putString("LanguageKey", language);
            editor.putString("TopicKey", topic);
            editor.apply();

            return super.onOptionsItemSelected(item);
    }
}
    /**
     * Saves position, direction, language and topic whenever the screen leaves the foreground,
     * then closes the shared helper.
     */
    @Override
    protected void onPause() {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("QuestionKey", questionNumber);
        editor.putString("DbDirectionKey", direction);
        editor .putString("LanguageKey", language);
        editor.putString("TopicKey", topic);
        editor.apply();
        super.onPause();
        dbHelper.close();
    }

    /**
     * Rebuilt on each preparation so the item titles use the labels of the current language. Each
     * item's id equals its group id, 0 to 9, matching the cases in onOptionsItemSelected.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        menu.add(Menu.NONE, 0, Menu.NONE, allLabel);
        menu.add(1, 1, Menu.NONE, energyLabel);
        menu.add(2, 2, Menu.NONE, forceLabel);
        menu.add(3, 3, Menu.NONE, electricityLabel);
        menu.add(4, 4, Menu.NONE, wavesLabel);
        menu.add(5, 5, Menu.NONE, magneticLabel);
        menu.add(6, 6, Menu.NONE, lensesLabel);
        menu.add(7, 7, Menu.NONE, medicalLabel);
        menu.add(8, 8, Menu.NONE, atomsLabel);
        menu.add(9, 9, Menu.NONE, graphLabel);


        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Nothing extra is stored in or read from the bundle; the quiz position survives only through
     * the preference keys.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);


    }

    /**
     * After resuming, calls close on the shared helper; no database is opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dbHelper.close();
    }

    /**
     * Only the default state is saved; the score and answer flags are not kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Closes the shared helper once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dbHelper.close();
    }

}
