/*
 * Inflates the fragment_sign_up_questions layout and holds typed references to 27 of its
 * descendant views, plus the ScrollView at its root. The two inflate methods build the view tree
 * and pass it to bind. bind looks up each id in a fixed order and either builds an instance or
 * throws, naming the first id it could not find. Callers then reach widgets through the public
 * final fields, which never change after construction. The views come in sets of four: question
 * buttons, their Flow helpers, title texts and error texts.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once an instance exists and callers need no null checks.
 */
public final class FragmentSignUpQuestionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind makes it a ScrollView, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView errorTextFour;

  @NonNull
  public final TextView errorTextOne;

  @NonNull
  public final TextView errorTextThree;

  @NonNull
  public final TextView errorTextTwo;

  /**
   * Guidelines are views in the tree, so they are bound like any widget, and a missing guideline
   * fails bind just as a missing button does.
   */
  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final AppCompatButton questionFour;

  /**
   * The Flow helpers are looked up as descendants like the buttons, so each must exist under the
   * root for bind to succeed.
   */
  @NonNull
  public final Flow questionFourRef;

  @NonNull
  public final AppCompatButton questionOne;

  @NonNull
  public final Flow questionOneRef;

  @NonNull
  public final AppCompatButton questionThree;

  @NonNull
  public final Flow questionThreeRef;

  @NonNull
  public final AppCompatButton questionTwo;

  @NonNull
  public final Flow questionTwoRef;

  /**
   * A ConstraintLayout found somewhere under the root; it is a different object from rootView,
   * which is the ScrollView.
   */
  @NonNull
  public final ConstraintLayout signupQuestionConstraintLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView titleQuestionFour;

  @NonNull
  public final TextView titleQuestionOne;

  @NonNull
  public final TextView titleQuestionThree;

  @NonNull
  public final TextView titleQuestionTwo;

  /**
   * Only stores the references; every check happens in bind before this runs, so no argument is
   * null here.
   */
  private FragmentSignUpQuestionsBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
      @NonNull TextView errorTextFour, @NonNull TextView errorTextOne,
      @NonNull TextView errorTextThree, @NonNull TextView errorTextTwo,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull Guideline guideline62, @NonNull Guideline guideline63, @NonNull ImageView imageView2,
      @NonNull AppCompatButton nextBtn, @NonNull AppCompatButton questionFour,
      @NonNull Flow questionFourRef, @NonNull AppCompatButton questionOne,
      @NonNull Flow questionOneRef, @NonNull AppCompatButton questionThree,
      @NonNull Flow questionThreeRef, @NonNull AppCompatButton questionTwo,
      @NonNull Flow questionTwoRef, @NonNull ConstraintLayout signupQuestionConstraintLayout,
      @NonNull TextView textView16, @NonNull TextView titleQuestionFour,
      @NonNull TextView titleQuestionOne, @NonNull TextView titleQuestionThree,
      @NonNull TextView titleQuestionTwo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorTextFour = errorTextFour;
    this.errorTextOne = errorTextOne;
    this.errorTextThree = errorTextThree;
    this.errorTextTwo = errorTextTwo;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.questionFour = questionFour;
    this.questionFourRef = questionFourRef;
    this.questionOne = questionOne;
    this.questionOneRef = questionOneRef;
    this.questionThree = questionThree;
    this.questionThreeRef = questionThreeRef;
    this.questionTwo = questionTwo;
    this.questionTwoRef = questionTwoRef;
    this.signupQuestionConstraintLayout = signupQuestionConstraintLayout;
    this.textView16 = textView16;
    this.titleQuestionFour = titleQuestionFour;
    this.titleQuestionOne = titleQuestionOne;
    this.titleQuestionThree = titleQuestionThree;
    this.titleQuestionTwo = titleQuestionTwo;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate it is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's XML layout
   * parameters have no parent to be resolved against.
   */
  @NonNull
  public static FragmentSignUpQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSignUpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_sign_up_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, so every id
   * must belong to a descendant of the view passed here.
   */
  @NonNull
  public static FragmentSignUpQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Apart from the return inside it, the only way out of this labeled block is a break, which
    // leaves id holding the id of the lookup that failed.
    missingId: {
      // Worked case: if back_btn is present but error_text_four is not, the block exits at the
      // second check and the message names error_text_four, even if later ids are also missing.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.error_text_four;
      TextView errorTextFour = ViewBindings.findChildViewById(rootView, id);
      if (errorTextFour == null) {
        break missingId;
      }

      id = R.id.error_text_one;
      TextView errorTextOne = ViewBindings.findChildViewById(rootView, id);
      if (errorTextOne == null) {
        break missingId;
      }

      id = R.id.error_text_three;
      TextView errorTextThree = ViewBindings.findChildViewById(rootView, id);
      if (errorTextThree == null) {
        break missingId;
      }

      id = R.id.error_text_two;
      TextView errorTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTwo == null) {
        break missingId;
      }

      id = R.id.gs_guideline_bottom;
      Guideline gsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.gs_guideline_left;
      Guideline gsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.gs_guideline_right;
      Guideline gsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.gs_guideline_top;
      Guideline gsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.questionFour;
      AppCompatButton questionFour = ViewBindings.findChildViewById(rootView, id);
      if (questionFour == null) {
        break missingId;
      }

      id = R.id.question_four_ref;
      Flow questionFourRef = ViewBindings.findChildViewById(rootView, id);
      if (questionFourRef == null) {
        break missingId;
      }

      id = R.id.questionOne;
      AppCompatButton questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_one_ref;
      Flow questionOneRef = ViewBindings.findChildViewById(rootView, id);
      if (questionOneRef == null) {
        break missingId;
      }

      id = R.id.questionThree;
      AppCompatButton questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.question_three_ref;
      Flow questionThreeRef = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeRef == null) {
        break missingId;
      }

      id = R.id.questionTwo;
      AppCompatButton questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.question_two_ref;
      Flow questionTwoRef = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoRef == null) {
        break missingId;
      }

      // This ConstraintLayout is searched for like the other views rather than taken from
      // rootView, since here the root is the ScrollView.
      id = R.id.signup_question_constraint_layout;
      ConstraintLayout signupQuestionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupQuestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.titleQuestionFour;
      TextView titleQuestionFour = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionFour == null) {
        break missingId;
      }

      id = R.id.titleQuestionOne;
      TextView titleQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionOne == null) {
        break missingId;
      }

      id = R.id.titleQuestionThree;
      TextView titleQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionThree == null) {
        break missingId;
      }

      // This is the last of 27 lookups, so reaching the return below means every view was found.
      id = R.id.titleQuestionTwo;
      TextView titleQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionTwo == null) {
        break missingId;
      }

      // The root cast is checked only after every lookup succeeds, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentSignUpQuestionsBinding((ScrollView) rootView, backBtn, errorTextFour,
          errorTextOne, errorTextThree, errorTextTwo, gsGuidelineBottom, gsGuidelineLeft,
          gsGuidelineRight, gsGuidelineTop, guideline62, guideline63, imageView2, nextBtn,
          questionFour, questionFourRef, questionOne, questionOneRef, questionThree,
          questionThreeRef, questionTwo, questionTwoRef, signupQuestionConstraintLayout, textView16,
          titleQuestionFour, titleQuestionOne, titleQuestionThree, titleQuestionTwo);
    }
    // getResourceName gives the full package:type/entry form of the id, and that form is what the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, so callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
