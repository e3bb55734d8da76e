/*
 * Stores and loads the logged-in user through Prefs under one key: setInstance writes the whole
 * object, getInstance reads a new copy, and isAuthenticated only checks that an entry exists.
 * Setters change just the object in hand, so a change is kept only once that object is passed to
 * setInstance.
 */
package com.Belnono.Utils.API;

import android.content.Context;

import com.bulletgames.plugin.Application.Prefs;

/**
 * The logged-in user, kept in Prefs under "user" (Gson, so plain fields).
 */
public class User {
    /**
     * Static but not final, so every read and write shares whatever value it holds at the time.
     */
    static String PREFS_KEY = "user";
    String userID;
    String userName;
    String phone;
    String email;
    String pin;
    String wallet;
    String adminPhone;
    boolean state;

    public User() {

    }

    public User(String userID, String userName, String phone, String email, String pin, String wallet, String adminPhone, boolean state) {
        this.userID = userID;
        this.userName = userName;
        this.phone = phone;
        this.email = email;
        this.pin = pin;
        this.wallet = wallet;
        this.adminPhone = adminPhone;
        this.state = state;
    }

    public static void setInstance(Context c, User v) {
        new Prefs(c).setObj(PREFS_KEY, v);
    }

    /**
     * Not static, yet it uses no field, so callers write new User().getInstance(context).
     */
    public User getInstance(Context context) {
        return new Prefs(context).getObj(PREFS_KEY, User.class);
    }

    public static boolean isAuthenticated(Context context) {
        return new Prefs(context).has(PREFS_KEY, User.class);
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
