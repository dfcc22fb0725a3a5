/*
 * Binds the question_sub_faq layout, whose ConstraintLayout root also serves as
 * containerSubQuestion, plus one title text view. inflate creates the layout and passes its root
 * to bind. bind casts the root, finds the title, and either builds the binding or throws naming
 * the missing ID.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class QuestionSubFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerSubQuestion;

  @NonNull
  public final TextView titleSubQuestion;

  private QuestionSubFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSubQuestion, @NonNull TextView titleSubQuestion) {
    this.rootView = rootView;
    this.containerSubQuestion = containerSubQuestion;
    this.titleSubQuestion = titleSubQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSubFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSubFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_sub_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSubFaqBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the title is searched for. containerSubQuestion and getRoot()
    // return the same object.
    ConstraintLayout containerSubQuestion = (ConstraintLayout) rootView;

    TextView titleSubQuestion = ViewBindings.findChildViewById(rootView, R.id.titleSubQuestion);
    if (titleSubQuestion == null) {
      // With only one required child, the ID is written directly into the message rather than
      // tracked in a variable.
      String missingId = rootView.getResources().getResourceName(R.id.titleSubQuestion);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new QuestionSubFaqBinding((ConstraintLayout) rootView, containerSubQuestion,
        titleSubQuestion);
  }
}
