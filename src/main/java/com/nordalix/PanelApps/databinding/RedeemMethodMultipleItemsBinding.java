/*
 * Binds the views of the redeem_method_multiple_items layout, whose root is a ScrollView, to typed
 * fields so callers need no lookups of their own. Callers get an instance from an inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * they already inflated. bind looks up each required child by ID in a fixed order and builds the
 * instance only when every one is found. The first missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.nordalix.PanelApps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalix.PanelApps.R;

public final class RedeemMethodMultipleItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ScrollView because bind casts the root to
   * that class when it constructs the instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressCheckRedeem;

  @NonNull
  public final TextView cityCheckRedeem;

  @NonNull
  public final EditText confirmEmailRedeemPaypal;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText emailRedeemPaypal;

  @NonNull
  public final TextView lastnameCheckRedeem;

  @NonNull
  public final EditText lastnameRedeemWestern;

  @NonNull
  public final TextView nameCheckRedeem;

  @NonNull
  public final EditText nameRedeemWestern;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView stateCheckRedeem;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView zipcodeCheckRedeem;

  private RedeemMethodMultipleItemsBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressCheckRedeem, @NonNull TextView cityCheckRedeem,
      @NonNull EditText confirmEmailRedeemPaypal, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText emailRedeemPaypal, @NonNull TextView lastnameCheckRedeem,
      @NonNull EditText lastnameRedeemWestern, @NonNull TextView nameCheckRedeem,
      @NonNull EditText nameRedeemWestern, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull TextView stateCheckRedeem,
      @NonNull TextView textView25, @NonNull TextView zipcodeCheckRedeem) {
    this.rootView = rootView;
    this.addressCheckRedeem = addressCheckRedeem;
    this.cityCheckRedeem = cityCheckRedeem;
    this.confirmEmailRedeemPaypal = confirmEmailRedeemPaypal;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.emailRedeemPaypal = emailRedeemPaypal;
    this.lastnameCheckRedeem = lastnameCheckRedeem;
    this.lastnameRedeemWestern = lastnameRedeemWestern;
    this.nameCheckRedeem = nameCheckRedeem;
    this.nameRedeemWestern = nameRedeemWestern;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.stateCheckRedeem = stateCheckRedeem;
    this.textView25 = textView25;
    this.zipcodeCheckRedeem = zipcodeCheckRedeem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters; a container that adds the view later applies its own defaults.
   */
  @NonNull
  public static RedeemMethodMultipleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemMethodMultipleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attachment is always false here and is done by hand below, so the returned view stays the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.redeem_method_multiple_items, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, otherwise the cast at construction throws ClassCastException,
   * but only after every child lookup has succeeded.
   */
  @NonNull
  public static RedeemMethodMultipleItemsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; a full pass
    // returns from inside the block and never reaches it.
    missingId: {
      id = R.id.address_check_redeem;
      // findChildViewById returns null instead of throwing when nothing matches, which is what
      // these null checks depend on.
      TextView addressCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckRedeem == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are absent only the first is reported. For
      // example, with address_check_redeem present and city_check_redeem absent, id equals
      // R.id.city_check_redeem at the break and the exception names it.
      id = R.id.city_check_redeem;
      TextView cityCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cityCheckRedeem == null) {
        break missingId;
      }

      id = R.id.confirm_email_redeem_paypal;
      EditText confirmEmailRedeemPaypal = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailRedeemPaypal == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.email_redeem_paypal;
      EditText emailRedeemPaypal = ViewBindings.findChildViewById(rootView, id);
      if (emailRedeemPaypal == null) {
        break missingId;
      }

      id = R.id.lastname_check_redeem;
      TextView lastnameCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (lastnameCheckRedeem == null) {
        break missingId;
      }

      id = R.id.lastname_redeem_western;
      EditText lastnameRedeemWestern = ViewBindings.findChildViewById(rootView, id);
      if (lastnameRedeemWestern == null) {
        break missingId;
      }

      id = R.id.name_check_redeem;
      TextView nameCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckRedeem == null) {
        break missingId;
      }

      id = R.id.name_redeem_western;
      EditText nameRedeemWestern = ViewBindings.findChildViewById(rootView, id);
      if (nameRedeemWestern == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.state_check_redeem;
      TextView stateCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (stateCheckRedeem == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.zipcode_check_redeem;
      TextView zipcodeCheckRedeem = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeCheckRedeem == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups returned a view. The argument order must
      // match the constructor, because adjacent parameters share types and a swap would still
      // compile.
      return new RedeemMethodMultipleItemsBinding((ScrollView) rootView, addressCheckRedeem,
          cityCheckRedeem, confirmEmailRedeemPaypal, constraintLayout2, constraintLayout3,
          constraintLayout4, emailRedeemPaypal, lastnameCheckRedeem, lastnameRedeemWestern,
          nameCheckRedeem, nameRedeemWestern, radioButton1, radioButton2, radioButton3, radioGroup,
          stateCheckRedeem, textView25, zipcodeCheckRedeem);
    }
    // getResourceName turns the numeric ID into the readable "package:type/entry" form. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
