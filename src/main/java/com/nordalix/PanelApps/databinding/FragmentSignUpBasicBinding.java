/*
 * Gives typed references to the nineteen child views of the fragment_sign_up_basic layout, whose
 * root is a ScrollView. Calls flow one way: either inflate overload creates the tree and hands it
 * to bind. bind resolves every ID in sequence and reaches the private constructor only when none
 * is missing. A missing view ends the sequence with a NullPointerException carrying that ID's
 * resource name. No field is ever reassigned, so the views an instance holds are fixed from
 * construction on.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentSignUpBasicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * birthday and country are AppCompatButton views, not text fields; this class sets no text or
   * listener on them and only holds the references.
   */
  @NonNull
  public final AppCompatButton birthday;

  @NonNull
  public final AppCompatButton country;

  /**
   * email is a TextView while name and secondName are EditText. bind finds each with the same
   * generic lookup, so the view under R.id.email must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView email;

  /**
   * femaleBtn and maleBtn are separate required buttons; this class keeps no state linking them,
   * such as which one is chosen.
   */
  @NonNull
  public final AppCompatButton femaleBtn;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton maleBtn;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final EditText secondName;

  /**
   * A ConstraintLayout found beneath the ScrollView root and bound as an ordinary child; it is not
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout signupBasicConstraintLayout;

  @NonNull
  public final TextView textView16;

  /**
   * Reachable only from bind, so every argument has already passed its null check and is stored as
   * given.
   */
  private FragmentSignUpBasicBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
      @NonNull AppCompatButton birthday, @NonNull AppCompatButton country, @NonNull TextView email,
      @NonNull AppCompatButton femaleBtn, @NonNull Guideline gsGuidelineBottom,
      @NonNull Guideline gsGuidelineLeft, @NonNull Guideline gsGuidelineRight,
      @NonNull Guideline gsGuidelineTop, @NonNull Guideline guideline3,
      @NonNull Guideline guideline61, @NonNull Guideline guideline63, @NonNull ImageView imageView2,
      @NonNull AppCompatButton maleBtn, @NonNull EditText name, @NonNull AppCompatButton nextBtn,
      @NonNull EditText secondName, @NonNull ConstraintLayout signupBasicConstraintLayout,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthday = birthday;
    this.country = country;
    this.email = email;
    this.femaleBtn = femaleBtn;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guideline3 = guideline3;
    this.guideline61 = guideline61;
    this.guideline63 = guideline63;
    this.imageView2 = imageView2;
    this.maleBtn = maleBtn;
    this.name = name;
    this.nextBtn = nextBtn;
    this.secondName = secondName;
    this.signupBasicConstraintLayout = signupBasicConstraintLayout;
    this.textView16 = textView16;
  }

  /**
   * Narrows the ViewBinding root type to ScrollView, returning the same object bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens here only on request and needs
    // a non-null parent. The root is then bound the same way either way.
    View root = inflater.inflate(R.layout.fragment_sign_up_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the throw after this block always reports the ID that
    // failed. For example, with back_btn present and birthday missing, the second check breaks
    // out, country and later views are never looked up, and the message names birthday.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthday;
      AppCompatButton birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatButton country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female_btn;
      AppCompatButton femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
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

      id = R.id.male_btn;
      AppCompatButton maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.second_name;
      EditText secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.signup_basic_constraint_layout;
      // The generic lookup casts to the assigned variable's type, so a non-ConstraintLayout view
      // under this ID throws ClassCastException instead of breaking out.
      ConstraintLayout signupBasicConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupBasicConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned views; the cast requires the bound root to be
      // a ScrollView.
      return new FragmentSignUpBasicBinding((ScrollView) rootView, backBtn, birthday, country,
          email, femaleBtn, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop,
          guideline3, guideline61, guideline63, imageView2, maleBtn, name, nextBtn, secondName,
          signupBasicConstraintLayout, textView16);
    }
    // Resolves the failed integer ID to its package:type/entry resource name, so the message
    // identifies an entry such as second_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
