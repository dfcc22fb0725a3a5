/*
 * Collects the views of the fragment_faq_detail layout into one object with a final, non-null
 * field for each. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up thirteen children by resource ID in a fixed order and stops at the first one it cannot find.
 * The root must be a ConstraintLayout because bind casts it, and nothing is reassigned after
 * construction, so callers read the fields directly.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class FragmentFaqDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final TextView content;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageButton routeButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button sendTicket;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView titleContent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private FragmentFaqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout containerHeader,
      @NonNull TextView content, @NonNull Guideline gsGuidelineBottom,
      @NonNull Guideline gsGuidelineLeft, @NonNull Guideline gsGuidelineRight,
      @NonNull Guideline gsGuidelineTop, @NonNull ImageView imageView47,
      @NonNull ImageButton routeButton, @NonNull ScrollView scrollView2, @NonNull Button sendTicket,
      @NonNull TextView textView50, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.containerHeader = containerHeader;
    this.content = content;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.imageView47 = imageView47;
    this.routeButton = routeButton;
    this.scrollView2 = scrollView2;
    this.sendTicket = sendTicket;
    this.textView50 = textView50;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no parent to build
    // LayoutParams for, and the view is left unattached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. Passing parent still lets the root's layout_
    // attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.fragment_faq_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if back_btn is found but containerHeader is not, id holds
    // R.id.containerHeader when control reaches the throw below.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.routeButton;
      ImageButton routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.send_ticket;
      Button sendTicket = ViewBindings.findChildViewById(rootView, id);
      if (sendTicket == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, such as the
      // root of a different layout.
      return new FragmentFaqDetailBinding((ConstraintLayout) rootView, backBtn, containerHeader,
          content, gsGuidelineBottom, gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop,
          imageView47, routeButton, scrollView2, sendTicket, textView50, titleContent);
    }
    // Turns the numeric ID into its full package:type/name form so the exception message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
