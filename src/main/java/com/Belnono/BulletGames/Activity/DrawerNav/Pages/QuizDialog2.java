/*
 * Runs a ten-question multiple-choice quiz drawn without repeats from Questions, with a StepView
 * showing progress and a Toast showing the score at the end. A tap disables the four options and
 * greys the chosen one. After one second, check scores the pick, turns a wrong pick red and the
 * correct option green. After another second, resetQuiz either loads the next question or, once
 * the tenth is answered, shows the score and dismisses the dialog. questionsDone, questionIndex
 * and score carry state across questions for the life of the dialog.
 */
package com.Belnono.BulletGames.Activity.DrawerNav.Pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy.Question;
import com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy.Questions;
import com.Belnono.R;
import com.bulletgames.plugin.Application.Dialog.TransparentDialog;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.Objects;

public class QuizDialog2 extends TransparentDialog {
    private StepView stepView;
    private TextView firstNumber;
    private Button optionA, optionB, optionC, optionD;
    Question currentQuestion;

    /**
     * Starts at -1 so the first ++ in generateQuestion gives step 0. After ten questions it holds
     * 9, which resetQuiz treats as the end.
     */
    int questionIndex = -1;
    int score = 0;

    /**
     * Passed to takeRandomQuestion, which appends each pick. It grows by one per question and
     * keeps the ten questions of a quiz distinct.
     */
    private ArrayList<Question> questionsDone = new ArrayList<>();

    public QuizDialog2(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);

        // Stretches the dialog window to fill the screen both ways. requireNonNull throws if the
        // dialog has no window yet.
        Objects.requireNonNull(dialog.getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimated(android.R.style.Animation_Dialog);

        initViews();
        generateQuestion();
    }

    private void initViews() {
        this.firstNumber = getTextView(R.id.first_number);

        this.optionA = (Button) getView(R.id.option_a);
        this.optionB = (Button) getView(R.id.option_b);
        this.optionC = (Button) getView(R.id.option_c);
        this.optionD = (Button) getView(R.id.option_d);

        this.stepView = (StepView) getView(R.id.step_view);

        // The numbers 1 to 4 here match option1 to option4 and the 1-based answer stored in
        // Question.
        optionA.setOnClickListener(v -> checkAnswer(optionA, 1));

        optionB.setOnClickListener(v -> checkAnswer(optionB, 2));

        optionC.setOnClickListener(v -> checkAnswer(optionC, 3));

        optionD.setOnClickListener(v -> checkAnswer(optionD, 4));

    }

    private void generateQuestion() {
        currentQuestion = Questions.takeRandomQuestion(questionsDone);

        stepView.go(++questionIndex, true);

        firstNumber.setText(currentQuestion.question);
        optionA.setText(currentQuestion.option1);
        optionB.setText(currentQuestion.option2);
        optionC.setText(currentQuestion.option3);
        optionD.setText(currentQuestion.option4);

    }

    private void checkAnswer(Button button, int ansNo) {
        // A fixed colour marks the pick while the verdict is held back for one second.
        button.setBackgroundColor(0XDAABADB1);
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);

        new Handler().postDelayed(() -> check(button, ansNo), 1000);
    }

    private void check(Button button, int ansNo) {
        if (ansNo == currentQuestion.getAnswer()) {
            score += 1;
            button.setBackgroundColor(Color.GREEN);
        } else {
            button.setBackgroundColor(Color.RED);
        }

        // This runs for right and wrong picks alike, so the correct option ends up green whichever
        // button was tapped. A right pick is simply coloured green twice.
        this.getButtonByAnswer(currentQuestion.getAnswer()).setBackgroundColor(Color.GREEN);

        new Handler().postDelayed(this::resetQuiz, 1000);
    }

    private Button getButtonByAnswer(int answerNo) {
        // Any number other than 1, 2 or 3 maps to option D.
        return (answerNo == 1) ? optionA : ((answerNo == 2) ? optionB : ((answerNo == 3) ? optionC : optionD));
    }

    private void resetQuiz() {
        // 9 means the tenth question (indices 0 to 9) has just been answered. Finishing here skips
        // the reset, so no eleventh question is drawn.
        if (questionIndex == 9) {
            done();
            return;
        }
        optionA.setBackgroundColor(Color.WHITE);
        optionB.setBackgroundColor(Color.WHITE);
        optionC.setBackgroundColor(Color.WHITE);
        optionD.setBackgroundColor(Color.WHITE);

        optionA.setEnabled(true);
        optionB.setEnabled(true);
        optionC.setEnabled(true);
        optionD.setEnabled(true);

        generateQuestion();
    }

    private void done() {
        Toast.makeText(dialog.getContext(), "Score : " + score, Toast.LENGTH_SHORT).show();
        this.dismiss();
    }

}
