/*
 * Gives typed references to the nine child views of the fragment_regulamentation layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every child by ID and calls the private constructor only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing ID. An instance never
 * changes after construction, because every field is final and set once.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentRegulamentationBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child fields are public and final so callers use them directly. None can be null, because bind
   * stops before constructing the object if any lookup fails.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final Guideline guidelineRegEnd;

  @NonNull
  public final Guideline guidelineRegStart;

  @NonNull
  public final TextView regulamentationText;

  @NonNull
  public final TextView regulamentationTitle;

  /**
   * Private, so bind is the only way to obtain an instance; it receives the views in the order
   * bind finds them and only stores them.
   */
  private FragmentRegulamentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Guideline gsGuidelineBottom,
      @NonNull Guideline gsGuidelineLeft, @NonNull Guideline gsGuidelineRight,
      @NonNull Guideline gsGuidelineTop, @NonNull Guideline guidelineRegEnd,
      @NonNull Guideline guidelineRegStart, @NonNull TextView regulamentationText,
      @NonNull TextView regulamentationTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.guidelineRegEnd = guidelineRegEnd;
    this.guidelineRegStart = guidelineRegStart;
    this.regulamentationText = regulamentationText;
    this.regulamentationTitle = regulamentationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegulamentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attachment, so the root's layout_ attributes
    // are not turned into layout params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulamentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attachment is forced off
    // here and done by hand below, so the root is added at most once, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_regulamentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulamentationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found,
    // and lookups stop at the first miss. With both back_btn and regulamentation_title absent,
    // only back_btn is reported.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.guideline_reg_end;
      Guideline guidelineRegEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRegEnd == null) {
        break missingId;
      }

      id = R.id.guideline_reg_start;
      Guideline guidelineRegStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRegStart == null) {
        break missingId;
      }

      id = R.id.regulamentation_text;
      TextView regulamentationText = ViewBindings.findChildViewById(rootView, id);
      if (regulamentationText == null) {
        break missingId;
      }

      id = R.id.regulamentation_title;
      TextView regulamentationTitle = ViewBindings.findChildViewById(rootView, id);
      if (regulamentationTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentRegulamentationBinding((ConstraintLayout) rootView, backBtn,
          gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop, guidelineRegEnd,
          guidelineRegStart, regulamentationText, regulamentationTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names an entry such as regulamentation_text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
