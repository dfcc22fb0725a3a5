/*
 * Gives typed access to the subscribe_modal layout's button, switch and text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children in order and builds the binding only when all are present; if one is
 * missing, it throws a NullPointerException that names it.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class SubscribeModalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton registerPopUpBtn;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView textView21;

  /**
   * Private, so callers get an instance only through bind, with all three views checked against
   * null.
   */
  private SubscribeModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton registerPopUpBtn, @NonNull SwitchCompat switchPermission,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.registerPopUpBtn = registerPopUpBtn;
    this.switchPermission = switchPermission;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the modal's own root; attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.subscribe_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeModalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failure it holds the ID of the missing view.
    int id;
    // A break below jumps past the return to the throw; finishing all three lookups returns the
    // binding.
    missingId: {
      id = R.id.register_pop_up_btn;
      AppCompatButton registerPopUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerPopUpBtn == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      // The result is assigned to a SwitchCompat field, so the view with the ID switch_permission
      // must be of that type or a subclass.
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new SubscribeModalBinding((ConstraintLayout) rootView, registerPopUpBtn,
          switchPermission, textView21);
    }
    // Example: register_pop_up_btn is found but switch_permission is not, so id is
    // R.id.switch_permission and the message ends with a name of the form
    // package:id/switch_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
