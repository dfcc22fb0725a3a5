/*
 * Binds the question_faq layout, exposing its ConstraintLayout root, a text view, a RecyclerView
 * and several plain views. bind walks a fixed list of child IDs, stops at the first one not found
 * and reports it by resource name; if none is missing it builds the binding through the private
 * constructor. The root is exposed twice, as getRoot() and as questionContainer, and both refer to
 * the same object.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class QuestionFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idFixed;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final ConstraintLayout questionContainer;

  @NonNull
  public final TextView questionFaq;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final View view;

  private QuestionFaqBinding(@NonNull ConstraintLayout rootView, @NonNull View idFixed,
      @NonNull LinearLayout linearView, @NonNull ConstraintLayout questionContainer,
      @NonNull TextView questionFaq, @NonNull RecyclerView recyclerDetails,
      @NonNull View view) {
    this.rootView = rootView;
    this.idFixed = idFixed;
    this.linearView = linearView;
    this.questionContainer = questionContainer;
    this.questionFaq = questionFaq;
    this.recyclerDetails = recyclerDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while keeping the returned view
    // as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.question_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFaqBinding bind(@NonNull View rootView) {
    // id is updated before each of the five lookups, so after a break it still holds the ID that
    // failed. The order here fixes which view is reported when several are missing.
    int id;
    missingId: {
      id = R.id.idFixed;
      View idFixed = ViewBindings.findChildViewById(rootView, id);
      if (idFixed == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      // questionContainer is the root itself and is not searched for among the children. The cast
      // throws ClassCastException if the root is not a ConstraintLayout. id still holds the
      // linearView value at this point, but it is reassigned before the next possible break, so
      // the error path never sees it.
      ConstraintLayout questionContainer = (ConstraintLayout) rootView;

      id = R.id.question_faq;
      TextView questionFaq = ViewBindings.findChildViewById(rootView, id);
      if (questionFaq == null) {
        break missingId;
      }

      id = R.id.recyclerDetails;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView and questionContainer are passed as
      // the same object.
      return new QuestionFaqBinding((ConstraintLayout) rootView, idFixed, linearView,
          questionContainer, questionFaq, recyclerDetails, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
