/*
 * Wraps the views of the fragment_profile layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * and passes its root to bind. bind finds every required child by id and hands them all to the
 * private constructor, or throws if any is absent. Nothing is looked up again after construction,
 * and each field keeps the view found during bind.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.nordalix.PanelApps.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; its
   * ScrollView type matches the cast made in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, and only bind calls the
   * constructor after a null check per view, so none of them is null on a returned binding.
   */
  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView addressInputTitle;

  @NonNull
  public final TextView ageInput;

  @NonNull
  public final ImageButton askPts;

  @NonNull
  public final ImageView circleBehindAvatar;

  @NonNull
  public final CircularProgressBar circularProgressBarPts;

  @NonNull
  public final ImageButton configButton;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView genderInput;

  /**
   * The four gs_guideline fields and guideline3 hold ConstraintLayout guidelines, which draw
   * nothing, yet they go through the same check, so a layout without one of them still fails bind.
   */
  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final TextView nameProfile;

  @NonNull
  public final RecyclerView permissionsContainer;

  @NonNull
  public final TextView permissionsIntro;

  @NonNull
  public final ImageButton pointsButton;

  @NonNull
  public final TextView profilePts;

  @NonNull
  public final TextView profilePtsValue;

  /**
   * Declared as plain View, so any widget class under pts_card satisfies the lookup; code needing
   * a more specific type must cast it.
   */
  @NonNull
  public final View ptsCard;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way to build a binding; it stores its arguments without
   * checks because bind has already verified each one.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull TextView addressInput,
      @NonNull TextView addressInputTitle, @NonNull TextView ageInput,
      @NonNull ImageButton askPts, @NonNull ImageView circleBehindAvatar,
      @NonNull CircularProgressBar circularProgressBarPts, @NonNull ImageButton configButton,
      @NonNull TextView emailInput, @NonNull TextView genderInput,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull Guideline guideline3, @NonNull TextView nameInput, @NonNull TextView nameProfile,
      @NonNull RecyclerView permissionsContainer, @NonNull TextView permissionsIntro,
      @NonNull ImageButton pointsButton, @NonNull TextView profilePts,
      @NonNull TextView profilePtsValue, @NonNull View ptsCard, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull View view) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressInputTitle = addressInputTitle;
    this.ageInput = ageInput;
    this.askPts = askPts;
    this.circleBehindAvatar = circleBehindAvatar;
    this.circularProgressBarPts = circularProgressBarPts;
    this.configButton = configButton;
    this.emailInput = emailInput;
    this.genderInput = genderInput;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guideline3 = guideline3;
    this.nameInput = nameInput;
    this.nameProfile = nameProfile;
    this.permissionsContainer = permissionsContainer;
    this.permissionsIntro = permissionsIntro;
    this.pointsButton = pointsButton;
    this.profilePts = profilePts;
    this.profilePtsValue = profilePtsValue;
    this.ptsCard = ptsCard;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no container to take layout parameters from,
    // and it is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent, when given, only supplies layout
    // parameters for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so its fields point into the
    // same tree that now sits inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // lookups run in field order, so with both addressInput and view missing the error reports
    // addressInput.
    missingId: {
      id = R.id.addressInput;
      // The found view is cast to the declared type at this assignment, so a view of another class
      // carrying this id ends in ClassCastException rather than the missing-view error.
      TextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressInputTitle;
      TextView addressInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressInputTitle == null) {
        break missingId;
      }

      id = R.id.ageInput;
      TextView ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.ask_pts;
      ImageButton askPts = ViewBindings.findChildViewById(rootView, id);
      if (askPts == null) {
        break missingId;
      }

      id = R.id.circle_behind_avatar;
      ImageView circleBehindAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleBehindAvatar == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_pts;
      CircularProgressBar circularProgressBarPts = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPts == null) {
        break missingId;
      }

      id = R.id.config_button;
      ImageButton configButton = ViewBindings.findChildViewById(rootView, id);
      if (configButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.genderInput;
      TextView genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      // These guideline ids are also bound by other layouts, but the search covers only this
      // rootView's tree, so views from other screens never match.
      id = R.id.gs_guideline_bottom;
      Guideline gsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.gs_guideline_left;
      Guideline gsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.gs_guideline_right;
      Guideline gsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.gs_guideline_top;
      Guideline gsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (gsGuidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_profile;
      TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.permissions_container;
      RecyclerView permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      id = R.id.permissions_intro;
      TextView permissionsIntro = ViewBindings.findChildViewById(rootView, id);
      if (permissionsIntro == null) {
        break missingId;
      }

      id = R.id.points_button;
      ImageButton pointsButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsButton == null) {
        break missingId;
      }

      id = R.id.profile_pts;
      TextView profilePts = ViewBindings.findChildViewById(rootView, id);
      if (profilePts == null) {
        break missingId;
      }

      id = R.id.profile_pts_value;
      TextView profilePtsValue = ViewBindings.findChildViewById(rootView, id);
      if (profilePtsValue == null) {
        break missingId;
      }

      id = R.id.pts_card;
      View ptsCard = ViewBindings.findChildViewById(rootView, id);
      if (ptsCard == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every child is found, so a root of another class
      // passes all lookups and then fails here with ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, addressInput, addressInputTitle,
          ageInput, askPts, circleBehindAvatar, circularProgressBarPts, configButton, emailInput,
          genderInput, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop,
          guideline3, nameInput, nameProfile, permissionsContainer, permissionsIntro, pointsButton,
          profilePts, profilePtsValue, ptsCard, textView67, textView68, textView69, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message; an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so no caller ever
    // receives a binding with some fields absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
