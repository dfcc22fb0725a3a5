/*
 * Binds the six child views of the research_list layout, whose root is a RelativeLayout, to typed
 * final fields. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up each child by ID and builds the binding only when all of them are found. The first ID that
 * has no matching view stops the lookups and is reported in a NullPointerException.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class ResearchListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView surveyDate;

  @NonNull
  public final TextView surveyId;

  @NonNull
  public final TextView surveyPoints;

  /**
   * Private, so every instance comes from bind with all six views already confirmed to be
   * non-null.
   */
  private ResearchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull TextView surveyDate,
      @NonNull TextView surveyId, @NonNull TextView surveyPoints) {
    this.rootView = rootView;
    this.circle = circle;
    this.line1 = line1;
    this.line2 = line2;
    this.surveyDate = surveyDate;
    this.surveyId = surveyId;
    this.surveyPoints = surveyPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the row's own root; when attachToParent
    // is set, it is added to the parent just below.
    View root = inflater.inflate(R.layout.research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchListBinding bind(@NonNull View rootView) {
    // Always holds the ID of the current lookup, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported; for example, if
      // circle and line2 were both absent, the error names circle.
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.survey_date;
      TextView surveyDate = ViewBindings.findChildViewById(rootView, id);
      if (surveyDate == null) {
        break missingId;
      }

      id = R.id.survey_id;
      TextView surveyId = ViewBindings.findChildViewById(rootView, id);
      if (surveyId == null) {
        break missingId;
      }

      id = R.id.survey_points;
      TextView surveyPoints = ViewBindings.findChildViewById(rootView, id);
      if (surveyPoints == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root throws
      // ClassCastException.
      return new ResearchListBinding((RelativeLayout) rootView, circle, line1, line2, surveyDate,
          surveyId, surveyPoints);
    }
    // Turns the failed numeric ID back into its resource name, for example package:id/survey_date,
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
