package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

/**
 * Binding for the date_picker_dialog_layout layout: a LinearLayout root with the birthday picker and
 * its Cancel and OK buttons.
 */
public final class DatePickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button datePickerCancel;

  @NonNull
  public final Button datePickerOk;

  /**
   * Private, so every instance has come through bind and holds three non-null views.
   */
  private DatePickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull Button datePickerCancel,
      @NonNull Button datePickerOk) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerCancel = datePickerCancel;
    this.datePickerOk = datePickerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.date_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in the order picker, Cancel, OK. The first missing one ends the
    // search, so only that one is reported even if later ones are missing too.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_cancel;
      Button datePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCancel == null) {
        break missingId;
      }

      id = R.id.date_picker_ok;
      Button datePickerOk = ViewBindings.findChildViewById(rootView, id);
      if (datePickerOk == null) {
        break missingId;
      }

      // The view passed in must be the layout's LinearLayout root. Another view type throws
      // ClassCastException, even when all three children are present.
      return new DatePickerDialogLayoutBinding((LinearLayout) rootView, datePicker,
          datePickerCancel, datePickerOk);
    }
    // The full resource name of the missing id is reported, in the form "package:id/name", e.g.
    // ending in "id/date_picker_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
