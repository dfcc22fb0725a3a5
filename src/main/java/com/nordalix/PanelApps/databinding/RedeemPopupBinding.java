/*
 * Binds the redeem_popup layout, rooted at a ConstraintLayout, to typed fields: text views, image
 * views, a guideline, an AppCompatButton and an ImageButton. Callers get an instance from an
 * inflate overload, which inflates the layout and calls bind, or by calling bind on an existing
 * view. bind checks nine child IDs in order and returns an instance only if all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class RedeemPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congratulations;

  /**
   * The Guideline is bound like any other child, so removing it from the layout makes bind fail
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView pointsAvatarImage;

  /**
   * The view found under this ID must be an AppCompatButton at runtime, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton pointsOkBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageButton topRedeemBackBtn;

  private RedeemPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView congratulations,
      @NonNull Guideline guideline49, @NonNull ImageView imageView32, @NonNull ImageView imageView5,
      @NonNull ImageView pointsAvatarImage, @NonNull AppCompatButton pointsOkBtn,
      @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull ImageButton topRedeemBackBtn) {
    this.rootView = rootView;
    this.congratulations = congratulations;
    this.guideline49 = guideline49;
    this.imageView32 = imageView32;
    this.imageView5 = imageView5;
    this.pointsAvatarImage = pointsAvatarImage;
    this.pointsOkBtn = pointsOkBtn;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.topRedeemBackBtn = topRedeemBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout
    // parameters; a container that adds the view later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own
    // ConstraintLayout; the optional attachment is done by hand just after.
    View root = inflater.inflate(R.layout.redeem_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.congratulations;
      TextView congratulations = ViewBindings.findChildViewById(rootView, id);
      if (congratulations == null) {
        break missingId;
      }

      id = R.id.guideline49;
      // findChildViewById takes its target type from this variable, so each result is cast to the
      // declared class. A view of another class under the same ID fails here, not later at use.
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.points_avatar_image;
      ImageView pointsAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (pointsAvatarImage == null) {
        break missingId;
      }

      id = R.id.points_ok_btn;
      AppCompatButton pointsOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsOkBtn == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.top_redeem_back_btn;
      ImageButton topRedeemBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (topRedeemBackBtn == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root is cast only now, so a root
      // that is not a ConstraintLayout shows up as ClassCastException after all nine lookups
      // succeed.
      return new RedeemPopupBinding((ConstraintLayout) rootView, congratulations, guideline49,
          imageView32, imageView5, pointsAvatarImage, pointsOkBtn, textView11, textView12,
          topRedeemBackBtn);
    }
    // For example, if every view except top_redeem_back_btn exists, id equals
    // R.id.top_redeem_back_btn here and that entry's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
