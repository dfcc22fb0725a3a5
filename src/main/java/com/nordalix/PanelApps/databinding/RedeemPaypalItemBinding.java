/*
 * Binds the redeem_paypal_item layout, rooted at a ConstraintLayout, to typed fields for two text
 * views and two edit texts. Either inflate overload inflates the layout and calls bind, which
 * checks each child ID in order. The first missing ID produces a NullPointerException that names
 * it. paypalTemplate is the root itself, the same object getRoot returns.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class RedeemPaypalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paypalTemplate;

  @NonNull
  public final TextView redemptionInfo;

  @NonNull
  public final TextView redemptionName;

  @NonNull
  public final EditText userConfirmEmail;

  @NonNull
  public final EditText userEmail;

  private RedeemPaypalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paypalTemplate, @NonNull TextView redemptionInfo,
      @NonNull TextView redemptionName, @NonNull EditText userConfirmEmail,
      @NonNull EditText userEmail) {
    this.rootView = rootView;
    this.paypalTemplate = paypalTemplate;
    this.redemptionInfo = redemptionInfo;
    this.redemptionName = redemptionName;
    this.userConfirmEmail = userConfirmEmail;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPaypalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemPaypalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while attachment stays
    // manual so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.redeem_paypal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemPaypalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists. The lookups below search only descendants
      // and could not return the root.
      ConstraintLayout paypalTemplate = (ConstraintLayout) rootView;

      id = R.id.redemption_info;
      TextView redemptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (redemptionInfo == null) {
        break missingId;
      }

      id = R.id.redemption_name;
      TextView redemptionName = ViewBindings.findChildViewById(rootView, id);
      if (redemptionName == null) {
        break missingId;
      }

      // Both email fields are required; a layout with user_email but no user_confirm_email fails
      // here, and the message names user_confirm_email.
      id = R.id.user_confirm_email;
      EditText userConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (userConfirmEmail == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      return new RedeemPaypalItemBinding((ConstraintLayout) rootView, paypalTemplate, redemptionInfo,
          redemptionName, userConfirmEmail, userEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
