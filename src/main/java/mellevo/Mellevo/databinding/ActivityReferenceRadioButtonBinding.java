/*
 * Wraps the view tree of the activity_reference_radio_button layout in an object that holds typed
 * references to its root and fifteen named children. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind finds each child by id and either builds the
 * holder through the private constructor or throws when a child is absent. Callers can inflate
 * fresh views or bind a tree they already hold, then reach widgets through the public fields and
 * the root through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.selectionbutton.DesignComponentRadioButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Instances come only from bind, which supplies a found view for every field, so each public field
 * is non-null and stays on the same widget for the holder's lifetime.
 */
public final class ActivityReferenceRadioButtonBinding implements ViewBinding {
  /**
   * Typed as DesignConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignEditText editTextSelection;

  @NonNull
  public final DesignComponentRadioButton radioButton1;

  @NonNull
  public final DesignComponentRadioButton radioButton2;

  @NonNull
  public final DesignComponentRadioButton radioButton3;

  @NonNull
  public final DesignComponentRadioButton radioButton4;

  @NonNull
  public final DesignComponentRadioButton radioButton5;

  @NonNull
  public final DesignComponentRadioButton radioButton6;

  @NonNull
  public final DesignComponentRadioButton radioButton7;

  @NonNull
  public final DesignComponentRadioButton radioButton8;

  @NonNull
  public final DesignRadioGroup radioGroup1;

  @NonNull
  public final DesignRadioGroup radioGroup2;

  @NonNull
  public final SwitchCompat switchDisable;

  @NonNull
  public final DesignTextView textRadioBody1;

  @NonNull
  public final DesignTextView textRadioBody2;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityReferenceRadioButtonBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignEditText editTextSelection, @NonNull DesignComponentRadioButton radioButton1,
      @NonNull DesignComponentRadioButton radioButton2, @NonNull DesignComponentRadioButton radioButton3,
      @NonNull DesignComponentRadioButton radioButton4, @NonNull DesignComponentRadioButton radioButton5,
      @NonNull DesignComponentRadioButton radioButton6, @NonNull DesignComponentRadioButton radioButton7,
      @NonNull DesignComponentRadioButton radioButton8, @NonNull DesignRadioGroup radioGroup1,
      @NonNull DesignRadioGroup radioGroup2, @NonNull SwitchCompat switchDisable,
      @NonNull DesignTextView textRadioBody1, @NonNull DesignTextView textRadioBody2,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.editTextSelection = editTextSelection;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.switchDisable = switchDisable;
    this.textRadioBody1 = textRadioBody1;
    this.textRadioBody2 = textRadioBody2;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of the ViewBinding interface, so callers get the layout class
   * without casting.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not resolve the root's XML layout params against any
   * container.
   */
  @NonNull
  public static ActivityReferenceRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, so the returned root is the layout's own
   * root rather than the parent. A true attachToParent with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityReferenceRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found with the wrong widget class fails with ClassCastException where it is assigned,
   * since findChildViewById returns its generic type unchecked. A root that is not a
   * DesignConstraintLayout also fails that way, but only after all fifteen lookups succeed.
   */
  @NonNull
  public static ActivityReferenceRadioButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the failed lookup and skips the return, so only the first absent id
    // in this order is reported.
    missingId: {
      id = R.id.edit_text_selection;
      DesignEditText editTextSelection = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelection == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      DesignComponentRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      DesignComponentRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button3;
      DesignComponentRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button4;
      DesignComponentRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button5;
      DesignComponentRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button6;
      DesignComponentRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radio_button7;
      DesignComponentRadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.radio_button8;
      DesignComponentRadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.radio_group1;
      DesignRadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      DesignRadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.switch_disable;
      SwitchCompat switchDisable = ViewBindings.findChildViewById(rootView, id);
      if (switchDisable == null) {
        break missingId;
      }

      id = R.id.text_radio_body1;
      DesignTextView textRadioBody1 = ViewBindings.findChildViewById(rootView, id);
      if (textRadioBody1 == null) {
        break missingId;
      }

      id = R.id.text_radio_body2;
      DesignTextView textRadioBody2 = ViewBindings.findChildViewById(rootView, id);
      if (textRadioBody2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReferenceRadioButtonBinding((DesignConstraintLayout) rootView,
          editTextSelection, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
          radioButton6, radioButton7, radioButton8, radioGroup1, radioGroup2, switchDisable,
          textRadioBody1, textRadioBody2, toolbar);
    }
    // getResourceName gives the package:type/entry form, so with radio_button3 absent the message
    // ends in id/radio_button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
