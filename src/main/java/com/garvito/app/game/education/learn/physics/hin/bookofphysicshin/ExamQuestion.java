/*
 * Holds one exam question: its number, the question, four answer texts, which answer is right, an
 * explanation, a picture value, a level, a topic and a source. The constructor only copies its
 * twelve arguments in order, and callers read the package-private fields directly, as the tests do
 * with number, answer2 and correctAnswer.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

/**
 * One row of an examTests table, in the column order that ExamDatabaseHelper.findQuestion reads.
 */
public class ExamQuestion {
    int number;
    String question;
    String answer1;
    String answer2;
    String answer3;
    String answer4;
    /**
     * Runs from 1 to 4 and names which of answer1 to answer4 is right, as MainActivityTest.answer
     * matches it against the four buttons in order.
     */
    int correctAnswer;
    String explanation;
    int picture;
    int level;
    String topic;
    String source;

    public ExamQuestion(int number, String question, String answer1, String answer2,
                        String answer3, String answer4, int correctAnswer, String explanation,
                        int picture, int level, String topic, String source) {
        this.number = number;
        this.question = question;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.correctAnswer = correctAnswer;
        this.explanation = explanation;
        this.picture = picture;
        this.level = level;
        this.topic = topic;
        this.source = source;
    }
}
