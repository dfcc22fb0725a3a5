/*
 * Gives typed references to the twenty child views of the fragment_sign_up_address layout. Its
 * root is a ScrollView, and one of its descendants is a ConstraintLayout that is bound as
 * signupAddressConstraintLayout. The inflate overloads build the tree and delegate to bind. bind
 * checks each ID in a fixed order and constructs the object only if every lookup returns a view;
 * otherwise it throws a NullPointerException with the missing ID's resource name. Fields are
 * final, so an instance keeps the same views for its whole life.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentSignUpAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it as ScrollView, so callers can scroll it
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageButton backBtn;

  /**
   * city and state are held as AppCompatButton, apart from the EditText fields cityText and
   * stateText. Each comes from its own ID, and bind requires all four.
   */
  @NonNull
  public final AppCompatButton city;

  @NonNull
  public final EditText cityText;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * Plain EditText references: this class only stores password and passwordConfirm and never reads
   * or compares their text.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  /**
   * A ConstraintLayout below the ScrollView root, not the root itself; bind treats it like any
   * other required child.
   */
  @NonNull
  public final ConstraintLayout signupAddressConstraintLayout;

  @NonNull
  public final AppCompatButton state;

  @NonNull
  public final EditText stateText;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final EditText zip;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null
   * when stored.
   */
  private FragmentSignUpAddressBinding(@NonNull ScrollView rootView, @NonNull EditText address,
      @NonNull ImageButton backBtn, @NonNull AppCompatButton city, @NonNull EditText cityText,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull Guideline guideline62, @NonNull Guideline guideline63, @NonNull ImageView imageView2,
      @NonNull AppCompatButton nextBtn, @NonNull EditText password,
      @NonNull EditText passwordConfirm,
      @NonNull ConstraintLayout signupAddressConstraintLayout, @NonNull AppCompatButton state,
      @NonNull EditText stateText, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull EditText zip) {
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.city = city;
    this.cityText = cityText;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.signupAddressConstraintLayout = signupAddressConstraintLayout;
    this.state = state;
    this.stateText = stateText;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root's layout_ attributes are not turned into
    // layout params, and nothing is attached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand only
    // when requested, which needs a non-null parent. bind then runs on the root whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.fragment_sign_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check skips the return and lands on the throw below, with id still set
    // to the ID just tried; later IDs are not looked up. If zip alone is missing, the nineteen
    // earlier lookups succeed and the message names zip.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatButton city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_text;
      EditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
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

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_confirm;
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.signup_address_constraint_layout;
      // The lookup's result type is taken from the variable it is assigned to, so a view of
      // another class under this ID surfaces as a ClassCastException here rather than as a null.
      ConstraintLayout signupAddressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAddressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatButton state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_text;
      EditText stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The ScrollView cast needs the layout's root to be a ScrollView; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentSignUpAddressBinding((ScrollView) rootView, address, backBtn, city,
          cityText, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop,
          guideline62, guideline63, imageView2, nextBtn, password, passwordConfirm,
          signupAddressConstraintLayout, state, stateText, textView16, textView17, zip);
    }
    // Converts the failing numeric ID into its package:type/entry resource name, so the exception
    // message shows, for example, the password_confirm entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
