/*
 * Wraps the see_more layout, a LinearLayout root holding one Button, in a typed binding. inflate
 * builds the layout and passes its root to bind; bind looks up the button by ID, throws a
 * NullPointerException naming see_more if it is absent, and otherwise builds the binding.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class SeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button seeMore;

  /**
   * Private, so only bind can create an instance, after it has found the button.
   */
  private SeeMoreBinding(@NonNull LinearLayout rootView, @NonNull Button seeMore) {
    this.rootView = rootView;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's own; addView attaches
    // it afterwards when requested.
    View root = inflater.inflate(R.layout.see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing see_more is always the ID reported.
      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new SeeMoreBinding((LinearLayout) rootView, seeMore);
    }
    // Looks up the resource name of the missing ID so the message identifies it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
