/*
 * Holds typed references to the views of the fragment_profile_guide_pts layout, whose root is a
 * ScrollView. Either inflate overload builds the tree and passes it to bind, which resolves
 * fifteen children by id in order and only then constructs the binding. The first absent child
 * aborts with a NullPointerException naming it. After construction the fields never change.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentProfileGuidePtsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind casts the incoming root to this type, so a root of
   * any other class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every field here, set once by the private constructor and non-null on any binding that
   * bind returns.
   */
  @NonNull
  public final ImageButton close;

  /**
   * Typed as LinearLayout, so its children can be managed through the ViewGroup API; a view of
   * another class under this id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout containerTutorial;

  /**
   * Declared as plain View, so whatever widget class the layout uses under this id is accepted
   * without a cast.
   */
  @NonNull
  public final View imageCenterNew;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textTitleGift;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final ImageView tutorialPtsAvatar;

  @NonNull
  public final ImageView tutorialPtsHome;

  @NonNull
  public final ImageView tutorialPtsTrophy;

  private FragmentProfileGuidePtsBinding(@NonNull ScrollView rootView, @NonNull ImageButton close,
      @NonNull LinearLayout containerTutorial, @NonNull View imageCenterNew,
      @NonNull ImageView imageView37, @NonNull TextView textCenter, @NonNull TextView textTitleGift,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView49,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull ImageView tutorialPtsAvatar, @NonNull ImageView tutorialPtsHome,
      @NonNull ImageView tutorialPtsTrophy) {
    this.rootView = rootView;
    this.close = close;
    this.containerTutorial = containerTutorial;
    this.imageCenterNew = imageCenterNew;
    this.imageView37 = imageView37;
    this.textCenter = textCenter;
    this.textTitleGift = textTitleGift;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tutorialPtsAvatar = tutorialPtsAvatar;
    this.tutorialPtsHome = tutorialPtsHome;
    this.tutorialPtsTrophy = tutorialPtsTrophy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGuidePtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGuidePtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent supplies layout parameters only; attaching
    // follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_profile_guide_pts, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGuidePtsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup, so a break always leaves it at the id that failed;
    // close is tried first, so when several views are missing only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerTutorial;
      LinearLayout containerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (containerTutorial == null) {
        break missingId;
      }

      id = R.id.image_center_new;
      View imageCenterNew = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterNew == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.textCenter;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.textTitleGift;
      TextView textTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGift == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tutorial_pts_avatar;
      ImageView tutorialPtsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPtsAvatar == null) {
        break missingId;
      }

      id = R.id.tutorial_pts_home;
      ImageView tutorialPtsHome = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPtsHome == null) {
        break missingId;
      }

      id = R.id.tutorial_pts_trophy;
      ImageView tutorialPtsTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPtsTrophy == null) {
        break missingId;
      }

      // The ScrollView cast runs only once all fifteen lookups have succeeded, so a wrongly typed
      // root is detected last.
      return new FragmentProfileGuidePtsBinding((ScrollView) rootView, close, containerTutorial,
          imageCenterNew, imageView37, textCenter, textTitleGift, textView46, textView47, textView49,
          textView51, textView52, textView53, tutorialPtsAvatar, tutorialPtsHome,
          tutorialPtsTrophy);
    }
    // Resources.getResourceName gives the id's full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
