/*
 * Holds typed references to the views of the fragment_my_account layout, rooted in a ScrollView.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves the
 * sixteen required ids in declaration order, stops at the first one that is absent and reports its
 * resource name in a NullPointerException. Each reference is assigned once in the private
 * constructor, so a binding either carries every view or is never created.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Implementing ViewBinding lets shared code get the root through getRoot without knowing this
 * layout's other views.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the bound view to ScrollView before
   * storing it, so a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field even if the
   * layout places a subclass here.
   */
  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView addressInputTitle;

  @NonNull
  public final TextView ageInput;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The inflated view for changeData must be an AppCompatButton or a subclass, since bind assigns
   * it to a local of that type and the checked cast fails otherwise.
   */
  @NonNull
  public final AppCompatButton changeData;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView genderInput;

  @NonNull
  public final Guideline gsGuidelineBottom;

  @NonNull
  public final Guideline gsGuidelineLeft;

  @NonNull
  public final Guideline gsGuidelineRight;

  @NonNull
  public final Guideline gsGuidelineTop;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Private, so the only caller is bind, which has already confirmed every argument is non-null;
   * no checks are repeated here.
   */
  private FragmentMyAccountBinding(@NonNull ScrollView rootView, @NonNull TextView addressInput,
      @NonNull TextView addressInputTitle, @NonNull TextView ageInput,
      @NonNull ImageButton backBtn, @NonNull AppCompatButton changeData,
      @NonNull TextView emailInput, @NonNull TextView genderInput,
      @NonNull Guideline gsGuidelineBottom, @NonNull Guideline gsGuidelineLeft,
      @NonNull Guideline gsGuidelineRight, @NonNull Guideline gsGuidelineTop,
      @NonNull TextView nameInput, @NonNull TextView textView66, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressInputTitle = addressInputTitle;
    this.ageInput = ageInput;
    this.backBtn = backBtn;
    this.changeData = changeData;
    this.emailInput = emailInput;
    this.genderInput = genderInput;
    this.gsGuidelineBottom = gsGuidelineBottom;
    this.gsGuidelineLeft = gsGuidelineLeft;
    this.gsGuidelineRight = gsGuidelineRight;
    this.gsGuidelineTop = gsGuidelineTop;
    this.nameInput = nameInput;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params; attaching
    // is done by the separate addView call.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any tree holding these ids, not only one produced by inflate. For example, if every view
   * up to genderInput is present but gs_guideline_bottom is not, the eight lookups after it never
   * run and the message names gs_guideline_bottom.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of the labeled block skips the constructor and leaves id set to the lookup that
    // failed, which the error path after the block reads.
    missingId: {
      id = R.id.addressInput;
      // A null result means no view with this id was found under rootView. A view of an unrelated
      // class under this id instead throws ClassCastException on assignment.
      TextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressInputTitle;
      TextView addressInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressInputTitle == null) {
        break missingId;
      }

      id = R.id.ageInput;
      TextView ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.changeData;
      AppCompatButton changeData = ViewBindings.findChildViewById(rootView, id);
      if (changeData == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.genderInput;
      TextView genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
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

      id = R.id.nameInput;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null views, so the binding never holds a
      // null field.
      return new FragmentMyAccountBinding((ScrollView) rootView, addressInput, addressInputTitle,
          ageInput, backBtn, changeData, emailInput, genderInput, gsGuidelineBottom,
          gsGuidelineLeft, gsGuidelineRight, gsGuidelineTop, nameInput, textView66, textView67,
          textView68, textView69);
    }
    // The id is converted to its resource name so the exception message names the absent view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals failure only by throwing and never returns null, so callers that bind a layout
    // lacking these ids must handle the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
