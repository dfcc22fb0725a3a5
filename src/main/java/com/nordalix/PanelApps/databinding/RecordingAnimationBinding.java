/*
 * Binds the recording_animation layout, a ConstraintLayout root holding one Lottie animation view.
 * The inflate overloads create the layout and pass its root to bind. bind finds the animation
 * view, throws with its resource name if it is absent, and otherwise wraps the root and the view
 * in a new binding.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordalix.PanelApps.R;

public final class RecordingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView recordingAnimation;

  private RecordingAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView recordingAnimation) {
    this.rootView = rootView;
    this.recordingAnimation = recordingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. bind always receives the inflated root, even when it is
    // then added to parent.
    View root = inflater.inflate(R.layout.recording_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingAnimationBinding bind(@NonNull View rootView) {
    LottieAnimationView recordingAnimation =
        ViewBindings.findChildViewById(rootView, R.id.recordingAnimation);
    if (recordingAnimation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recordingAnimation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing animation view is reported before a wrong root
    // type would throw ClassCastException.
    return new RecordingAnimationBinding((ConstraintLayout) rootView, recordingAnimation);
  }
}
