/*
 * Keeps the last values passed to its two setters; both overwrite starLine, so whichever ran last
 * decides it, and gameType is kept as a string.
 */
package com.Belnono.BulletGames.BiddingArrays;

/**
 * Records the bidding sheet's current lists and which session tab is checked.
 */
public class BidArray {

    boolean starLine;
    String gameType;
    boolean openChecked;

    public void applyLists(boolean starLine, String gameType) {
        this.starLine = starLine;
        this.gameType = gameType;
    }

    public void setChecked(boolean starLine, boolean openChecked) {
        this.starLine = starLine;
        this.openChecked = openChecked;
    }
}
