/*
 * Inflates the fragment_ticket_view layout and binds its single WebView beneath a FrameLayout
 * root. inflate builds the tree and passes it to bind, which either returns an instance or throws,
 * naming the missing id.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentTicketViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns; it is found below the FrameLayout root and is never taken from the
   * root itself.
   */
  @NonNull
  public final WebView webviewTicket;

  private FragmentTicketViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewTicket) {
    this.rootView = rootView;
    this.webviewTicket = webviewTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webviewTicket;
      WebView webviewTicket = ViewBindings.findChildViewById(rootView, id);
      if (webviewTicket == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing webviewTicket is reported before a root
      // that is not a FrameLayout would fail the cast.
      return new FragmentTicketViewBinding((FrameLayout) rootView, webviewTicket);
    }
    // The message names the id in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
