/*
 * Binds the redeem_cards_unavaiable layout, a ConstraintLayout root with nine required child
 * views, among them a card, category details and a next button. Callers get an instance from an
 * inflate overload or by calling bind on an existing view. bind resolves the nine children in a
 * fixed order and either returns the binding or throws, naming the first child it could not find.
 * All references are final and set once in the private constructor, so a binding reflects the view
 * tree as it was when bound.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class RedeemCardsUnavaiableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryObservation;

  @NonNull
  public final TextView categoryPoints;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView textView23;

  private RedeemCardsUnavaiableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull TextView categoryDesc,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryObservation,
      @NonNull TextView categoryPoints, @NonNull TextView categoryTitle,
      @NonNull ImageView imageView20, @NonNull AppCompatButton nextBtn,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.categoryDesc = categoryDesc;
    this.categoryIcon = categoryIcon;
    this.categoryObservation = categoryObservation;
    this.categoryPoints = categoryPoints;
    this.categoryTitle = categoryTitle;
    this.imageView20 = imageView20;
    this.nextBtn = nextBtn;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCardsUnavaiableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is not
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCardsUnavaiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the root here instead keeps the
    // returned view as the layout root rather than the parent. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.redeem_cards_unavaiable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCardsUnavaiableBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the labeled block with id equal to the failing
    // view's ID. For example, if card_container and category_desc are found but category_icon is
    // not, the exception names category_icon and the remaining six views are never searched.
    int id;
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.category_desc;
      TextView categoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (categoryDesc == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_observation;
      TextView categoryObservation = ViewBindings.findChildViewById(rootView, id);
      if (categoryObservation == null) {
        break missingId;
      }

      id = R.id.category_points;
      TextView categoryPoints = ViewBindings.findChildViewById(rootView, id);
      if (categoryPoints == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // All nine children were found. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new RedeemCardsUnavaiableBinding((ConstraintLayout) rootView, cardContainer,
          categoryDesc, categoryIcon, categoryObservation, categoryPoints, categoryTitle,
          imageView20, nextBtn, textView23);
    }
    // Reached only through a break. getResourceName expands the numeric ID to its full resource
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
