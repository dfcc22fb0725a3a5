/*
 * Binds the fragment_redeem layout to typed view references, so callers reach its child views
 * through fields instead of separate findViewById calls. Both inflate overloads expand the layout
 * and pass its root to bind. bind looks up each child view by ID in a fixed order, then hands the
 * root and the found views to the private constructor. If any ID is absent, no instance is created
 * and bind throws a NullPointerException that names the first missing view. The root must be a
 * FrameLayout, because bind casts it to that type.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;
import com.skydoves.progressview.ProgressView;

public final class FragmentRedeemBinding implements ViewBinding {
/**
 * Top-level view of the inflated layout. It is private and reached only through getRoot, which
 * narrows ViewBinding's View return type to FrameLayout.
 */
@NonNull
private final FrameLayout rootView;

/**
 * Like every public field below, this is assigned once in the constructor and is never null,
 * because bind builds an instance only after every lookup has returned a view.
 */
@NonNull
public final CardView cardView2;

@NonNull
public final AppCompatButton giftCardTagImage;

@NonNull
public final Guideline guideline2;

@NonNull
public final Guideline guideline3;

@NonNull
public final Guideline guideline4;

@NonNull
public final Guideline guideline59;

@NonNull
public final ImageView logoCoin;

@NonNull
public final ImageView moneyTag;

@NonNull
public final AppCompatButton moneyTagImage;

@NonNull
public final TextView pointsRedeem;

/**
 * Typed as the library's ProgressView, so the layout must declare that class or a subclass under
 * this ID; otherwise the assignment in bind throws ClassCastException.
 */
@NonNull
public final ProgressView progressViewPointsRedeem;

@NonNull
public final AppCompatButton redeemBtn;

@NonNull
public final LinearLayout redeemCategoryContainer;

@NonNull
public final LinearLayout surveyLogContainer;

@NonNull
public final TextView textView10;

@NonNull
public final TextView textView13;

/**
 * Private, so instances come only from bind, which has already checked every argument. The
 * constructor only copies references and does no lookups.
 */
private FragmentRedeemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView2,
        @NonNull AppCompatButton giftCardTagImage, @NonNull Guideline guideline2,
        @NonNull Guideline guideline3, @NonNull Guideline guideline4,
        @NonNull Guideline guideline59, @NonNull ImageView logoCoin,
        @NonNull ImageView moneyTag, @NonNull AppCompatButton moneyTagImage,
        @NonNull TextView pointsRedeem, @NonNull ProgressView progressViewPointsRedeem,
        @NonNull AppCompatButton redeemBtn, @NonNull LinearLayout redeemCategoryContainer,
        @NonNull LinearLayout surveyLogContainer, @NonNull TextView textView10,
        @NonNull TextView textView13) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.giftCardTagImage = giftCardTagImage;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline59 = guideline59;
    this.logoCoin = logoCoin;
    this.moneyTag = moneyTag;
    this.moneyTagImage = moneyTagImage;
    this.pointsRedeem = pointsRedeem;
    this.progressViewPointsRedeem = progressViewPointsRedeem;
    this.redeemBtn = redeemBtn;
    this.redeemCategoryContainer = redeemCategoryContainer;
    this.surveyLogContainer = surveyLogContainer;
    this.textView10 = textView10;
    this.textView13 = textView13;
}

/**
 * Returns the exact view that bind received, so repeated calls return the same object and the
 * whole tree can be attached or handed to a host.
 */
@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

/**
 * Passes a null parent, so the inflater builds the root without a parent and ignores the layout
 * params declared on the root in XML.
 */
@NonNull
public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Always inflates with attachToRoot false, so the inflater still uses parent to create the root's
 * layout params while this method decides whether to add the view. parent must be non-null when
 * attachToParent is true, or addView throws NullPointerException.
 */
@NonNull
public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error path below relies on that.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the throw. Because lookups run in fixed order, only the first missing ID is ever reported.
    missingId: {
        id = R.id.cardView2;
        // Searches the views below rootView, not rootView itself, and returns null when the
        // inflated layout has no view with this ID.
        CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
        if (cardView2 == null) {
            break missingId;
        }

        id = R.id.giftCard_tag_image;
        AppCompatButton giftCardTagImage = ViewBindings.findChildViewById(rootView, id);
        if (giftCardTagImage == null) {
            break missingId;
        }

        id = R.id.guideline2;
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            break missingId;
        }

        id = R.id.guideline3;
        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
        if (guideline3 == null) {
            break missingId;
        }

        id = R.id.guideline4;
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
            break missingId;
        }

        id = R.id.guideline59;
        Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
        if (guideline59 == null) {
            break missingId;
        }

        id = R.id.logo_coin;
        ImageView logoCoin = ViewBindings.findChildViewById(rootView, id);
        if (logoCoin == null) {
            break missingId;
        }

        id = R.id.money_tag;
        ImageView moneyTag = ViewBindings.findChildViewById(rootView, id);
        if (moneyTag == null) {
            break missingId;
        }

        id = R.id.money_tag_image;
        AppCompatButton moneyTagImage = ViewBindings.findChildViewById(rootView, id);
        if (moneyTagImage == null) {
            break missingId;
        }

        id = R.id.points_redeem;
        TextView pointsRedeem = ViewBindings.findChildViewById(rootView, id);
        if (pointsRedeem == null) {
            break missingId;
        }

        // Worked case: if this lookup fails, id still equals R.id.progressViewPoints_redeem, so
        // the message ends in id/progressViewPoints_redeem and the lookups for redeem_btn onward
        // never run.
        id = R.id.progressViewPoints_redeem;
        ProgressView progressViewPointsRedeem = ViewBindings.findChildViewById(rootView, id);
        if (progressViewPointsRedeem == null) {
            break missingId;
        }

        id = R.id.redeem_btn;
        AppCompatButton redeemBtn = ViewBindings.findChildViewById(rootView, id);
        if (redeemBtn == null) {
            break missingId;
        }

        id = R.id.redeem_category_container;
        LinearLayout redeemCategoryContainer = ViewBindings.findChildViewById(rootView, id);
        if (redeemCategoryContainer == null) {
            break missingId;
        }

        id = R.id.survey_log_container;
        LinearLayout surveyLogContainer = ViewBindings.findChildViewById(rootView, id);
        if (surveyLogContainer == null) {
            break missingId;
        }

        id = R.id.textView10;
        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
        if (textView10 == null) {
            break missingId;
        }

        id = R.id.textView13;
        TextView textView13 = ViewBindings.findChildViewById(rootView, id);
        if (textView13 == null) {
            break missingId;
        }

        // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
        // passed to bind is not a FrameLayout.
        return new FragmentRedeemBinding((FrameLayout) rootView, cardView2, giftCardTagImage,
                guideline2, guideline3, guideline4, guideline59, logoCoin, moneyTag,
                moneyTagImage, pointsRedeem, progressViewPointsRedeem, redeemBtn,
                redeemCategoryContainer, surveyLogContainer, textView10, textView13);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // identifies the view by name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
