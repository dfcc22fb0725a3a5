/*
 * Holds typed references to the views of the fragment_home layout, so callers reach each view
 * without doing their own id lookups. Callers start from one of the inflate overloads or from
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up every required child by id in a fixed order and throws on the first one that is absent.
 * Each reference is set once in the private constructor, so a binding either holds every view or
 * is never created.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;
import com.skydoves.progressview.ProgressView;

/**
 * Implements ViewBinding so shared code can ask any binding for its root through getRoot. Only
 * bind calls the constructor, so every instance has passed the full set of lookups.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPointsHome;

  @NonNull
  public final ImageView avatarHome;

  @NonNull
  public final View avatarHomeBg;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final TextView futurePointsHome;

  @NonNull
  public final Guideline glHorizontalEnd;

  @NonNull
  public final Guideline glVerticalEnd;

  @NonNull
  public final Guideline glVerticalStart;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final ImageView icBigCoin;

  @NonNull
  public final TextView nameHome;

  @NonNull
  public final ProgressView progressViewPointsHome;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private, so instances come only from bind, which passes each reference after checking it is
   * non-null; the constructor itself stores them without checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPointsHome,
      @NonNull ImageView avatarHome, @NonNull View avatarHomeBg, @NonNull TextView currentPoints,
      @NonNull TextView futurePointsHome, @NonNull Guideline glHorizontalEnd,
      @NonNull Guideline glVerticalEnd, @NonNull Guideline glVerticalStart,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull ImageView icBigCoin, @NonNull TextView nameHome,
      @NonNull ProgressView progressViewPointsHome, @NonNull RecyclerView recyclerList,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.actualPointsHome = actualPointsHome;
    this.avatarHome = avatarHome;
    this.avatarHomeBg = avatarHomeBg;
    this.currentPoints = currentPoints;
    this.futurePointsHome = futurePointsHome;
    this.glHorizontalEnd = glHorizontalEnd;
    this.glVerticalEnd = glVerticalEnd;
    this.glVerticalStart = glVerticalStart;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.icBigCoin = icBigCoin;
    this.nameHome = nameHome;
    this.progressViewPointsHome = progressViewPointsHome;
    this.recyclerList = recyclerList;
    this.swipe = swipe;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to, and
   * returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and nothing is attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are computed against it. attachToRoot is
    // always false here; attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree carrying the fragment_home ids, not only one produced by
   * inflate. It returns a binding only when every lookup succeeds and never returns null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still holding the failed id. For example, if actual_points_home is found but
    // avatar_home is not, id is R.id.avatar_home, the remaining lookups are skipped, and the
    // message names that resource.
    missingId: {
      id = R.id.actual_points_home;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // local's declared type adds a checked cast, so a view of an unrelated class with this id
      // throws ClassCastException instead of breaking out.
      TextView actualPointsHome = ViewBindings.findChildViewById(rootView, id);
      if (actualPointsHome == null) {
        break missingId;
      }

      id = R.id.avatar_home;
      ImageView avatarHome = ViewBindings.findChildViewById(rootView, id);
      if (avatarHome == null) {
        break missingId;
      }

      id = R.id.avatar_home_bg;
      View avatarHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarHomeBg == null) {
        break missingId;
      }

      id = R.id.current_points;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.future_points_home;
      TextView futurePointsHome = ViewBindings.findChildViewById(rootView, id);
      if (futurePointsHome == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_end;
      Guideline glHorizontalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_end;
      Guideline glVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_start;
      Guideline glVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalStart == null) {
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

      id = R.id.ic_big_coin;
      ImageView icBigCoin = ViewBindings.findChildViewById(rootView, id);
      if (icBigCoin == null) {
        break missingId;
      }

      id = R.id.name_home;
      TextView nameHome = ViewBindings.findChildViewById(rootView, id);
      if (nameHome == null) {
        break missingId;
      }

      id = R.id.progressViewPoints_home;
      ProgressView progressViewPointsHome = ViewBindings.findChildViewById(rootView, id);
      if (progressViewPointsHome == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; casting rootView to
      // ConstraintLayout is the only check made on the root itself.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actualPointsHome, avatarHome,
          avatarHomeBg, currentPoints, futurePointsHome, glHorizontalEnd, glVerticalEnd,
          glVerticalStart, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop,
          icBigCoin, nameHome, progressViewPointsHome, recyclerList, swipe);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals an absent view by throwing NullPointerException rather than returning null, so
    // code binding a layout that may lack these ids must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
