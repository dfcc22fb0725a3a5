package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Binding for R.layout.fragment_auth_preview, whose root is a ScrollView. Every one of the 25
 * child fields is non-null once built, because bind() throws rather than leave any unset.
 */
public final class FragmentAuthPreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatButton buttonLanguage;

  @NonNull
  public final ConstraintLayout containerLanguage;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatButton enButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatButton esButton;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button helpBtn;

  @NonNull
  public final ImageView imageView16;

  /**
   * Declared as plain View, so only View methods are reachable without a cast. This type must
   * match what the layout element actually is.
   */
  @NonNull
  public final View imageView17;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView languageChoose;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout loginPreviewConstraintLayout;

  @NonNull
  public final TextView phrase;

  @NonNull
  public final ImageView priority;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final ConstraintLayout switchPermissionContainer;

  @NonNull
  public final SwitchCompat switchPermissionTerms;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * The single call in bind() fills these by position. Many parameters share a type
   * (AppCompatButton, TextView, Guideline, ConstraintLayout), so swapping two of them still
   * compiles and binds the wrong view silently.
   */
  private FragmentAuthPreviewBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowIcon,
      @NonNull AppCompatButton buttonLanguage, @NonNull ConstraintLayout containerLanguage,
      @NonNull EditText email, @NonNull AppCompatButton enButton, @NonNull TextView errorText,
      @NonNull AppCompatButton esButton, @NonNull Guideline guideline28,
      @NonNull Guideline guideline29, @NonNull Guideline guideline64, @NonNull Button helpBtn,
      @NonNull ImageView imageView16, @NonNull View imageView17, @NonNull ImageView imageView9,
      @NonNull CardView languageChoose, @NonNull Button loginBtn,
      @NonNull ConstraintLayout loginPreviewConstraintLayout, @NonNull TextView phrase,
      @NonNull ImageView priority, @NonNull AppCompatButton registerBtn,
      @NonNull ConstraintLayout switchPermissionContainer,
      @NonNull SwitchCompat switchPermissionTerms, @NonNull TextView textTerms,
      @NonNull TextView textView14, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.buttonLanguage = buttonLanguage;
    this.containerLanguage = containerLanguage;
    this.email = email;
    this.enButton = enButton;
    this.errorText = errorText;
    this.esButton = esButton;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline64 = guideline64;
    this.helpBtn = helpBtn;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.languageChoose = languageChoose;
    this.loginBtn = loginBtn;
    this.loginPreviewConstraintLayout = loginPreviewConstraintLayout;
    this.phrase = phrase;
    this.priority = priority;
    this.registerBtn = registerBtn;
    this.switchPermissionContainer = switchPermissionContainer;
    this.switchPermissionTerms = switchPermissionTerms;
    this.textTerms = textTerms;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params. The view is added
    // by hand below, so bind() always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_auth_preview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite
      // @Nullable, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. When several views are
      // missing, only the first is named in the exception.
      id = R.id.arrow_icon;
      // The result is cast to the declared type at assignment, so a layout view of a different
      // class throws ClassCastException here rather than returning null.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.buttonLanguage;
      AppCompatButton buttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguage == null) {
        break missingId;
      }

      id = R.id.container_language;
      ConstraintLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enButton;
      AppCompatButton enButton = ViewBindings.findChildViewById(rootView, id);
      if (enButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.esButton;
      AppCompatButton esButton = ViewBindings.findChildViewById(rootView, id);
      if (esButton == null) {
        break missingId;
      }

      id = R.id.guideline28;
      // Guidelines are required like any other view. Removing one from the layout makes bind()
      // throw.
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.help_btn;
      Button helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      View imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.languageChoose;
      CardView languageChoose = ViewBindings.findChildViewById(rootView, id);
      if (languageChoose == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_preview_constraint_layout;
      ConstraintLayout loginPreviewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPreviewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      id = R.id.priority;
      ImageView priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.register_btn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.switch_permission_container;
      ConstraintLayout switchPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchPermissionContainer == null) {
        break missingId;
      }

      id = R.id.switch_permissionTerms;
      SwitchCompat switchPermissionTerms = ViewBindings.findChildViewById(rootView, id);
      if (switchPermissionTerms == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentAuthPreviewBinding((ScrollView) rootView, arrowIcon, buttonLanguage,
          containerLanguage, email, enButton, errorText, esButton, guideline28, guideline29,
          guideline64, helpBtn, imageView16, imageView17, imageView9, languageChoose, loginBtn,
          loginPreviewConstraintLayout, phrase, priority, registerBtn, switchPermissionContainer,
          switchPermissionTerms, textTerms, textView14, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
