/*
 * Holds a fixed bank of 21 multiple-choice questions about Matka terms and hands them out at
 * random without repeats. questions() builds the bank afresh on every call. takeRandomQuestion
 * filters that fresh copy against a caller-owned list of questions already used, picks one and
 * records it in that list. The caller's list is the only state that persists between picks, so
 * keeping it for the whole quiz is what prevents repeats.
 */
package com.Belnono.BulletGames.Activity.DrawerNav.Pages.Quizy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Questions {

    /**
     * Returns a new ArrayList on every call, so callers may remove entries from it without
     * affecting later calls. The order of entries here does not change the odds of any question
     * being picked.
     */
    public static ArrayList<Question> questions() {

        ArrayList<Question> questions = new ArrayList<>();

        // Each Question takes the prompt, four option texts in display order, and the 1-based
        // number of the correct option; here 1 marks the first text.
        questions.add(new Question(
                "What is a 'Single Patti' in Matka?",
                "A single-digit number",
                "A three-digit result",
                "A pair of numbers",
                "A winning bet",
                1
        ));

        questions.add(new Question(
                "What does 'Matka' refer to in Matka-Satta?",
                "A lottery game",
                "A type of pot",
                "A game of cards",
                "A betting strategy",
                1
        ));

        questions.add(new Question(
                "What is a 'Jodi' in Matka?",
                "A single number",
                "A pair of numbers",
                "A three-digit result",
                "A winning bet",
                2
        ));

        questions.add(new Question(
                "What is a 'Patti' in Matka?",
                "A pair of numbers",
                "A three-digit result",
                "A winning strategy",
                "A single-digit number",
                2
        ));

        questions.add(new Question(
                "What is the role of a 'Bookie' in Matka?",
                "To organize bets",
                "To play the game",
                "To announce results",
                "To set the rules",
                1
        ));

        questions.add(new Question(
                "What is a 'Single Ank' in Matka?",
                "A pair of numbers",
                "A single-digit number",
                "A three-digit number",
                "A lottery ticket",
                2
        ));

        questions.add(new Question(
                "What does 'Open' mean in Matka?",
                "The first number in a result",
                "The final result",
                "A betting term",
                "A game type",
                1
        ));

        questions.add(new Question(
                "What is 'Close' in Matka terminology?",
                "A type of bet",
                "The second part of a result",
                "A game strategy",
                "A single-digit result",
                2
        ));

        questions.add(new Question(
                "What is 'Half Sangam' in Matka?",
                "A type of card game",
                "A combination of Open and Close results",
                "A lottery system",
                "A three-digit number bet",
                2
        ));

        questions.add(new Question(
                "What is the primary goal of playing Matka?",
                "To guess a single number",
                "To predict results and win money",
                "To collect Jodis",
                "To create Patti combinations",
                2
        ));

        // An answer of 3 points at the third text, "The combined Open and Close result".
        // QuizDialog2 maps 3 to option C.
        questions.add(new Question(
                "What does 'Final Ank' represent in Matka?",
                "A single-digit result",
                "The last number of the game",
                "The combined Open and Close result",
                "The main betting number",
                3
        ));

        questions.add(new Question(
                "What does 'Kalyan Matka' refer to?",
                "A type of lottery",
                "A specific betting strategy",
                "A Matka game market",
                "A set of winning rules",
                3
        ));

        questions.add(new Question(
                "What is a 'King' in Matka?",
                "The highest single-digit number",
                "A term for a bookmaker",
                "A player who wins most bets",
                "The best combination in the game",
                1
        ));

        questions.add(new Question(
                "What is the term 'Cut Number' used for in Matka?",
                "A special three-digit combination",
                "A method to reduce stakes",
                "A number derived from a Jodi",
                "A strategy for quick results",
                3
        ));

        questions.add(new Question(
                "What is the significance of 'Panel Chart' in Matka?",
                "Shows historical results",
                "Displays winning odds",
                "Indicates player rankings",
                "Lists upcoming games",
                1
        ));

        questions.add(new Question(
                "What does 'SP' stand for in Matka terminology?",
                "Single Pair",
                "Single Patti",
                "Special Prize",
                "Split Profit",
                2
        ));

        questions.add(new Question(
                "What is 'DP' in Matka betting?",
                "Double Profit",
                "Double Patti",
                "Daily Play",
                "Dual Pair",
                2
        ));

        questions.add(new Question(
                "What does 'Farak' mean in Matka calculations?",
                "The difference between two numbers",
                "A unique bet type",
                "The sum of digits",
                "A random generated number",
                1
        ));

        questions.add(new Question(
                "What does 'Cycle Patti' refer to in Matka?",
                "A betting cycle",
                "A specific Patti sequence",
                "A type of result pattern",
                "A high-value bet",
                2
        ));

        questions.add(new Question(
                "What is the 'Matka Result Timing'?",
                "The time when bets are placed",
                "The schedule for result declaration",
                "The duration of a game",
                "The interval for special games",
                2
        ));

        questions.add(new Question(
                "What is the meaning of 'Satta King'?",
                "The most popular Matka game",
                "The highest winner in Matka",
                "A market leader in betting",
                "A title given to a top bookmaker",
                2
        ));

        return questions;
    }

    /**
     * Picks uniformly from the questions not yet in list and appends the pick to list, which then
     * records every question shown. The same question does not come up twice in one quiz.
     */
    public static Question takeRandomQuestion(List<Question> list) {
        ArrayList<Question> arrayList = questions();
        // Matching is by question text rather than by object, because each call builds new
        // Question objects. With three earlier picks in list, 18 questions remain to choose from.
        arrayList.removeIf(q -> list.stream().anyMatch(done -> done.question.equals(q.question)));

        // Only reachable once list holds all 21 questions; a quiz takes ten.
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No questions available to select.");
        }

        Random random = new Random();
        // nextInt(size) yields 0 to size-1, so with 18 questions left each has a 1 in 18 chance.
        int randomIndex = random.nextInt(arrayList.size());
        Question randomQuestion = arrayList.get(randomIndex);
        // Removes the pick from this call's fresh copy only. Later calls leave it out because it
        // is in list.
        arrayList.remove(randomIndex);
        // Appending changes the caller's list. QuizDialog2 relies on this to fill questionsDone.
        list.add(randomQuestion);
        return randomQuestion;
    }

}
