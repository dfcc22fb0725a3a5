/*
 * Holds typed references to the views of the reedem_cards_item layout, so a caller can fill one
 * card without looking views up again. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up nine child views by ID in a fixed order and calls the private constructor
 * only after all of them are found, so every instance has all fields set. If a child is absent,
 * the lookups stop at the first absent ID and a NullPointerException names it. The root has to be
 * a ConstraintLayout, because bind casts it.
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

public final class ReedemCardsItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind,
   * narrowed to ConstraintLayout.
   */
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

  /**
   * Private so that only bind can create instances, and bind has already checked every argument
   * against null.
   */
  private ReedemCardsItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ReedemCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create LayoutParams from, so the root's
    // layout_* attributes from XML are not applied; callers that need them use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReedemCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // done by hand below, because inflating with attachToRoot true would return the parent rather
    // than the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.reedem_cards_item, parent, false);
    if (attachToParent) {
      // This branch expects a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReedemCardsItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it still identifies the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below; running it to the end returns the binding.
    missingId: {
      id = R.id.card_container;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // this ID.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReedemCardsItemBinding((ConstraintLayout) rootView, cardContainer, categoryDesc,
          categoryIcon, categoryObservation, categoryPoints, categoryTitle, imageView20, nextBtn,
          textView23);
    }
    // Example: card_container and category_desc are found but category_icon is not, so id still
    // equals R.id.category_icon, and getResourceName returns a name of the form
    // package:id/category_icon, which is added to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
