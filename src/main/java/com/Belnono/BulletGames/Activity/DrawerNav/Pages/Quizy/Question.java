package com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy;

/**
 * A quiz question with four options; answer is the right option, counted from 1.
 */
public class Question {
    public String question;
    public String fade1;
    public String fade2;
    public String fade3;
    public String fade4;
    int answer;

    public Question(String question, String fade1, String fade2, String fade3, String fade4, int answer) {
        this.question = question;
        this.fade1 = fade1;
        this.fade2 = fade2;
        this.fade3 = fade3;
        this.fade4 = fade4;
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }
}
