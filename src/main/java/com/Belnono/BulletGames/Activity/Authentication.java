/*
 * Runs phone-and-password login and a two-step registration against the server, driving one shared
 * progress dialog through every step. Login posts the credentials and, on success, stores a User
 * built from the response with User.setInstance before calling the caller's OnResult. Register
 * first posts the phone to the mobile check; on success RegisterFinally posts the full details and
 * then logs in with the same phone and password, so registration ends with the same stored user as
 * login. At any step a failed status hides the dialog and toasts the server message, and OnResult
 * is not called.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;
import android.widget.Toast;

import com.Belnono.Utils.API.Auth.RegisterSpecs;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Application.Dialog.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class Authentication {
    Activity activity;
    ProgressDialog dialog;
    /**
     * Read once in the constructor; performLogin does not update it.
     */
    public boolean isAuthenticated;

    public Authentication(Activity activity) {
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        isAuthenticated = User.isAuthenticated(activity);
    }

    public void Login(String phone, String password, OnResult result) {
        performLogin(phone, password, result, false);
    }

    public void performLogin(String phone, String password, OnResult result, boolean isReg) {
        dialog.setMessage("Logging in...");
        // During registration the dialog is already showing from Register, so only its message
        // changes here.
        if (!isReg)
            dialog.show();
        new Server(activity, PostTo.LOGIN, false).POST(getLoginDetails(phone, password), (object, msg, status) -> {
            if (status) {
                try {
                    // A missing key in the response throws JSONException, rethrown unchecked, so
                    // the dialog stays up and OnResult is not called.
                    User.setInstance(activity, new User(
                            object.getString("user_id"),
                            object.getString("user_name"),
                            object.getString("mobile"),
                            object.getString("email"),
                            object.getString("security_pin"),
                            null,
                            object.getString("mobile_no"),
                            false
                    ));
                    dialog.hide();
                    result.onResultSuccess();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                dialog.hide();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Body keys are "mobile" and "password", matching what performLogin posts.
     */
    JSONObject getLoginDetails(String phone, String password) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("password", password);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return object;
    }

    public void Register(RegisterSpecs specs, OnResult result) {
        dialog.setMessage("Checking for phone");
        dialog.show();
        // A true status lets registration go on with the dialog still showing; a false one stops
        // here with the server message.
        new Server(activity, PostTo.CHECK_MOBILE, false).POST(getMobileCheck(specs), (object, msg, status) -> {
            if (status) {
                RegisterFinally(specs, result);
            } else {
                dialog.hide();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void RegisterFinally(RegisterSpecs specs, OnResult result) {
        dialog.setMessage("Registering...");
        new Server(activity, PostTo.SIGN_IN, false).POST(getRegisterDetails(specs), (object, msg, status) -> {
            if (status) {
                // isReg is true so performLogin skips dialog.show(), reusing the dialog shown by
                // Register.
                performLogin(specs.Phone, specs.Password, result, true);
            } else {
                dialog.hide();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    JSONObject getMobileCheck(RegisterSpecs specs) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", specs.Phone);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return object;
    }

    /**
     * The phone and password sent here are the same values performLogin sends afterwards.
     */
    JSONObject getRegisterDetails(RegisterSpecs specs) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", specs.userName);
            object.put("mobile", specs.Phone);
            object.put("email", specs.Email);
            object.put("password", specs.Password);
            object.put("security_pin", specs.Pin);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return object;
    }

    /**
     * Called only on success; every failure is reported by a toast instead.
     */
    public interface OnResult {
        void onResultSuccess();
    }
}
