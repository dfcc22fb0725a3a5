/*
 * Binds the fragment_redeem_method layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads expand the layout and pass the root to bind. bind resolves each
 * child ID in a fixed order and passes the root and all found views to the private constructor.
 * The first ID it cannot find aborts creation with a NullPointerException naming that ID, so a
 * returned binding always holds a full set of views for one view tree.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.nordalix.PanelApps.R;

public final class FragmentRedeemMethodBinding implements ViewBinding {
/**
 * Root of the inflated tree, exposed only through getRoot with its concrete ConstraintLayout type
 * so callers can use it without casting.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Every public view field is final and non-null; it is set once from a successful lookup in bind
 * and points into the same tree as rootView.
 */
@NonNull
public final ImageButton backBtn;

@NonNull
public final TextView chooseRewardsOption;

@NonNull
public final Guideline gsGuidelineBottom;

@NonNull
public final Guideline gsGuidelineLeft;

@NonNull
public final Guideline gsGuidelineRight;

@NonNull
public final Guideline gsGuidelineTop;

@NonNull
public final Guideline guideline34;

@NonNull
public final ImageButton points;

/**
 * pointsProgress and pointsProgressRemoved are separate views with distinct IDs. Both must be
 * CircularProgressBar instances in the layout, or the typed assignment in bind throws
 * ClassCastException.
 */
@NonNull
public final CircularProgressBar pointsProgress;

@NonNull
public final CircularProgressBar pointsProgressRemoved;

@NonNull
public final LinearLayout redeemCategoryContainer;

@NonNull
public final ScrollView scroll;

@NonNull
public final TextView textView19;

@NonNull
public final TextView textViewpts;

@NonNull
public final TextView userPoints;

/**
 * Only bind calls this private constructor, after every argument has been found, so it performs
 * plain assignments with no further checks.
 */
private FragmentRedeemMethodBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageButton backBtn, @NonNull TextView chooseRewardsOption,
        @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
        @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
        @NonNull Guideline guideline34, @NonNull ImageButton points,
        @NonNull CircularProgressBar pointsProgress,
        @NonNull CircularProgressBar pointsProgressRemoved,
        @NonNull LinearLayout redeemCategoryContainer, @NonNull ScrollView scroll,
        @NonNull TextView textView19, @NonNull TextView textViewpts, @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chooseRewardsOption = chooseRewardsOption;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guideline34 = guideline34;
    this.points = points;
    this.pointsProgress = pointsProgress;
    this.pointsProgressRemoved = pointsProgressRemoved;
    this.redeemCategoryContainer = redeemCategoryContainer;
    this.scroll = scroll;
    this.textView19 = textView19;
    this.textViewpts = textViewpts;
    this.userPoints = userPoints;
}

/**
 * Returns the object bind was given, not a copy, so changes made through it affect the live view
 * tree.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Shorthand for inflating without a parent and without attaching; the root's XML layout params are
 * therefore not applied until the view is added somewhere.
 */
@NonNull
public static FragmentRedeemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Passes parent to the inflater only so that the root gets matching layout params; attachment is
 * done separately so that bind always receives the layout's own root.
 */
@NonNull
public static FragmentRedeemMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem_method, parent, false);
    if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true; a null parent here makes
        // addView throw NullPointerException before bind runs.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRedeemMethodBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so that after a break the throw below can report exactly
    // the lookup that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return. Control then reaches the
    // throw with id still set to the missing view.
    missingId: {
        id = R.id.back_btn;
        // Looks only among the views below rootView. A view that carries this ID on the root
        // itself would not be found.
        ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.choose_rewards_option;
        TextView chooseRewardsOption = ViewBindings.findChildViewById(rootView, id);
        if (chooseRewardsOption == null) {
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

        id = R.id.guideline34;
        Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
        if (guideline34 == null) {
            break missingId;
        }

        // Worked case: if the layout has no view with ID points, the break leaves id at
        // R.id.points, the message ends in id/points, and the points_progress lookup is never
        // attempted.
        id = R.id.points;
        ImageButton points = ViewBindings.findChildViewById(rootView, id);
        if (points == null) {
            break missingId;
        }

        id = R.id.points_progress;
        CircularProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
        if (pointsProgress == null) {
            break missingId;
        }

        id = R.id.points_progress_removed;
        CircularProgressBar pointsProgressRemoved = ViewBindings.findChildViewById(rootView, id);
        if (pointsProgressRemoved == null) {
            break missingId;
        }

        id = R.id.redeem_category_container;
        LinearLayout redeemCategoryContainer = ViewBindings.findChildViewById(rootView, id);
        if (redeemCategoryContainer == null) {
            break missingId;
        }

        id = R.id.scroll;
        ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
        if (scroll == null) {
            break missingId;
        }

        id = R.id.textView19;
        TextView textView19 = ViewBindings.findChildViewById(rootView, id);
        if (textView19 == null) {
            break missingId;
        }

        id = R.id.textViewpts;
        TextView textViewpts = ViewBindings.findChildViewById(rootView, id);
        if (textViewpts == null) {
            break missingId;
        }

        id = R.id.user_points;
        TextView userPoints = ViewBindings.findChildViewById(rootView, id);
        if (userPoints == null) {
            break missingId;
        }

        // Reached only after all lookups succeeded. The cast throws ClassCastException if bind was
        // handed a root that is not a ConstraintLayout.
        return new FragmentRedeemMethodBinding((ConstraintLayout) rootView, backBtn,
                chooseRewardsOption, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight,
                gsGuidelineTop, guideline34, points, pointsProgress, pointsProgressRemoved,
                redeemCategoryContainer, scroll, textView19, textViewpts, userPoints);
    }
    // Converts the failing numeric ID into its package:type/entry resource name, so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
