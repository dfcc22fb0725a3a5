/*
 * Binds the fragment_redeem_method_select layout to typed references. The layout's root is a
 * ConstraintLayout and it holds further ConstraintLayout containers, a CardView, a SwitchCompat,
 * CircularProgressBar widgets and several Guidelines. Both inflate overloads expand the layout and
 * hand the root to bind. bind resolves each child ID in a fixed order and passes the root and
 * every found view to the private constructor. If an ID is absent, bind creates nothing and throws
 * a NullPointerException naming the first missing ID, so any binding it returns is complete and
 * tied to one view tree.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.nordalix.PanelApps.R;

public final class FragmentRedeemMethodSelectBinding implements ViewBinding {
/**
 * Root of the inflated tree, kept private and returned by getRoot. It is distinct from
 * payTermContainer and pointsBtn, which share its type but are separate views found by ID below
 * it.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Every public field is final and set once in the constructor. None can be null, because bind
 * returns only after each lookup succeeded.
 */
@NonNull
public final ImageButton backBtn;

@NonNull
public final CardView cardpts;

@NonNull
public final TextView chooseRewardsOption;

@NonNull
public final TextView dropdownRedeemTitle;

@NonNull
public final Guideline guideline34;

@NonNull
public final Guideline guideline58;

@NonNull
public final ImageView imageView20;

@NonNull
public final AppCompatButton nextBtn;

/**
 * Typed as ConstraintLayout, so the layout must declare that class or a subclass for
 * pay_term_container. Otherwise the assignment in bind throws ClassCastException.
 */
@NonNull
public final ConstraintLayout payTermContainer;

@NonNull
public final ImageButton points;

/**
 * Although named like a button, this field is typed as a ConstraintLayout. The view under
 * points_btn must therefore be a ConstraintLayout or the typed lookup in bind fails.
 */
@NonNull
public final ConstraintLayout pointsBtn;

@NonNull
public final TextView pointsLess;

@NonNull
public final CircularProgressBar pointsProgress;

@NonNull
public final CircularProgressBar pointsProgressRemoved;

@NonNull
public final TextView pointsText;

@NonNull
public final ImageView priority;

@NonNull
public final Guideline redeemGuideline;

@NonNull
public final LinearLayout redemptionUniqueContainer;

/**
 * Typed as SwitchCompat, so the view under switch_permissionTerms must be that widget or a
 * subclass for the assignment in bind to succeed.
 */
@NonNull
public final SwitchCompat switchPermissionTerms;

@NonNull
public final TextView textView19;

@NonNull
public final TextView textView23;

@NonNull
public final TextView textView36;

@NonNull
public final TextView textViewpts;

@NonNull
public final TextView userPoints;

/**
 * Private and reached only from bind, which has already found every argument; the constructor
 * copies the references and checks nothing.
 */
private FragmentRedeemMethodSelectBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageButton backBtn, @NonNull CardView cardpts,
        @NonNull TextView chooseRewardsOption, @NonNull TextView dropdownRedeemTitle,
        @NonNull Guideline guideline34, @NonNull Guideline guideline58,
        @NonNull ImageView imageView20, @NonNull AppCompatButton nextBtn,
        @NonNull ConstraintLayout payTermContainer, @NonNull ImageButton points,
        @NonNull ConstraintLayout pointsBtn, @NonNull TextView pointsLess,
        @NonNull CircularProgressBar pointsProgress,
        @NonNull CircularProgressBar pointsProgressRemoved, @NonNull TextView pointsText,
        @NonNull ImageView priority, @NonNull Guideline redeemGuideline,
        @NonNull LinearLayout redemptionUniqueContainer,
        @NonNull SwitchCompat switchPermissionTerms, @NonNull TextView textView19,
        @NonNull TextView textView23, @NonNull TextView textView36, @NonNull TextView textViewpts,
        @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardpts = cardpts;
    this.chooseRewardsOption = chooseRewardsOption;
    this.dropdownRedeemTitle = dropdownRedeemTitle;
    this.guideline34 = guideline34;
    this.guideline58 = guideline58;
    this.imageView20 = imageView20;
    this.nextBtn = nextBtn;
    this.payTermContainer = payTermContainer;
    this.points = points;
    this.pointsBtn = pointsBtn;
    this.pointsLess = pointsLess;
    this.pointsProgress = pointsProgress;
    this.pointsProgressRemoved = pointsProgressRemoved;
    this.pointsText = pointsText;
    this.priority = priority;
    this.redeemGuideline = redeemGuideline;
    this.redemptionUniqueContainer = redemptionUniqueContainer;
    this.switchPermissionTerms = switchPermissionTerms;
    this.textView19 = textView19;
    this.textView23 = textView23;
    this.textView36 = textView36;
    this.textViewpts = textViewpts;
    this.userPoints = userPoints;
}

