/*
 * Gives typed access to the views of the fragment_recovery_password layout, rooted at a
 * ScrollView. The inflate overloads create the view tree and call bind. bind looks up twelve
 * children by id in a fixed order and passes them to the private constructor, or throws
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * An inner ConstraintLayout found by id below the root; it is a separate view from the
   * ScrollView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRecovery;

  /**
   * Typed as EditText, so text entry methods such as getText need no cast at the call site.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView errorEmail;

  /**
   * The same guideline ids are bound in other layouts; each binding searches only its own root, so
   * they do not clash.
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
  public final ImageView imageView2;

  /**
   * A plain Button or any other class under recovery_btn fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton recoveryBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after checking each argument for null, so the fields are stored without
   * further checks.
   */
  private FragmentRecoveryPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout constraintLayoutRecovery,
      @NonNull EditText email, @NonNull TextView errorEmail, @NonNull Guideline gsGuidelineBottom,
      @NonNull Guideline gsGuidelineLeft, @NonNull Guideline gsGuidelineRight,
      @NonNull Guideline gsGuidelineTop, @NonNull ImageView imageView2,
      @NonNull AppCompatButton recoveryBtn, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayoutRecovery = constraintLayoutRecovery;
    this.email = email;
    this.errorEmail = errorEmail;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.imageView2 = imageView2;
    this.recoveryBtn = recoveryBtn;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, if any, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_recovery_password, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // Order matters for the error message: back_btn is checked first and textView2 last, so when
    // several ids are missing the reported one is the earliest in this sequence.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout_recovery;
      ConstraintLayout constraintLayoutRecovery = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRecovery == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_email;
      TextView errorEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorEmail == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recovery_btn;
      AppCompatButton recoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups; a root of another type fails here
      // with ClassCastException.
      return new FragmentRecoveryPasswordBinding((ScrollView) rootView, backBtn,
          constraintLayoutRecovery, email, errorEmail, gsGuidelineBottom, gsGuidelineLeft,
          gsGuidelineRight, gsGuidelineTop, imageView2, recoveryBtn, textView, textView2);
    }
    // Converts the failed numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
