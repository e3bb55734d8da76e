/*
 * Carries five sign-up strings unchanged: the constructor copies its parameters into public
 * fields, mostly capitalised, without checking or trimming them.
 */
package com.Belnono.Utils.API.Auth;

/**
 * The sign-up form's values, as Authentication sends them.
 */
public class RegisterSpecs {
    public String userName;
    public String Phone;
    public String Email;
    public String Password;
    public String Pin;

    public RegisterSpecs(String userName, String phone, String email, String password, String pin) {
        this.userName = userName;
        this.Phone = phone;
        this.Email = email;
        this.Password = password;
        this.Pin = pin;
    }
}
