/*
 * Gives typed access to the nine child views of the rewards_one layout under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind resolves every
 * child by ID in a fixed order and constructs the binding only when none of them is missing. If a
 * child is missing, bind stops at that ID and throws a NullPointerException with the ID's resource
 * name. Fields are final and set once, so a binding always refers to the same view tree.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class RewardsOneBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView giftCardBg;

  @NonNull
  public final LinearLayout pointsAmountCard;

  @NonNull
  public final TextView pointsTxt;

  /**
   * Typed as a plain View, so any kind of view with the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private RewardsOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView categoryDesc, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTitle, @NonNull ImageView coin, @NonNull ImageView giftCardBg,
      @NonNull LinearLayout pointsAmountCard, @NonNull TextView pointsTxt, @NonNull View view) {
    this.rootView = rootView;
    this.amount = amount;
    this.categoryDesc = categoryDesc;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.coin = coin;
    this.giftCardBg = giftCardBg;
    this.pointsAmountCard = pointsAmountCard;
    this.pointsTxt = pointsTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.rewards_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsOneBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failed lookup it names the view that could not be
    // found.
    int id;
    // Any break below skips the return and goes to the throw that follows this block.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so this is the same category_desc ID other
      // bindings use; the search is still limited to the views under this rootView.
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

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.gift_card_bg;
      ImageView giftCardBg = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBg == null) {
        break missingId;
      }

      id = R.id.points_amount_card;
      LinearLayout pointsAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountCard == null) {
        break missingId;
      }

      id = R.id.points_txt;
      TextView pointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the rewards_one root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new RewardsOneBinding((ConstraintLayout) rootView, amount, categoryDesc, categoryIcon,
          categoryTitle, coin, giftCardBg, pointsAmountCard, pointsTxt, view);
    }
    // Example: amount through coin are found but gift_card_bg is not, so id is R.id.gift_card_bg
    // and the message ends with a name of the form package:id/gift_card_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
