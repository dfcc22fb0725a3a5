/*
 * Binds the progress_bar_2 layout, whose views are inflated straight into a parent supplied by the
 * caller, so that parent becomes the binding's root. inflate adds the layout's views to the parent
 * and then hands the parent to bind, which looks up four views beneath it. There is no inflate
 * overload without a parent, and the root is kept as a plain View with no cast.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordalix.PanelApps.R;

public final class ProgressBar2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavAndroidWaveJson;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Group progressBar;

  @NonNull
  public final View progressBg;

  private ProgressBar2Binding(@NonNull View rootView,
      @NonNull LottieAnimationView lavAndroidWaveJson, @NonNull TextView loadingText,
      @NonNull Group progressBar, @NonNull View progressBg) {
    this.rootView = rootView;
    this.lavAndroidWaveJson = lavAndroidWaveJson;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.progressBg = progressBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBar2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // parent into an immediate NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent, so
    // no addView call is needed. bind is then given the parent, so getRoot returns the caller's
    // own container.
    inflater.inflate(R.layout.progress_bar_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressBar2Binding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break the error names the first of the four views
    // that was not found.
    int id;
    missingId: {
      id = R.id.lav_android_wave_json;
      LottieAnimationView lavAndroidWaveJson = ViewBindings.findChildViewById(rootView, id);
      if (lavAndroidWaveJson == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      Group progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      return new ProgressBar2Binding(rootView, lavAndroidWaveJson, loadingText, progressBar,
          progressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
