/*
 * Looks up every view of the authentication layout once and keeps them in final fields, so callers
 * reach the login and register forms directly. inflate creates the layout and hands its root to
 * bind, which finds each child by id and either builds the binding or throws, naming the first
 * missing id.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_authentication: the login form (LoginLayout) and the register form
 * (registerLayout), each with its fields, button and link to the other form, and the WhatsApp
 * button. The root must be a ScrollView.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, the type bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every field below, never null once built, since bind throws before construction if any
   * view is missing.
   */
  @NonNull
  public final LinearLayout LoginLayout;

  @NonNull
  public final TextView gotoLoginText;

  @NonNull
  public final TextView gotoRegisterText;

  @NonNull
  public final MaterialButton logButton;

  /**
   * Found by the id log_password; that id must sit on a TextInputEditText, or bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextInputEditText logPassword;

  @NonNull
  public final TextInputEditText logPhone;

  @NonNull
  public final MaterialButton regButton;

  @NonNull
  public final TextInputEditText regEmail;

  @NonNull
  public final TextInputEditText regName;

  @NonNull
  public final TextInputEditText regPassword;

  @NonNull
  public final TextInputEditText regPhone;

  @NonNull
  public final TextInputEditText regPin;

  @NonNull
  public final LinearLayout registerLayout;

  /**
   * Found by whatsApp_open2, the same id the home binding reads for its own field of that name.
   */
  @NonNull
  public final MaterialButton whatsAppOpen2;

  /**
   * Private, so a binding exists only through bind, after all fourteen child views were found.
   */
  private ActivityAuthenticationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout LoginLayout, @NonNull TextView gotoLoginText,
      @NonNull TextView gotoRegisterText, @NonNull MaterialButton logButton,
      @NonNull TextInputEditText logPassword, @NonNull TextInputEditText logPhone,
      @NonNull MaterialButton regButton, @NonNull TextInputEditText regEmail,
      @NonNull TextInputEditText regName, @NonNull TextInputEditText regPassword,
      @NonNull TextInputEditText regPhone, @NonNull TextInputEditText regPin,
      @NonNull LinearLayout registerLayout, @NonNull MaterialButton whatsAppOpen2) {
    this.rootView = rootView;
    this.LoginLayout = LoginLayout;
    this.gotoLoginText = gotoLoginText;
    this.gotoRegisterText = gotoRegisterText;
    this.logButton = logButton;
    this.logPassword = logPassword;
    this.logPhone = logPhone;
    this.regButton = regButton;
    this.regEmail = regEmail;
    this.regName = regName;
    this.regPassword = regPassword;
    this.regPhone = regPhone;
    this.regPin = regPin;
    this.registerLayout = registerLayout;
    this.whatsAppOpen2 = whatsAppOpen2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, an attached root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.LoginLayout;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout LoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoginLayout == null) {
        break missingId;
      }

      id = R.id.gotoLoginText;
      TextView gotoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginText == null) {
        break missingId;
      }

      id = R.id.gotoRegisterText;
      TextView gotoRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (gotoRegisterText == null) {
        break missingId;
      }

      // Ids use underscores while locals and fields use camel case: log_button fills logButton.
      id = R.id.log_button;
      MaterialButton logButton = ViewBindings.findChildViewById(rootView, id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.log_password;
      TextInputEditText logPassword = ViewBindings.findChildViewById(rootView, id);
      if (logPassword == null) {
        break missingId;
      }

      id = R.id.log_phone;
      TextInputEditText logPhone = ViewBindings.findChildViewById(rootView, id);
      if (logPhone == null) {
        break missingId;
      }

      id = R.id.reg_button;
      MaterialButton regButton = ViewBindings.findChildViewById(rootView, id);
      if (regButton == null) {
        break missingId;
      }

      id = R.id.reg_email;
      TextInputEditText regEmail = ViewBindings.findChildViewById(rootView, id);
      if (regEmail == null) {
        break missingId;
      }

      id = R.id.reg_name;
      TextInputEditText regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.reg_password;
      TextInputEditText regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_phone;
      TextInputEditText regPhone = ViewBindings.findChildViewById(rootView, id);
      if (regPhone == null) {
        break missingId;
      }

      // If both reg_pin and whatsApp_open2 are absent, the error names reg_pin, as it is checked
      // first.
      id = R.id.reg_pin;
      TextInputEditText regPin = ViewBindings.findChildViewById(rootView, id);
      if (regPin == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.whatsApp_open2;
      MaterialButton whatsAppOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOpen2 == null) {
        break missingId;
      }

      // A layout whose root is not a ScrollView fails this cast even when every child was found.
      return new ActivityAuthenticationBinding((ScrollView) rootView, LoginLayout, gotoLoginText,
          gotoRegisterText, logButton, logPassword, logPhone, regButton, regEmail, regName,
          regPassword, regPhone, regPin, registerLayout, whatsAppOpen2);
    }
    // Reached only through a break, since the block ends in a return; id then holds the missing
    // view's id, and getResourceName gives the full package:id/name form, e.g. ending in
    // id/reg_pin.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching other exception types will not catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
