/*
 * Keeps typed references to the dialog_quiz view tree: a LinearLayout root with four option
 * buttons, three text views and a StepView. The inflate overloads build the tree and pass it to
 * bind. bind finds the eight children by ID in a fixed order, throws naming the first absent one,
 * and otherwise builds the object through the private constructor.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.shuhart.stepview.StepView;

public final class DialogQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstNumber;

  @NonNull
  public final Button optionA;

  @NonNull
  public final Button optionB;

  @NonNull
  public final Button optionC;

  @NonNull
  public final Button optionD;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView symbol;

  private DialogQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView firstNumber,
      @NonNull Button optionA, @NonNull Button optionB, @NonNull Button optionC,
      @NonNull Button optionD, @NonNull TextView secondNumber, @NonNull StepView stepView,
      @NonNull TextView symbol) {
    this.rootView = rootView;
    this.firstNumber = firstNumber;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.secondNumber = secondNumber;
    this.stepView = stepView;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent gives the root layout parameters. Attaching is done separately so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.first_number;
      TextView firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.option_a;
      // Declared as Button, so a Button subclass such as MaterialButton also passes; a view of a
      // class outside that hierarchy fails the cast here.
      Button optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_b;
      Button optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_c;
      Button optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.option_d;
      Button optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.second_number;
      TextView secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.step_view;
      // The StepView must sit beneath the root with this ID; its absence throws like any other
      // child, naming step_view.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups, so a missing child is always reported
      // ahead of a wrong root class.
      return new DialogQuizBinding((LinearLayout) rootView, firstNumber, optionA, optionB, optionC,
          optionD, secondNumber, stepView, symbol);
    }
    // The break leaves id at the failed lookup. If option_a and symbol are both missing, the
    // message names option_a, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
