/*
 * Builds the allowed bid numbers for one game type. freshLists picks a generator by type and
 * stores the result in the two public lists, which callers read afterwards. panas walks digit
 * ranks in non-decreasing order, and allPanas joins the three pana kinds for the sangam types,
 * whose entries are joined with a hyphen.
 */
package com.Belnono.BulletGames.BiddingArrays;

import java.util.ArrayList;

/**
 * The numbers a bid may take for each game type. Panas are three digits in rising order, with 0
 * counted as the highest (after 9), for example "120", "100", "550".
 */
public class ArrayHolder {

    boolean starLine;
    public ArrayList<String> numbersOpen = new ArrayList<>();
    public ArrayList<String> numbersClose = new ArrayList<>();

    public ArrayHolder(boolean starLine) {
        this.starLine = starLine;
    }

    /**
     * 1 Single Digit, 2 Jodi Digit, 3 Single Pana, 4 Double Pana, 5 Triple Pana, 6 Half Sangam
     * (open: "digit-pana", close: "pana-digit"), 7 Full Sangam ("pana-pana", same list for both).
     * Types 1 to 5 fill only the open list.
     */
    public void freshLists(int gameType) {
        // Fresh list objects on every call, so an earlier type's entries never linger and the type
        // 7 aliasing below does not carry over; a type outside 1 to 7 leaves both lists empty.
        numbersOpen = new ArrayList<>();
        numbersClose = new ArrayList<>();
        if (gameType == 1) {
            numbersOpen = gali(false);
        } else if (gameType == 2) {
            numbersOpen = gali(true);
        } else if (gameType == 3 || gameType == 4 || gameType == 5) {
            numbersOpen = panas(gameType);
        } else if (gameType == 6) {
            ArrayList<String> panas = allPanas();
            for (String digit : gali(false))
                for (String pana : panas)
                    numbersOpen.add(digit + "-" + pana);
            // Each list holds 10 × 220 = 2,200 entries, since allPanas returns 120 single, 90
            // double and 10 triple panas.
            for (String pana : panas)
                for (String digit : gali(false))
                    numbersClose.add(pana + "-" + digit);
        } else if (gameType == 7) {
            ArrayList<String> panas = allPanas();
            for (String openPana : panas)
                for (String closePana : panas)
                    numbersOpen.add(openPana + "-" + closePana);
            // Both fields now point at one list of 220 × 220 = 48,400 entries, so changing either
            // changes the other.
            numbersClose = numbersOpen;
        }
    }

    /**
     * Jodi: "00" to "99"; otherwise "0" to "9".
     */
    public static ArrayList<String> gali(boolean jodi) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < (jodi ? 100 : 10); i++)
            list.add((jodi && i < 10 ? "0" : "") + i);
        return list;
    }

    private static ArrayList<String> allPanas() {
        ArrayList<String> list = panas(3);
        list.addAll(panas(4));
        list.addAll(panas(5));
        return list;
    }

    /**
     * 3: three different digits, 4: exactly two alike, 5: all three alike. Digits are walked by
     * rank 1..10, where rank 10 is the digit 0.
     */
    private static ArrayList<String> panas(int gameType) {
        ArrayList<String> list = new ArrayList<>();
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++) {
                    // Ranks never decrease, so alike counts equal neighbours: ranks (5, 5, 10)
                    // give 1 and print "550", ranks (7, 7, 7) give 2, and any other gameType adds
                    // nothing.
                    int alike = (a == b ? 1 : 0) + (b == c ? 1 : 0);
                    if ((gameType == 3 && alike == 0) || (gameType == 4 && alike == 1) || (gameType == 5 && alike == 2))
                        list.add("" + (a % 10) + (b % 10) + (c % 10));
                }
        return list;
    }
}
