package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Binding for R.layout.empty_survey. Once built, every field is non-null, because bind() throws
 * instead of returning a partial binding.
 */
public final class EmptySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView emptySurveyAvatar;

  @NonNull
  public final TextView emptySurveyText;

  @NonNull
  public final AppCompatButton reloadBtn;

  private EmptySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView emptySurveyAvatar, @NonNull TextView emptySurveyText,
      @NonNull AppCompatButton reloadBtn) {
    this.rootView = rootView;
    this.emptySurveyAvatar = emptySurveyAvatar;
    this.emptySurveyText = emptySurveyText;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params. The view is added
    // by hand below, so bind() gets the inflated root itself either way.
    View root = inflater.inflate(R.layout.empty_survey, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite
      // @Nullable, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySurveyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.empty_survey_avatar;
      ImageFilterView emptySurveyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (emptySurveyAvatar == null) {
        break missingId;
      }

      id = R.id.empty_survey_text;
      TextView emptySurveyText = ViewBindings.findChildViewById(rootView, id);
      if (emptySurveyText == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      AppCompatButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmptySurveyBinding((ConstraintLayout) rootView, emptySurveyAvatar, emptySurveyText,
          reloadBtn);
    }
    // Reports the resource name of the first id not found, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
