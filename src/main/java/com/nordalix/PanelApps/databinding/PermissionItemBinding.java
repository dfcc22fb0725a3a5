/*
 * Inflates the permission_item layout and binds two ImageViews, a TextView and a SwitchCompat
 * under a ConstraintLayout root. bind checks imageView7, permission_icon, permission_title and
 * switch_permission in that order and throws, naming the first missing one. The root also fills
 * permissionItem, so that field and getRoot return the same object.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView permissionIcon;

  /**
   * Same object as rootView; it is set from a cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout permissionItem;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final SwitchCompat switchPermission;

  private PermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView permissionIcon, @NonNull ConstraintLayout permissionItem,
      @NonNull TextView permissionTitle, @NonNull SwitchCompat switchPermission) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.permissionIcon = permissionIcon;
    this.permissionItem = permissionItem;
    this.permissionTitle = permissionTitle;
    this.switchPermission = switchPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches below it; this cast
      // sits mid-sequence, so a root that is not a ConstraintLayout throws ClassCastException here
      // even if permission_title or switch_permission are also missing.
      ConstraintLayout permissionItem = (ConstraintLayout) rootView;

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above and cannot fail once that one has
      // passed.
      return new PermissionItemBinding((ConstraintLayout) rootView, imageView7, permissionIcon,
          permissionItem, permissionTitle, switchPermission);
    }
    // id still holds the last lookup attempted, which is the missing one, because the cast above
    // never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
