/*
 * Holds one quiz question: its text and four option strings in public fields, plus the correct
 * option's number, which code outside the package reads only through getAnswer; nothing checks
 * that it lies between 1 and 4.
 */
package com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy;

/**
 * A quiz question with four options; answer is the right option, counted from 1.
 */
public class Question {
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    int answer;

    public Question(String question, String option1, String option2, String option3, String option4, int answer) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }
}
