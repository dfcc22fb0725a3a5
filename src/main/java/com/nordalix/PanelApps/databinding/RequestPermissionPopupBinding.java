/*
 * Gives typed access to the eight child views of the request_permission_popup layout under its
 * ConstraintLayout root. Both inflate overloads build the layout, optionally add it to a parent,
 * and pass the root to bind. bind resolves each child by ID in a set order and builds an instance
 * only when every one exists, so no field is ever null. If a child is missing, the remaining
 * lookups are skipped and bind throws a NullPointerException carrying that view's resource name.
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

public final class RequestPermissionPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view that was given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarSadRp;

  @NonNull
  public final AppCompatButton confirmBtnRp;

  @NonNull
  public final TextView descriptionRp;

  @NonNull
  public final Guideline guideline48Rp;

  @NonNull
  public final ImageView imageView33Rp;

  @NonNull
  public final ImageView imageView5Rp;

  @NonNull
  public final TextView titleRp;

  @NonNull
  public final ImageButton topBackBtnRp;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
  private RequestPermissionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarSadRp, @NonNull AppCompatButton confirmBtnRp,
      @NonNull TextView descriptionRp, @NonNull Guideline guideline48Rp,
      @NonNull ImageView imageView33Rp, @NonNull ImageView imageView5Rp,
      @NonNull TextView titleRp, @NonNull ImageButton topBackBtnRp) {
    this.rootView = rootView;
    this.avatarSadRp = avatarSadRp;
    this.confirmBtnRp = confirmBtnRp;
    this.descriptionRp = descriptionRp;
    this.guideline48Rp = guideline48Rp;
    this.imageView33Rp = imageView33Rp;
    this.imageView5Rp = imageView5Rp;
    this.titleRp = titleRp;
    this.topBackBtnRp = topBackBtnRp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-based LayoutParams from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the popup's root instead of the parent; when
    // asked, the manual addView below attaches the root to the parent.
    View root = inflater.inflate(R.layout.request_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionPopupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when a lookup fails it still holds the ID of the view
    // that was not found.
    int id;
    // A break from any check below leaves this block and goes to the throw; the return is reached
    // only when all eight lookups succeed.
    missingId: {
      id = R.id.avatar_sad_rp;
      ImageView avatarSadRp = ViewBindings.findChildViewById(rootView, id);
      if (avatarSadRp == null) {
        break missingId;
      }

      id = R.id.confirm_btn_rp;
      AppCompatButton confirmBtnRp = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnRp == null) {
        break missingId;
      }

      id = R.id.description_rp;
      TextView descriptionRp = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRp == null) {
        break missingId;
      }

      // A Guideline is a zero-size layout helper, but it is still required here: a layout with no
      // guideline48_rp fails at this check.
      id = R.id.guideline48_rp;
      Guideline guideline48Rp = ViewBindings.findChildViewById(rootView, id);
      if (guideline48Rp == null) {
        break missingId;
      }

      id = R.id.imageView33_rp;
      ImageView imageView33Rp = ViewBindings.findChildViewById(rootView, id);
      if (imageView33Rp == null) {
        break missingId;
      }

      id = R.id.imageView5_rp;
      ImageView imageView5Rp = ViewBindings.findChildViewById(rootView, id);
      if (imageView5Rp == null) {
        break missingId;
      }

      id = R.id.title_rp;
      TextView titleRp = ViewBindings.findChildViewById(rootView, id);
      if (titleRp == null) {
        break missingId;
      }

      id = R.id.top_back_btn_rp;
      ImageButton topBackBtnRp = ViewBindings.findChildViewById(rootView, id);
      if (topBackBtnRp == null) {
        break missingId;
      }

      // The cast requires the popup's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new RequestPermissionPopupBinding((ConstraintLayout) rootView, avatarSadRp,
          confirmBtnRp, descriptionRp, guideline48Rp, imageView33Rp, imageView5Rp, titleRp,
          topBackBtnRp);
    }
    // Example: avatar_sad_rp, confirm_btn_rp and description_rp are found but guideline48_rp is
    // not, so id holds R.id.guideline48_rp and the message ends with a name of the form
    // package:id/guideline48_rp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
