/*
 * Wraps an inflated points_popup layout, giving typed, final references to its ConstraintLayout
 * root and seven child views. Callers get an instance from either inflate overload, which inflates
 * the layout and hands its root to bind, or by calling bind on a view that is already inflated.
 * bind resolves every child and then either builds the binding or throws. The constructor is
 * private, so bind is the only way to create one, and each field is set once there.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class PointsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView incentiveBonusPoints;

  @NonNull
  public final AppCompatButton incentiveOkBtn;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final ImageButton topPointsBackBtn;

  @NonNull
  public final View view2;

  private PointsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView12,
      @NonNull ImageView imageView5, @NonNull TextView incentiveBonusPoints,
      @NonNull AppCompatButton incentiveOkBtn, @NonNull TextView textView39,
      @NonNull ImageButton topPointsBackBtn, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.incentiveBonusPoints = incentiveBonusPoints;
    this.incentiveOkBtn = incentiveOkBtn;
    this.textView39 = textView39;
    this.topPointsBackBtn = topPointsBackBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attaching is requested it happens on the next lines, which need a non-null parent. Either
    // way, bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.points_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsPopupBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the code below the
    // labeled block names exactly the first missing view. For example, if imageView12 is found but
    // imageView5 is not, the message names the imageView5 resource and no later view is searched.
    int id;
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.incentive_bonus_points;
      TextView incentiveBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBonusPoints == null) {
        break missingId;
      }

      id = R.id.incentive_ok_btn;
      AppCompatButton incentiveOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (incentiveOkBtn == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.top_points_back_btn;
      ImageButton topPointsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (topPointsBackBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a view of another type
      // throws ClassCastException here, after all seven child lookups have succeeded.
      return new PointsPopupBinding((ConstraintLayout) rootView, imageView12, imageView5,
          incentiveBonusPoints, incentiveOkBtn, textView39, topPointsBackBtn, view2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
