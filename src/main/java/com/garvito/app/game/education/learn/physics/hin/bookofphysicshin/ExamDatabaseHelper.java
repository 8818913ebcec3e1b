/*
 * Reads exam questions from a prebuilt SQLite file that ships in the app assets and is copied into
 * the app's database directory. copyDatabase writes the asset to the same path that this helper
 * uses for its database name, so findQuestion reads the copied tables through getReadableDatabase.
 * onCreate adds no tables, so lookups need that copy to have run first. findQuestion picks a
 * per-language table, builds four ID-range queries with an optional topic filter, and returns the
 * first row in the preferred direction, then tries the other direction, else null.
 */
package com.garvito.app.game.education.learn.physics.hin.bookofphysicshin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExamDatabaseHelper extends SQLiteOpenHelper {
    Context context;

    SQLiteDatabase database;

    public ExamDatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade means the helper never changes the schema of the
        // copied file.
        super(context, "examQuestions02", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
    }

    //Find the nearest question to an ID, searching in the given direction first:
    public ExamQuestion findQuestion(Integer questionID,String questionTopic,String questionSearchDirection,String QuizLang) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Any value other than "HIN" selects the EN table, so "FR" reads examTestsEN.
        String lang="EN";
        if(QuizLang.equals("EN"))
        {
            lang="EN";
        }
        if(QuizLang.equals("HIN"))
        {
            lang="HIN";
        }

        // When the topic is "All", only this forward query skips rows whose _Topic is empty.
        String forwardQuery = "select * from examTests" + lang + " where _ID >= " + questionID +
                " AND _Topic != '' ORDER BY _ID Asc";
        // Ascending order makes this fallback return the lowest _ID at or below questionID: with
        // IDs 1 to 5 and questionID 9 it returns 1.
        String backwardQuery = "select * from examTests" + lang + " where _ID <= " + questionID + " ORDER BY _ID Asc";
        String forwardDescQuery = "select * from examTests" + lang + " where _ID >= " + questionID + " ORDER BY _ID Desc";
        String backwardDescQuery = "select * from examTests" +  lang + " where _ID <= " + questionID + " ORDER BY _ID Desc";
        String[] topicArgs = null;

        // The topic is passed as a bound argument and only questionID is concatenated; the
        // filtered forward and backward queries carry no ORDER BY.
        if(!questionTopic.equals("All") )
        {
            backwardQuery = "select * from examTests" + lang + " where _ID <= " + questionID + " AND _Topic = ?";
            forwardQuery = "select * from examTests" + lang + " where _ID >= " + questionID + " AND _Topic = ?";
            backwardDescQuery = "select * from examTests" + lang + " where _ID <= " + questionID + " AND _Topic = ?" + " ORDER BY _ID Desc" ;
            forwardDescQuery = "select * from examTests" + lang + " where _ID >= " + questionID + " AND _Topic = ?" + " ORDER BY _ID Desc" ;
            topicArgs = new String[] {questionTopic};
        }

        // Any direction string other than exactly "Forwards" takes the backward branch.
        if (questionSearchDirection.equals("Forwards") )
        {
            Cursor cursor = db.rawQuery(forwardQuery, topicArgs);
            if (cursor != null && cursor.moveToFirst()) // IF there is a forwards question
            {
                // The twelve values are read by column position, so the table's column order must
                // match the constructor, with integers at positions 0, 6, 8 and 9.
                ExamQuestion question = new ExamQuestion(cursor.getInt(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getInt(6),cursor.getString(7),cursor.getInt(8), cursor.getInt(9), cursor.getString(10),cursor.getString(11));
                cursor.close();
                // The database is closed before each return, so every call opens it again.
                db.close();
                return question;
            }
            else // FIND a Backward Question
            {
                cursor.close();
                Cursor cursor2 = db.rawQuery(backwardQuery, topicArgs);
                if (cursor2 != null && cursor2.moveToFirst()) //Check for a Backwards question
                {
                    //If there is a question, return it.
                    ExamQuestion question = new ExamQuestion(cursor2.getInt(0),
                            cursor2.getString(1), cursor2.getString(2),
                            cursor2.getString(3), cursor2.getString(4),
                            cursor2.getString(5), cursor2.getInt(6),cursor2.getString(7),cursor2.getInt(8), cursor2.getInt(9), cursor2.getString(10),cursor2.getString(11));
                    cursor2.close();
                    db.close();
                    return question;
                }
                cursor2.close();
            }
        }
        else //BACKWARD DIRECTION
        {
            // Descending order returns the nearest _ID at or below questionID.
            Cursor cursor = db.rawQuery(backwardDescQuery, topicArgs);
            if (cursor != null && cursor.moveToFirst()) // IF there is a backwards question
            {
                ExamQuestion question = new ExamQuestion(cursor.getInt(0),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getInt(6),cursor.getString(7),cursor.getInt(8), cursor.getInt(9), cursor.getString(10),cursor.getString(11));
                cursor.close();
                db.close();
                return question;
            }
            else // FIND a Forward Question
            {
                cursor.close();
                // Descending order here returns the highest matching _ID: with questionID 3 and
                // rows 5 to 9, it returns 9.
                Cursor cursor2 = db.rawQuery(forwardDescQuery, topicArgs);
                if (cursor2 != null && cursor2.moveToFirst()) //Check for a Forwards question
                {
                    //If there is a question, return it.
                    ExamQuestion question = new ExamQuestion(cursor2.getInt(0),
                            cursor2.getString(1), cursor2.getString(2),
                            cursor2.getString(3), cursor2.getString(4),
                            cursor2.getString(5), cursor2.getInt(6),cursor2.getString(7),cursor2.getInt(8), cursor2.getInt(9), cursor2.getString(10),cursor2.getString(11));
                    cursor2.close();
                    db.close();
                    return question;
                }
                cursor2.close();
            }

        }

        // Reached when neither direction matches, such as a topic with no rows.
        db.close();
        return null;
    }

    public void copyDatabase() throws IOException {
        InputStream myInput;
        String outputFileName;
        String filepath;

        // The asset is opened first, so a missing asset throws IOException before any directory or
        // file is created.
        myInput = context.getAssets().open("examQuestions02");


        filepath = context.getDatabasePath("examQuestions02").getParent();

        // FileOutputStream fails if the parent directory is missing; mkdir creates only one level.
        File f = new File(filepath);
        if (!f.exists()) {
            f.mkdir();
        }

        outputFileName =
                context.getDatabasePath("examQuestions02").getParent() + "/"
                        + "examQuestions02";

        // An existing database file at this path is overwritten, not appended to.
        OutputStream myOutput = new FileOutputStream(outputFileName);

        byte[] buffer = new byte[1024];
        int length;
        // The loop ends when read returns -1 at end of stream and copies up to 1024 bytes per
        // pass.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void openDatabase() {
        String dbPath =
                context.getDatabasePath("examQuestions02").getParent() + "/"
                        + "examQuestions02";
        // The handle is kept in the database field and not used by findQuestion;
        // CREATE_IF_NECESSARY yields an empty file if copyDatabase never ran.
        database = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS
                        | SQLiteDatabase.CREATE_IF_NECESSARY
                        | SQLiteDatabase.OPEN_READWRITE);

    }
}
