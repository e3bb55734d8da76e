/*
 * Holds one bid-history entry as seven strings, set only by the constructor and read through
 * getters, so an entry does not change once built.
 */
package com.Belnono.Utils.API.Collection;

/**
 * One entry of "bid_data": game_name, pana, session, digits, closedigits, points, bid_date.
 */
public class BidHistoryItem {
    String name;
    String pana;
    String session;
    String digits;
    String closedDigit;
    String points;
    String date;

    /**
     * Parameters take the keys in the order listed above, game_name first and bid_date last; all
     * are strings, so swapped arguments still compile.
     */
    public BidHistoryItem(String name, String pana, String session, String digits, String closedDigit, String points, String date) {
        this.name = name;
        this.pana = pana;
        this.session = session;
        this.digits = digits;
        this.closedDigit = closedDigit;
        this.points = points;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getPana() {
        return pana;
    }

    public String getSession() {
        return session;
    }

    public String getDigits() {
        return digits;
    }

    public String getClosedDigit() {
        return closedDigit;
    }

    public String getPoints() {
        return points;
    }

    public String getDate() {
        return date;
    }
}
