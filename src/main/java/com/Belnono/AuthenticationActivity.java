/*
 * Hosts the sign-up and sign-in forms on one screen and swaps between them with a slide-and-fade
 * animation. Each submit button reads its fields and checks them in a fixed order, showing a toast
 * for the first failing check. When all checks pass, it hands the input to Authentication with a
 * callback that opens HomeActivity. A separate button fetches contact details from the server and
 * opens a WhatsApp chat link for the returned number.
 */
package com.Belnono;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Belnono.BulletGames.Activity.Authentication;
import com.Belnono.Utils.API.Auth.RegisterSpecs;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.databinding.ActivityAuthenticationBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;
import com.bulletgames.plugin.Application.StatusBar;
import com.bulletgames.plugin.Utils.App;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationActivity extends BulletAppActivity<ActivityAuthenticationBinding> {

    /**
     * Created once in onCreate and shared by the register and login handlers.
     */
    Authentication auth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getWindow()).setColor(getColor(R.color.statusBar));
        auth = new Authentication(this);
        // Only one toast shows per tap, because the checks form an else-if chain. For example, a
        // phone of "98765" passes the empty check but fails the length check and shows "Enter 10
        // digit phone". Email is passed on as typed, with no check.
        layout.regButton.setOnClickListener(view -> {
            // requireNonNull throws a NullPointerException if a field's getText returns null,
            // rather than treating it as an empty string.
            String name = Objects.requireNonNull(layout.regName.getText()).toString();
            String phone = Objects.requireNonNull(layout.regPhone.getText()).toString();
            String email = Objects.requireNonNull(layout.regEmail.getText()).toString();
            String password = Objects.requireNonNull(layout.regPassword.getText()).toString();
            String pin = Objects.requireNonNull(layout.regPin.getText()).toString();
            if (name.isEmpty())
                Toast.makeText(this, "Enter name", Toast.LENGTH_SHORT).show();
            else if (phone.isEmpty())
                Toast.makeText(this, "Enter phone", Toast.LENGTH_SHORT).show();
            else if (phone.length() != 10)
                Toast.makeText(this, "Enter 10 digit phone", Toast.LENGTH_SHORT).show();
            else if (password.isEmpty())
                Toast.makeText(this, "Enter password", Toast.LENGTH_SHORT).show();
            else if (pin.isEmpty())
                Toast.makeText(this, "Enter pin", Toast.LENGTH_SHORT).show();
            else {
                RegisterSpecs specs = new RegisterSpecs(name, phone, email, password, pin);
                // HomeActivity opens only through this callback, so whether and when it opens
                // depends on Authentication.Register.
                auth.Register(specs, () -> startActivity(HomeActivity.class));
            }
        });


        // Login only requires that both fields are non-empty. The phone length is checked only
        // during registration.
        layout.logButton.setOnClickListener(view -> {
            String phone = Objects.requireNonNull(layout.logPhone.getText()).toString();
            String password = Objects.requireNonNull(layout.logPassword.getText()).toString();

            if (phone.isEmpty())
                Toast.makeText(this, "Enter phone", Toast.LENGTH_SHORT).show();
            else if (password.isEmpty())
                Toast.makeText(this, "Enter password", Toast.LENGTH_SHORT).show();
            else {
                auth.Login(phone, password, () -> startActivity(HomeActivity.class));
            }
        });

        // gotoLoginText uses type 1, which reveals the login form. gotoRegisterText uses type 0,
        // which reveals the register form.
        layout.gotoLoginText.setOnClickListener(view -> gotoPage(1));
        layout.gotoRegisterText.setOnClickListener(view -> gotoPage(0));
        layout.whatsAppOpen2.setOnClickListener(view -> new Server(this, PostTo.GET_CONTACT_DETAILS, false).POST(new Server.OnResult() {
            @Override
            public void response(JSONObject data, String message, boolean isSuccess) throws JSONException {
                try {
                    // Reads "mobile_1" from the response and appends it to the chat link. A
                    // missing key is rethrown as an unchecked RuntimeException.
                    App.OpenURL(AuthenticationActivity.this, "https://wa.me/" + data.getString("mobile_1"));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }));

    }

    /**
     * Type 0 hides the login layout and shows the register layout, and type 1 does the reverse.
     * Any other value leaves first null and returns before anything changes.
     */
    public void gotoPage(int type) {
        View first = null;
        View second = null;
        if (type == 0) {
            first = layout.LoginLayout;
        } else if (type == 1) {
            first = layout.registerLayout;
        }

        if (type == 0) {
            second = layout.registerLayout;
        } else if (type == 1) {
            second = layout.LoginLayout;
        }

        if (first == null) return;

        // Prepare the target view for entrance
        second.setTranslationX(type == 0 ? -300 : 300);
        // Resets the outgoing view to fully visible at its resting position, so the fade-out
        // always starts from the same state.
        first.setTranslationX(0);
        first.setAlpha(1f);
        second.setAlpha(0f);

        // Both toggle links are disabled until the cleanup runs, so a second tap cannot start a
        // competing animation halfway through.
        layout.gotoRegisterText.setEnabled(false);
        layout.gotoLoginText.setEnabled(false);
        // Start animations
        first.animate()
                .alpha(0f)
                .setDuration(300)
                .translationX(type == 1 ? -300 : 300)
                .start();

        second.animate()
                .alpha(1f)
                .setDuration(300)
                .translationX(0)
                .start();
        // Made visible after the animation starts, but at alpha 0, so it fades in rather than
        // popping in.
        second.setVisibility(View.VISIBLE);

        // After the animation, hide the first view and reset both views' animation values
        View finalFirst = first;
        View finalSecond = second;
        // The delay of 300 matches the 300 ms animations, so the cleanup runs as they finish. It
        // hides the old view, puts both views back at translation 0, and turns the links back on.
        Invoke(300, () -> {
            finalFirst.setVisibility(View.GONE);
            finalSecond.setTranslationX(0);
            finalFirst.setTranslationX(0);
            finalFirst.setAlpha(0f);
            finalSecond.setAlpha(1);
            layout.gotoRegisterText.setEnabled(true);
            layout.gotoLoginText.setEnabled(true);
        });
    }

}
