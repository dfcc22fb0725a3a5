/*
 * Binds the see_more_modal layout, a LinearLayout root that must contain a LinearLayout with ID
 * see_more_linear. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * that child, throws a NullPointerException naming the ID if it is missing, and otherwise returns
 * a binding that holds both the root and the child.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class SeeMoreModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout seeMoreLinear;

  /**
   * Private, so every instance comes from bind after seeMoreLinear has been found.
   */
  private SeeMoreModalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout seeMoreLinear) {
    this.rootView = rootView;
    this.seeMoreLinear = seeMoreLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams derived from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root is returned; the parent, if one is given, is
    // used only for LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.see_more_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_more_linear;
      // Searches the views under rootView and returns null if none of them has the see_more_linear
      // ID.
      LinearLayout seeMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLinear == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SeeMoreModalBinding((LinearLayout) rootView, seeMoreLinear);
    }
    // The only ID that can fail is see_more_linear, so the message always ends with a name of the
    // form package:id/see_more_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
