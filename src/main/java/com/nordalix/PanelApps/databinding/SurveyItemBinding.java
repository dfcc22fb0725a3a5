/*
 * Binds the children of the survey_item layout to typed, final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up six children by ID and reuses the
 * root itself as the survey field, so the instance carries the same ConstraintLayout twice.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * An instance exists only once every required child has been found, since bind is the sole caller
 * of the private constructor.
 */
public final class SurveyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView coinPointsText;

  @NonNull
  public final ImageView coinSurvey;

  @NonNull
  public final TextView pointsNumber;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout survey;

  @NonNull
  public final TextView surveyName;

  @NonNull
  public final TextView surveyTime;

  private SurveyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clock,
      @NonNull TextView coinPointsText, @NonNull ImageView coinSurvey,
      @NonNull TextView pointsNumber, @NonNull ConstraintLayout survey,
      @NonNull TextView surveyName, @NonNull TextView surveyTime) {
    this.rootView = rootView;
    this.clock = clock;
    this.coinPointsText = coinPointsText;
    this.coinSurvey = coinSurvey;
    this.pointsNumber = pointsNumber;
    this.survey = survey;
    this.surveyName = surveyName;
    this.surveyTime = surveyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item root itself rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.survey_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order, so when several IDs are absent the first one checked, starting
    // with clock, is the one reported.
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.coin_points_text;
      TextView coinPointsText = ViewBindings.findChildViewById(rootView, id);
      if (coinPointsText == null) {
        break missingId;
      }

      id = R.id.coin_survey;
      ImageView coinSurvey = ViewBindings.findChildViewById(rootView, id);
      if (coinSurvey == null) {
        break missingId;
      }

      id = R.id.points_number;
      TextView pointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointsNumber == null) {
        break missingId;
      }

      // No lookup is done, so this field can never trigger the missing-ID error; a root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout survey = (ConstraintLayout) rootView;

      id = R.id.survey_name;
      TextView surveyName = ViewBindings.findChildViewById(rootView, id);
      if (surveyName == null) {
        break missingId;
      }

      id = R.id.survey_time;
      TextView surveyTime = ViewBindings.findChildViewById(rootView, id);
      if (surveyTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as survey.
      return new SurveyItemBinding((ConstraintLayout) rootView, clock, coinPointsText, coinSurvey,
          pointsNumber, survey, surveyName, surveyTime);
    }
    // id holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
