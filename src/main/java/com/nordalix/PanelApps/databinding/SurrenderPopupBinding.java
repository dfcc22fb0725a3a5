/*
 * Binds the children of the surrender_popup layout to typed, final fields so callers can reach
 * each one without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds all nine required children by resource ID, casts the root to
 * ConstraintLayout and only then builds an instance. Callers use getRoot to place the layout and
 * the public fields to reach each child.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * all nine lookups in bind have succeeded.
 */
public final class SurrenderPopupBinding implements ViewBinding {
  /**
   * This is the same view object that was handed to bind, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarSad;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, but bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatButton surrenderBackBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton topBackBtn;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private SurrenderPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarSad,
      @NonNull AppCompatButton confirmBtn, @NonNull TextView description,
      @NonNull Guideline guideline48, @NonNull ImageView imageView33, @NonNull ImageView imageView5,
      @NonNull AppCompatButton surrenderBackBtn, @NonNull TextView title,
      @NonNull ImageButton topBackBtn) {
    this.rootView = rootView;
    this.avatarSad = avatarSad;
    this.confirmBtn = confirmBtn;
    this.description = description;
    this.guideline48 = guideline48;
    this.imageView33 = imageView33;
    this.imageView5 = imageView5;
    this.surrenderBackBtn = surrenderBackBtn;
    this.title = title;
    this.topBackBtn = topBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static SurrenderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurrenderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.surrender_popup, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, as long as it contains every required ID.
   */
  @NonNull
  public static SurrenderPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The order of the lookups decides which ID is reported: if both avatar_sad and title are
    // absent, only avatar_sad is named.
    missingId: {
      id = R.id.avatar_sad;
      ImageView avatarSad = ViewBindings.findChildViewById(rootView, id);
      if (avatarSad == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.surrender_back_btn;
      AppCompatButton surrenderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (surrenderBackBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_back_btn;
      ImageButton topBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBackBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SurrenderPopupBinding((ConstraintLayout) rootView, avatarSad, confirmBtn,
          description, guideline48, imageView33, imageView5, surrenderBackBtn, title, topBackBtn);
    }
    // Reached only through a break, so id still holds the ID that failed; getResourceName yields
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
