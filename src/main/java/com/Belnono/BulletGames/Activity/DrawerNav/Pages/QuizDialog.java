/*
 * Runs a one-question-at-a-time arithmetic quiz. Each question pairs two random numbers from 1 to
 * 10 with one of four operators, and four buttons show the correct result mixed with three nearby
 * wrong ones. Building the dialog wires the buttons and asks the first question. A tap disables
 * all four buttons and colours the tapped one by whether its number equals correctAnswer. About a
 * second later, resetQuiz clears the colours, re-enables the buttons and asks a new question.
 * correctAnswer is the only state shared between asking and checking, and each new question
 * replaces it.
 */
package com.Belnono.BulletGames.Activity.DrawerNav.Pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Belnono.R;
import com.bulletgames.plugin.Application.Dialog.TransparentDialog;

import java.util.Random;

public class QuizDialog extends TransparentDialog {

    private TextView firstNumber, symbol, secondNumber;
    private Button optionA, optionB, optionC, optionD;
    /**
     * Result of the question on screen. generateQuestion sets it and checkAnswer compares it with
     * the parsed text of the tapped button.
     */
    private int correctAnswer;

    public QuizDialog(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);

        setAnimated(android.R.style.Animation_Dialog);

        // initViews must run before generateQuestion, because generateQuestion writes into the
        // views that initViews looks up; reversing the two would dereference null fields.
        initViews();
        generateQuestion();
    }

    private void initViews() {
        this.firstNumber = getTextView(R.id.first_number);
        this.symbol = getTextView(R.id.symbol);
        this.secondNumber = getTextView(R.id.second_number);

        this.optionA = (Button) getView(R.id.option_a);
        this.optionB = (Button) getView(R.id.option_b);
        this.optionC = (Button) getView(R.id.option_c);
        this.optionD = (Button) getView(R.id.option_d);

        // Each listener passes its own button, so checkAnswer can read that button's number and
        // colour that same button.
        optionA.setOnClickListener(view -> checkAnswer(optionA));

        optionB.setOnClickListener(view -> checkAnswer(optionB));

        optionC.setOnClickListener(view -> checkAnswer(optionC));

        optionD.setOnClickListener(view -> checkAnswer(optionD));

    }

    private void generateQuestion() {
        // Generate random numbers for the question
        Random random = new Random();
        int num1 = random.nextInt(10) + 1; // 1 to 10
        int num2 = random.nextInt(10) + 1; // 1 to 10

        // Select a random operator
        String[] operators = {"+", "-", "*", "/"};
        String operator = operators[random.nextInt(operators.length)];

        // Calculate the correct answer based on the chosen operator
        int answer;
        // Subtraction and division follow Java int rules. For example, 3 - 8 gives -5 and 7 / 2
        // gives 3 with the remainder dropped. The default branch is not reachable from the four
        // listed operators.
        switch (operator) {
            case "+":
                answer = num1 + num2;
                break;
            case "-":
                answer = num1 - num2;
                break;
            case "*":
                answer = num1 * num2;
                break;
            case "/":
                answer = num1 / num2; // Integer division
                break;
            default:
                answer = 0;
        }

        // Set the question details to the TextViews
        firstNumber.setText(String.valueOf(num1));
        symbol.setText(operator);
        secondNumber.setText(String.valueOf(num2));

        // Store the correct answer for later comparison
        correctAnswer = answer;

        // Generate random answer options
        int[] answers = generateAnswers(answer);
        optionA.setText(String.valueOf(answers[0]));
        optionB.setText(String.valueOf(answers[1]));
        optionC.setText(String.valueOf(answers[2]));
        optionD.setText(String.valueOf(answers[3]));
    }

    /**
     * Puts the correct value in slot 0 and fills slots 1 to 3 with distinct values 1 to 5 away
     * from it. It then shuffles so the correct value can land in any slot. For a correct answer of
     * 7, the wrong options come from 2..6 and 8..12, so none can equal 7.
     */
    private int[] generateAnswers(int correctAnswer) {
        Random random = new Random();
        int[] answers = new int[4];
        answers[0] = correctAnswer; // Correct answer

        // Generate three random incorrect answers
        for (int i = 1; i < answers.length; i++) {
            int randomOption = random.nextInt(5) + 1; // Random option between 1 and 5
            answers[i] = (random.nextBoolean()) ? correctAnswer + randomOption : correctAnswer - randomOption;
            // A wrong option that another one already shows is drawn again
            for (int j = 1; j < i; j++)
                if (answers[j] == answers[i]) {
                    // Stepping i back makes the outer loop redraw this same slot. There are ten
                    // candidate values and only three slots to fill, so the redraws end.
                    i--;
                    break;
                }
        }

        // Shuffle the options to make the correct answer random
        shuffleArray(answers);

        return answers;
    }

    /**
     * Fisher–Yates shuffle in place: from the last slot down to slot 1, each slot is swapped with
     * a random slot at or below it. The caller's array is reordered and nothing is returned.
     */
    private void shuffleArray(int[] array) {
        Random random = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            // Simple swap
            int temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }
    }

    private void checkAnswer(Button button) {
        // One answer per question: the options stay disabled until resetQuiz.
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
        // The button text was written from an int in generateQuestion, so it parses back to
        // exactly one of the four option values.
        if (Integer.parseInt(button.getText().toString()) == correctAnswer) {
            button.setBackgroundColor(Color.GREEN);
        } else {
            button.setBackgroundColor(Color.RED);
        }

        // new Handler() binds to the current thread's looper, so resetQuiz runs on this thread
        // about 1000 ms after the tap.
        new Handler().postDelayed(this::resetQuiz, 1000);
    }

    /**
     * White backgrounds and enabled buttons are restored before the next question, so the previous
     * result's colour and lock do not carry over.
     */
    private void resetQuiz() {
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

}