/**
 * Returns the exact root bind was given, so callers get the same live object on every call.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent and no attachment, so layout params declared on the root in XML are
 * dropped until the view is added somewhere.
 */
@NonNull
public static FragmentRedeemMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates with attachToRoot false even when attaching is requested, so the inflater returns the
 * layout's own root, which is what bind needs. Giving it parent still lets it build matching
 * layout params for that root.
 */
@NonNull
public static FragmentRedeemMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem_method_select, parent, false);
    if (attachToParent) {
        // Runs only when attachToParent is true. parent must then be non-null, or this call throws
        // NullPointerException and bind is never reached.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentRedeemMethodSelectBinding bind(@NonNull View rootView) {
    // Records the ID currently being resolved. After a break it still holds the missing view's ID,
    // which the throw reads.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Lookups run in fixed
    // order, so a layout missing several views reports only the earliest.
    missingId: {
        id = R.id.back_btn;
        // Searches only the descendants of rootView for the ID and yields null when none of them
        // carries it.
        ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.cardpts;
        CardView cardpts = ViewBindings.findChildViewById(rootView, id);
        if (cardpts == null) {
            break missingId;
        }

        id = R.id.choose_rewards_option;
        TextView chooseRewardsOption = ViewBindings.findChildViewById(rootView, id);
        if (chooseRewardsOption == null) {
            break missingId;
        }

        id = R.id.dropdown_redeem_title;
        TextView dropdownRedeemTitle = ViewBindings.findChildViewById(rootView, id);
        if (dropdownRedeemTitle == null) {
            break missingId;
        }

        id = R.id.guideline34;
        Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
        if (guideline34 == null) {
            break missingId;
        }

        id = R.id.guideline58;
        Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
        if (guideline58 == null) {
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

        id = R.id.pay_term_container;
        ConstraintLayout payTermContainer = ViewBindings.findChildViewById(rootView, id);
        if (payTermContainer == null) {
            break missingId;
        }

        id = R.id.points;
        ImageButton points = ViewBindings.findChildViewById(rootView, id);
        if (points == null) {
            break missingId;
        }

        // Worked case: if the layout lacks points_btn, id stays R.id.points_btn, the message ends
        // in id/points_btn, and the lookups from points_less onward are skipped.
        id = R.id.points_btn;
        ConstraintLayout pointsBtn = ViewBindings.findChildViewById(rootView, id);
        if (pointsBtn == null) {
            break missingId;
        }

        id = R.id.points_less;
        TextView pointsLess = ViewBindings.findChildViewById(rootView, id);
        if (pointsLess == null) {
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

        id = R.id.points_text;
        TextView pointsText = ViewBindings.findChildViewById(rootView, id);
        if (pointsText == null) {
            break missingId;
        }

        id = R.id.priority;
        ImageView priority = ViewBindings.findChildViewById(rootView, id);
        if (priority == null) {
            break missingId;
        }

        id = R.id.redeem_guideline;
        Guideline redeemGuideline = ViewBindings.findChildViewById(rootView, id);
        if (redeemGuideline == null) {
            break missingId;
        }

        id = R.id.redemption_unique_container;
        LinearLayout redemptionUniqueContainer = ViewBindings.findChildViewById(rootView, id);
        if (redemptionUniqueContainer == null) {
            break missingId;
        }

        // The lookup matches the mixed-case entry switch_permissionTerms exactly, so the layout's
        // ID must use the same casing.
        id = R.id.switch_permissionTerms;
        SwitchCompat switchPermissionTerms = ViewBindings.findChildViewById(rootView, id);
        if (switchPermissionTerms == null) {
            break missingId;
        }

        id = R.id.textView19;
        TextView textView19 = ViewBindings.findChildViewById(rootView, id);
        if (textView19 == null) {
            break missingId;
        }

        id = R.id.textView23;
        TextView textView23 = ViewBindings.findChildViewById(rootView, id);
        if (textView23 == null) {
            break missingId;
        }

        id = R.id.textView36;
        TextView textView36 = ViewBindings.findChildViewById(rootView, id);
        if (textView36 == null) {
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

        // Reached only when every lookup returned a view. The cast throws ClassCastException if
        // the root passed to bind is not a ConstraintLayout.
        return new FragmentRedeemMethodSelectBinding((ConstraintLayout) rootView, backBtn, cardpts,
                chooseRewardsOption, dropdownRedeemTitle, guideline34, guideline58, imageView20,
                nextBtn, payTermContainer, points, pointsBtn, pointsLess, pointsProgress,
                pointsProgressRemoved, pointsText, priority, redeemGuideline,
                redemptionUniqueContainer, switchPermissionTerms, textView19, textView23,
                textView36, textViewpts, userPoints);
    }
    // getResourceName resolves the numeric ID to its package:type/entry name, so the exception
    // text names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
