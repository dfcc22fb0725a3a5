/*
 * Binds the progress_bar layout, whose LinearLayout root also serves as the progressBar field and
 * holds a Lottie animation view. inflate creates the layout and passes it to bind, which needs
 * only one child lookup before building the binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordalix.PanelApps.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavAndroidWaveJson;

  @NonNull
  public final LinearLayout progressBar;

  private ProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavAndroidWaveJson, @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.lavAndroidWaveJson = lavAndroidWaveJson;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done on the next lines when
    // requested, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    LottieAnimationView lavAndroidWaveJson =
        ViewBindings.findChildViewById(rootView, R.id.lav_android_wave_json);
    // With a single required child, the ID is named directly in the message instead of through a
    // tracked id variable.
    if (lavAndroidWaveJson == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lav_android_wave_json);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // progressBar is not looked up because it is the root itself, so progressBar and getRoot()
    // return the same object. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout progressBar = (LinearLayout) rootView;

    return new ProgressBarBinding((LinearLayout) rootView, lavAndroidWaveJson, progressBar);
  }
}
