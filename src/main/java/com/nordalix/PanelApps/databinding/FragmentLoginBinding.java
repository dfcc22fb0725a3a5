/*
 * Holds typed references to the views of the fragment_login layout, whose root is a ScrollView
 * with a separately bound ConstraintLayout among its descendants. Callers enter through an inflate
 * overload or through bind. inflate builds the tree and passes its root to bind. bind resolves the
 * fourteen required ids in a fixed order and throws on the first one that is absent. Each
 * reference is set once in the private constructor and never changes afterwards.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText email;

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
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView9;

  /**
   * Typed AppCompatButton while helpBtn and recoveryBtn are plain Button. The inflated view for
   * login_btn must be an AppCompatButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton loginBtn;

  /**
   * A ConstraintLayout found under the ScrollView root and bound like any other child; it is a
   * different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginConstraintLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView phrase;

  @NonNull
  public final Button recoveryBtn;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
      @NonNull EditText email, @NonNull Guideline gsGuidelineBottom,
      @NonNull Guideline gsGuidelineLeft, @NonNull Guideline gsGuidelineRight,
      @NonNull Guideline gsGuidelineTop, @NonNull Button helpBtn, @NonNull ImageView imageView17,
      @NonNull ImageView imageView9, @NonNull AppCompatButton loginBtn,
      @NonNull ConstraintLayout loginConstraintLayout, @NonNull EditText password,
      @NonNull TextView phrase, @NonNull Button recoveryBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.email = email;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.helpBtn = helpBtn;
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.loginBtn = loginBtn;
    this.loginConstraintLayout = loginConstraintLayout;
    this.password = password;
    this.phrase = phrase;
    this.recoveryBtn = recoveryBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, because attachToRoot is always false; any attaching
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids. The lookups run in the listed order, so if email
   * and password are both missing, the message names email and password is never looked up.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The assignment checks the cast implied by the local's type, so a view with this id that is
      // not an ImageButton throws ClassCastException instead of taking the break.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_constraint_layout;
      ConstraintLayout loginConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginConstraintLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      id = R.id.recovery_btn;
      Button recoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the ScrollView cast is the only check on
      // the root itself.
      return new FragmentLoginBinding((ScrollView) rootView, backBtn, email, gsGuidelineBottom,
          gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop, helpBtn, imageView17, imageView9,
          loginBtn, loginConstraintLayout, password, phrase, recoveryBtn);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message
    // so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
