/*
 * Binds the redeem_method_tango layout, rooted at a ConstraintLayout, to typed fields for two text
 * views and three edit texts. The inflate overloads inflate the layout and pass its root to bind,
 * which checks each child ID in turn. The first absent ID produces a NullPointerException that
 * names it. The tangoTemplate field is the root itself, so it and getRoot return the same object.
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

public final class RedeemMethodTangoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redemptionInfo;

  @NonNull
  public final TextView redemptionName;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout tangoTemplate;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userLastName;

  @NonNull
  public final EditText userName;

  private RedeemMethodTangoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redemptionInfo, @NonNull TextView redemptionName,
      @NonNull ConstraintLayout tangoTemplate, @NonNull EditText userEmail,
      @NonNull EditText userLastName, @NonNull EditText userName) {
    this.rootView = rootView;
    this.redemptionInfo = redemptionInfo;
    this.redemptionName = redemptionName;
    this.tangoTemplate = tangoTemplate;
    this.userEmail = userEmail;
    this.userLastName = userLastName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemMethodTangoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemMethodTangoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so the returned root stays the layout's own view; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.redeem_method_tango, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemMethodTangoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is cast here instead of searched for, because the child lookup only examines the
      // root's descendants. A root of another class throws ClassCastException at this point, after
      // the first two lookups have already succeeded.
      ConstraintLayout tangoTemplate = (ConstraintLayout) rootView;

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_lastName;
      EditText userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RedeemMethodTangoBinding((ConstraintLayout) rootView, redemptionInfo,
          redemptionName, tangoTemplate, userEmail, userLastName, userName);
    }
    // id still holds the last ID tried. For example, it is R.id.user_email when redemption_info
    // and redemption_name were found but user_email was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
