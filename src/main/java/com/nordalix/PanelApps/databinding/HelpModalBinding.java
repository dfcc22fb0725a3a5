/*
 * Inflates the help_modal layout and binds four AppCompatButtons under a ConstraintLayout root.
 * bind checks cancel_btn, help_btn, privacy_btn and terms_btn in that order. The first missing one
 * aborts with a NullPointerException naming it; otherwise a binding holding all four is returned.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class HelpModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other button fields, this is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton helpBtn;

  @NonNull
  public final AppCompatButton privacyBtn;

  @NonNull
  public final AppCompatButton termsBtn;

  private HelpModalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatButton helpBtn, @NonNull AppCompatButton privacyBtn,
      @NonNull AppCompatButton termsBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.helpBtn = helpBtn;
    this.privacyBtn = privacyBtn;
    this.termsBtn = termsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added to parent before bind runs, so a bind failure
   * still leaves it attached; a null parent in that case throws at addView.
   */
  @NonNull
  public static HelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Example: a layout with cancel_btn and terms_btn but no help_btn fails at the second check,
      // and the message names help_btn.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      AppCompatButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      AppCompatButton privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      AppCompatButton termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      // The root cast runs last, so a lookup failure is reported ahead of a wrong root type.
      return new HelpModalBinding((ConstraintLayout) rootView, cancelBtn, helpBtn, privacyBtn,
          termsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
