/*
 * Binds the redeem_western_union_item layout, rooted at a ConstraintLayout, to two edit texts and
 * two text views, plus paypalTemplate, which is the root itself. The inflate overloads inflate the
 * layout and defer to bind. bind checks four child IDs in order and throws a NullPointerException
 * naming the first one that is missing.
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

public final class RedeemWesternUnionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText lastnameRedeemWestern;

  @NonNull
  public final EditText nameRedeemWestern;

  /**
   * Same object that getRoot returns; bind assigns it by casting the root, not by searching for an
   * ID.
   */
  @NonNull
  public final ConstraintLayout paypalTemplate;

  @NonNull
  public final TextView redemptionInfo;

  @NonNull
  public final TextView redemptionName;

  private RedeemWesternUnionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText lastnameRedeemWestern, @NonNull EditText nameRedeemWestern,
      @NonNull ConstraintLayout paypalTemplate, @NonNull TextView redemptionInfo,
      @NonNull TextView redemptionName) {
    this.rootView = rootView;
    this.lastnameRedeemWestern = lastnameRedeemWestern;
    this.nameRedeemWestern = nameRedeemWestern;
    this.paypalTemplate = paypalTemplate;
    this.redemptionInfo = redemptionInfo;
    this.redemptionName = redemptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemWesternUnionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemWesternUnionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView. Passing a parent without
    // attaching only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.redeem_western_union_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemWesternUnionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lastname_redeem_western;
      EditText lastnameRedeemWestern = ViewBindings.findChildViewById(rootView, id);
      if (lastnameRedeemWestern == null) {
        break missingId;
      }

      id = R.id.name_redeem_western;
      EditText nameRedeemWestern = ViewBindings.findChildViewById(rootView, id);
      if (nameRedeemWestern == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong class throws ClassCastException only
      // once the two name fields have been found. It throws before the redemption text views are
      // checked.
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

      return new RedeemWesternUnionItemBinding((ConstraintLayout) rootView, lastnameRedeemWestern,
          nameRedeemWestern, paypalTemplate, redemptionInfo, redemptionName);
    }
    // For example, if both name fields exist but redemption_info does not, id is
    // R.id.redemption_info here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
