/*
 * Gathers the views of the fragment_general_settings layout, whose root is a ScrollView, into one
 * object with a final, non-null field for each. The inflate overloads create the view tree and
 * pass its root to bind. bind searches for thirty-one children by resource ID in declaration order
 * and throws at the first one that is absent. progress_bar_layout is handled differently: bind
 * does not store that child view itself but passes it to ProgressBarBinding.bind and keeps the
 * object that call returns. Nothing is reassigned after construction, so callers read the fields
 * directly.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Button helpBtn;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Button instagramBtn;

  @NonNull
  public final Button killBtn;

  @NonNull
  public final Button myAccountButton;

  /**
   * Not the same as myAccountButton. This is a TextView under R.id.myaccount, that one is a Button
   * under R.id.myAccountButton, and bind requires both IDs to be present.
   */
  @NonNull
  public final TextView myaccount;

  @NonNull
  public final Button permissionsBtn;

  @NonNull
  public final Button pqrBtn;

  @NonNull
  public final Button privacyBtn;

  /**
   * Unlike every other field, this holds the object returned by ProgressBarBinding.bind for the
   * progress_bar_layout child, not a view. The views inside that child are reached through this
   * object.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  @NonNull
  public final Button subOrUnsubscribeBtn;

  @NonNull
  public final Button termsBtn;

  @NonNull
  public final TextView version;

  /**
   * The viewwhite fields are typed as plain View, so bind only checks that these IDs exist. Any
   * view class under them is accepted, whereas a Button field that finds a different class fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View viewwhite;

  @NonNull
  public final View viewwhite5;

  @NonNull
  public final View viewwhite6;

  @NonNull
  public final View viewwhite7;

  @NonNull
  public final View viewwhite8;

  @NonNull
  public final View viewwhiteInsta;

  @NonNull
  public final View viewwhiteKill;

  @NonNull
  public final View viewwhitePrivacy1;

  @NonNull
  public final View viewwhitePrivacy2;

  @NonNull
  public final View viewwhitePrivacy30;

  /**
   * Private, so instances come only from bind, after all thirty-one lookups have succeeded and the
   * nested binding has been built.
   */
  private FragmentGeneralSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView appName,
      @NonNull ImageButton backBtn, @NonNull Button deleteBtn, @NonNull Button exitBtn,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull Button helpBtn, @NonNull ImageView imageView8, @NonNull Button instagramBtn,
      @NonNull Button killBtn, @NonNull Button myAccountButton, @NonNull TextView myaccount,
      @NonNull Button permissionsBtn, @NonNull Button pqrBtn, @NonNull Button privacyBtn,
      @NonNull ProgressBarBinding progressBarLayout, @NonNull Button subOrUnsubscribeBtn,
      @NonNull Button termsBtn, @NonNull TextView version, @NonNull View viewwhite,
      @NonNull View viewwhite5, @NonNull View viewwhite6, @NonNull View viewwhite7,
      @NonNull View viewwhite8, @NonNull View viewwhiteInsta, @NonNull View viewwhiteKill,
      @NonNull View viewwhitePrivacy1, @NonNull View viewwhitePrivacy2,
      @NonNull View viewwhitePrivacy30) {
    this.rootView = rootView;
    this.appName = appName;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.exitBtn = exitBtn;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.helpBtn = helpBtn;
    this.imageView8 = imageView8;
    this.instagramBtn = instagramBtn;
    this.killBtn = killBtn;
    this.myAccountButton = myAccountButton;
    this.myaccount = myaccount;
    this.permissionsBtn = permissionsBtn;
    this.pqrBtn = pqrBtn;
    this.privacyBtn = privacyBtn;
    this.progressBarLayout = progressBarLayout;
    this.subOrUnsubscribeBtn = subOrUnsubscribeBtn;
    this.termsBtn = termsBtn;
    this.version = version;
    this.viewwhite = viewwhite;
    this.viewwhite5 = viewwhite5;
    this.viewwhite6 = viewwhite6;
    this.viewwhite7 = viewwhite7;
    this.viewwhite8 = viewwhite8;
    this.viewwhiteInsta = viewwhiteInsta;
    this.viewwhiteKill = viewwhiteKill;
    this.viewwhitePrivacy1 = viewwhitePrivacy1;
    this.viewwhitePrivacy2 = viewwhitePrivacy2;
    this.viewwhitePrivacy30 = viewwhitePrivacy30;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ScrollView and not the
    // parent. Passing parent still gives the root its LayoutParams from the layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, and a failed null check breaks out of this
    // block, so id always holds the first ID not found. For example, if every lookup up to
    // kill_btn succeeds but myAccountButton is missing, the block exits with id equal to
    // R.id.myAccountButton and none of the later lookups run.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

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

      id = R.id.help_btn;
      Button helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.instagram_btn;
      Button instagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn == null) {
        break missingId;
      }

      id = R.id.kill_btn;
      Button killBtn = ViewBindings.findChildViewById(rootView, id);
      if (killBtn == null) {
        break missingId;
      }

      id = R.id.myAccountButton;
      Button myAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountButton == null) {
        break missingId;
      }

      id = R.id.myaccount;
      TextView myaccount = ViewBindings.findChildViewById(rootView, id);
      if (myaccount == null) {
        break missingId;
      }

      id = R.id.permissions_btn;
      Button permissionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBtn == null) {
        break missingId;
      }

      id = R.id.pqr_btn;
      Button pqrBtn = ViewBindings.findChildViewById(rootView, id);
      if (pqrBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      // Fetched as a plain View first so the same missing-ID check used for every other child runs
      // before the nested bind.
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by ProgressBarBinding.bind leaves
      // this method unchanged and is not turned into the missing-ID message below.
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      id = R.id.subOrUnsubscribe_btn;
      Button subOrUnsubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subOrUnsubscribeBtn == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      Button termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.viewwhite;
      View viewwhite = ViewBindings.findChildViewById(rootView, id);
      if (viewwhite == null) {
        break missingId;
      }

      id = R.id.viewwhite5;
      View viewwhite5 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhite5 == null) {
        break missingId;
      }

      id = R.id.viewwhite6;
      View viewwhite6 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhite6 == null) {
        break missingId;
      }

      id = R.id.viewwhite7;
      View viewwhite7 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhite7 == null) {
        break missingId;
      }

      id = R.id.viewwhite8;
      View viewwhite8 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhite8 == null) {
        break missingId;
      }

      id = R.id.viewwhite_insta;
      View viewwhiteInsta = ViewBindings.findChildViewById(rootView, id);
      if (viewwhiteInsta == null) {
        break missingId;
      }

      id = R.id.viewwhiteKill;
      View viewwhiteKill = ViewBindings.findChildViewById(rootView, id);
      if (viewwhiteKill == null) {
        break missingId;
      }

      id = R.id.viewwhite_privacy1;
      View viewwhitePrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhitePrivacy1 == null) {
        break missingId;
      }

      id = R.id.viewwhite_privacy2;
      View viewwhitePrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhitePrivacy2 == null) {
        break missingId;
      }

      id = R.id.viewwhite_privacy30;
      View viewwhitePrivacy30 = ViewBindings.findChildViewById(rootView, id);
      if (viewwhitePrivacy30 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView, for instance a view
      // inflated from a different layout.
      return new FragmentGeneralSettingsBinding((ScrollView) rootView, appName, backBtn, deleteBtn,
          exitBtn, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop, helpBtn,
          imageView8, instagramBtn, killBtn, myAccountButton, myaccount, permissionsBtn, pqrBtn,
          privacyBtn, binding_progressBarLayout, subOrUnsubscribeBtn, termsBtn, version, viewwhite,
          viewwhite5, viewwhite6, viewwhite7, viewwhite8, viewwhiteInsta, viewwhiteKill,
          viewwhitePrivacy1, viewwhitePrivacy2, viewwhitePrivacy30);
    }
    // Converts the numeric ID to its package:type/name resource name so the NullPointerException
    // message says which view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
