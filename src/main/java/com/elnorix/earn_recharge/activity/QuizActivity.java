/*
 * Loads multiple-choice questions from the quiz.json asset and shows one at a time with its four
 * answers, moving on after every tap, right or wrong. A tap is judged by comparing the tapped
 * view's text with the question's right answer text. A match asks TodayOfferImpl to credit tag
 * "7"; a miss shows the right answer. position holds the index of the question on screen, is set
 * only by showQuestion, and is what answer reads.
 */
package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferImpl;
import com.elnorix.earn_recharge.activity.todayOffer.TodayOfferView;
import com.elnorix.earn_recharge.utils.MyUtils;
import com.elnorix.earn_recharge.utils.QuizQuestionlist;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class is used for the Quiz: one question at a time; the right answer earns credits. rightAns
 * holds the text of the right answer.
 */
public class QuizActivity extends Activity implements TodayOfferView {
    /**
     * Answer views in the order A to D; showQuestion fills them from the answers in the same
     * order.
     */
    static final int[] ANSWERS = {R.id.txtAnsA, R.id.txtAnsB, R.id.txtAnsC, R.id.txtAnsD};
    ArrayList<QuizQuestionlist> arrayQuiz = new ArrayList<>();
    int position;
    TodayOfferImpl todayOfferImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quiz);
        todayOfferImpl = new TodayOfferImpl(this, this);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(R.string.quiz);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or malformed asset is only logged, and questions parsed before the error stay
        // in the list.
        try {
            JSONArray jsonArray = new JSONArray(MyUtils.readAsset(this, "quiz.json"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                QuizQuestionlist quiz = new QuizQuestionlist();
                quiz.setId(j.optInt("id"));
                quiz.setStrQuestion(j.optString("question"));
                quiz.setStrAns_A(j.optString("a"));
                quiz.setStrAns_B(j.optString("b"));
                quiz.setStrAns_C(j.optString("c"));
                quiz.setStrAns_D(j.optString("d"));
                quiz.setRightAns(j.optString("rightAns"));
                arrayQuiz.add(quiz);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        for (int answer : ANSWERS) {
            findViewById(answer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer is identified by its visible text, not by which view was tapped,
                    // so two equal answer texts would both count as right.
                    answer(((TextView) v).getText().toString());
                }
            });
        }
        showQuestion(0);
    }

    /**
     * Shows the question at index, counted round the list, with its four answers.
     */
    private void showQuestion(int index) {
        // The modulo wraps past the end: with 10 questions, index 10 shows question 0 again.
        position = index % arrayQuiz.size();
        QuizQuestionlist quiz = arrayQuiz.get(position);
        ((TextView) findViewById(R.id.txtQuestion)).setText(quiz.getStrQuestion());
        String[] answers = {quiz.getStrAns_A(), quiz.getStrAns_B(), quiz.getStrAns_C(), quiz.getStrAns_D()};
        for (int i = 0; i < ANSWERS.length; i++) {
            ((TextView) findViewById(ANSWERS[i])).setText(answers[i]);
        }
    }

    private void answer(String answer) {
        if (answer.equals(arrayQuiz.get(position).getRightAns())) {
            todayOfferImpl.linkOpend("7");
        } else {
            MyUtils.showMessage(this, getString(R.string.wrong_answer, arrayQuiz.get(position).getRightAns()));
        }
        // Advances after both outcomes, so a wrong answer cannot be retried on the same question.
        showQuestion(position + 1);
    }

    @Override
    public void showMessge(String message, boolean response) {
        // The response flag is ignored here; only the message is shown, and no balance label is
        // updated.
        MyUtils.showMessage(this, message);
    }
}
