/*
 * Inflates the fragment_web_view layout and binds five descendant views plus the ConstraintLayout
 * root. bind looks up buttonClip, exit, headers_webview, title_webview and webview in that order.
 * It stops at the first absent one and throws with that view's name. The root is stored twice, as
 * rootView and as webviewContainer, so both fields refer to the same object.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClip;

  @NonNull
  public final ImageButton exit;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headersWebview;

  @NonNull
  public final TextView titleWebview;

  @NonNull
  public final WebView webview;

  /**
   * Not searched for: bind fills it from rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout webviewContainer;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClip, @NonNull ImageButton exit, @NonNull View headersWebview,
      @NonNull TextView titleWebview, @NonNull WebView webview,
      @NonNull ConstraintLayout webviewContainer) {
    this.rootView = rootView;
    this.buttonClip = buttonClip;
    this.exit = exit;
    this.headersWebview = headersWebview;
    this.titleWebview = titleWebview;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated layout root is what reaches bind; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonClip;
      ImageButton buttonClip = ViewBindings.findChildViewById(rootView, id);
      if (buttonClip == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.headers_webview;
      // Any view type under this id satisfies the lookup, because the variable is a plain View.
      View headersWebview = ViewBindings.findChildViewById(rootView, id);
      if (headersWebview == null) {
        break missingId;
      }

      id = R.id.title_webview;
      TextView titleWebview = ViewBindings.findChildViewById(rootView, id);
      if (titleWebview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the container is taken from the root
      // directly; if the root is not a ConstraintLayout, this cast throws ClassCastException after
      // all five lookups have passed.
      ConstraintLayout webviewContainer = (ConstraintLayout) rootView;

      return new FragmentWebViewBinding((ConstraintLayout) rootView, buttonClip, exit,
          headersWebview, titleWebview, webview, webviewContainer);
    }
    // By this point id holds the first id, in lookup order, whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
