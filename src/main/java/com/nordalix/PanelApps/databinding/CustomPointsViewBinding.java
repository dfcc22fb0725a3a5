package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Binding for the custom_points_view layout: a LinearLayout root holding the list of point amounts.
 */
public final class CustomPointsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listSearch;

  /**
   * Private, so instances come only from inflate or bind, which have already checked listSearch is
   * non-null.
   */
  private CustomPointsViewBinding(@NonNull LinearLayout rootView, @NonNull ListView listSearch) {
    this.rootView = rootView;
    this.listSearch = listSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.custom_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPointsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id just before it, so a null result breaks out with id still naming the
    // missing view, and the exception reports that name.
    missingId: {
      id = R.id.list_search;
      ListView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      // The view passed in must be the layout's LinearLayout root. A view of another type throws
      // ClassCastException here, even when it contains list_search.
      return new CustomPointsViewBinding((LinearLayout) rootView, listSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
