/*
 * Binds the views of the activity_reference_textfield layout to typed fields so calling code can
 * reach them without its own id lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up thirty-one child views by id, stops at the first one that is absent
 * and reports it by resource name in a NullPointerException. When every lookup succeeds, bind
 * passes the root, cast to DesignScrollView, and all found views to the private constructor, so
 * every instance holds only non-null references. The object keeps no other state and only holds
 * those view references.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.textfield.DesignComponentBasicTimeTextField;
import kr.mellevo.designsystem.textfield.DesignComponentErrorIconTextField;
import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityReferenceTextfieldBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as DesignScrollView because bind casts it; it is private
   * and exposed only through getRoot.
   */
  private final DesignScrollView rootView;

  /**
   * Like every public view field below, this is set once from bind and is never null, since bind
   * refuses to construct the binding when any of its lookups fails.
   */
  public final DesignConstraintLayout background;

  public final DesignComponentButton buttonCompleteLoading;

  public final DesignComponentButton buttonStartLoading;

  public final DesignComponentButton buttonStartTimer;

  public final DesignComponentButton buttonTimeoutTimer;

  public final DesignEditText editTextHelper;

  public final DesignEditText editTextLabel;

  public final FocusEaterView focusEater;

  public final DesignComponentErrorIconTextField referenceIconTextField;

  public final DesignComponentTextField referenceTextField;

  public final DesignComponentBasicTimeTextField referenceTextTextField;

  public final SwitchCompat switchEnable;

  public final SwitchCompat switchError;

  public final SwitchCompat switchHintEnable;

  public final SwitchCompat switchMultiLine;

  public final SwitchCompat switchPassword;

  public final SwitchCompat switchTextCounter;

  public final DesignTextView textEnable;

  public final DesignTextView textEnablePassword;

  public final DesignTextView textEnableTextCounter;

  public final DesignTextView textError;

  public final DesignTextView textFour;

  public final DesignTextView textHelper;

  public final DesignTextView textHintEnable;

  public final DesignTextView textLabel;

  public final DesignLinearLayout textLineHeight;

  public final DesignTextView textMultiLine;

  public final DesignTextView textOne;

  public final DesignTextView textThree;

  public final DesignTextView textTwo;

  public final MellevoToolbar toolbar;

  /**
   * Stores the root and the thirty-one views exactly as passed; it checks nothing and relies on
   * bind to have rejected null lookups beforehand.
   */
  private ActivityReferenceTextfieldBinding(DesignScrollView rootView,
      DesignConstraintLayout background, DesignComponentButton buttonCompleteLoading,
      DesignComponentButton buttonStartLoading,
      DesignComponentButton buttonStartTimer,
      DesignComponentButton buttonTimeoutTimer,
      DesignEditText editTextHelper, DesignEditText editTextLabel,
      FocusEaterView focusEater,
      DesignComponentErrorIconTextField referenceIconTextField,
      DesignComponentTextField referenceTextField,
      DesignComponentBasicTimeTextField referenceTextTextField,
      SwitchCompat switchEnable, SwitchCompat switchError,
      SwitchCompat switchHintEnable, SwitchCompat switchMultiLine,
      SwitchCompat switchPassword, SwitchCompat switchTextCounter,
      DesignTextView textEnable, DesignTextView textEnablePassword,
      DesignTextView textEnableTextCounter, DesignTextView textError,
      DesignTextView textFour, DesignTextView textHelper,
      DesignTextView textHintEnable, DesignTextView textLabel,
      DesignLinearLayout textLineHeight, DesignTextView textMultiLine,
      DesignTextView textOne, DesignTextView textThree,
      DesignTextView textTwo, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonCompleteLoading = buttonCompleteLoading;
    this.buttonStartLoading = buttonStartLoading;
    this.buttonStartTimer = buttonStartTimer;
    this.buttonTimeoutTimer = buttonTimeoutTimer;
    this.editTextHelper = editTextHelper;
    this.editTextLabel = editTextLabel;
    this.focusEater = focusEater;
    this.referenceIconTextField = referenceIconTextField;
    this.referenceTextField = referenceTextField;
    this.referenceTextTextField = referenceTextTextField;
    this.switchEnable = switchEnable;
    this.switchError = switchError;
    this.switchHintEnable = switchHintEnable;
    this.switchMultiLine = switchMultiLine;
    this.switchPassword = switchPassword;
    this.switchTextCounter = switchTextCounter;
    this.textEnable = textEnable;
    this.textEnablePassword = textEnablePassword;
    this.textEnableTextCounter = textEnableTextCounter;
    this.textError = textError;
    this.textFour = textFour;
    this.textHelper = textHelper;
    this.textHintEnable = textHintEnable;
    this.textLabel = textLabel;
    this.textLineHeight = textLineHeight;
    this.textMultiLine = textMultiLine;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to DesignScrollView so callers get the scroll
   * view without a cast.
   */
  @Override
  public DesignScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not generated
   * from any container.
   */
  public static ActivityReferenceTextfieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root even when it is not
   * attached; attachToParent true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  public static ActivityReferenceTextfieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; attachment, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_reference_textfield, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent before any lookup runs, so a bind
      // failure below leaves the root already attached.
      parent.addView(root);
    }
    // Both overloads end here, so inflation and direct binding share the same missing-view checks.
    return bind(root);
  }

  /**
   * Takes an already inflated root and either returns a complete binding or throws; there is no
   * partial result.
   */
  public static ActivityReferenceTextfieldBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block and falls through to the exception code after it; only
    // the full run of lookups reaches the return inside.
    missingId: {
      id = R.id.background;
      // findChildViewById returns null when no view under rootView carries the id; the generic
      // result is cast to the declared type, so a view of another class under that id throws
      // ClassCastException instead of breaking out.
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, so when several views are missing only the
      // first in this order is reported; with background and button_complete_loading both absent,
      // only background is named.
      id = R.id.button_complete_loading;
      DesignComponentButton buttonCompleteLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteLoading == null) {
        break missingId;
      }

      id = R.id.button_start_loading;
      DesignComponentButton buttonStartLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartLoading == null) {
        break missingId;
      }

      id = R.id.button_start_timer;
      DesignComponentButton buttonStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTimer == null) {
        break missingId;
      }

      id = R.id.button_timeout_timer;
      DesignComponentButton buttonTimeoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeoutTimer == null) {
        break missingId;
      }

      id = R.id.edit_text_helper;
      DesignEditText editTextHelper = ViewBindings.findChildViewById(rootView, id);
      if (editTextHelper == null) {
        break missingId;
      }

      id = R.id.edit_text_label;
      DesignEditText editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      // The three reference fields use distinct ids and distinct types, so swapping two of these
      // ids in the layout shows up as a ClassCastException on assignment, not as a missing-view
      // error.
      id = R.id.reference_icon_text_field;
      DesignComponentErrorIconTextField referenceIconTextField = ViewBindings.findChildViewById(rootView, id);
      if (referenceIconTextField == null) {
        break missingId;
      }

      id = R.id.reference_text_field;
      DesignComponentTextField referenceTextField = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextField == null) {
        break missingId;
      }

      id = R.id.reference_text_text_field;
      DesignComponentBasicTimeTextField referenceTextTextField = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextTextField == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      SwitchCompat switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.switch_error;
      SwitchCompat switchError = ViewBindings.findChildViewById(rootView, id);
      if (switchError == null) {
        break missingId;
      }

      id = R.id.switch_hint_enable;
      SwitchCompat switchHintEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchHintEnable == null) {
        break missingId;
      }

      id = R.id.switch_multi_line;
      SwitchCompat switchMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiLine == null) {
        break missingId;
      }

      id = R.id.switch_password;
      SwitchCompat switchPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchPassword == null) {
        break missingId;
      }

      id = R.id.switch_text_counter;
      SwitchCompat switchTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (switchTextCounter == null) {
        break missingId;
      }

      id = R.id.text_enable;
      DesignTextView textEnable = ViewBindings.findChildViewById(rootView, id);
      if (textEnable == null) {
        break missingId;
      }

      id = R.id.text_enable_password;
      DesignTextView textEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (textEnablePassword == null) {
        break missingId;
      }

      id = R.id.text_enable_text_counter;
      DesignTextView textEnableTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (textEnableTextCounter == null) {
        break missingId;
      }

      id = R.id.text_error;
      DesignTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_four;
      DesignTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_helper;
      DesignTextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      id = R.id.text_hint_enable;
      DesignTextView textHintEnable = ViewBindings.findChildViewById(rootView, id);
      if (textHintEnable == null) {
        break missingId;
      }

      id = R.id.text_label;
      DesignTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // text_line_height is looked up as a DesignLinearLayout, not a DesignTextView like the other
      // text_ ids, so the layout must declare it with that type.
      id = R.id.text_line_height;
      DesignLinearLayout textLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (textLineHeight == null) {
        break missingId;
      }

      id = R.id.text_multi_line;
      DesignTextView textMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (textMultiLine == null) {
        break missingId;
      }

      id = R.id.text_one;
      DesignTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      DesignTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      DesignTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // toolbar is the last check; reaching the line after it means all thirty-one lookups
      // returned non-null views.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a DesignScrollView; any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityReferenceTextfieldBinding((DesignScrollView) rootView, background,
          buttonCompleteLoading, buttonStartLoading, buttonStartTimer, buttonTimeoutTimer,
          editTextHelper, editTextLabel, focusEater, referenceIconTextField, referenceTextField,
          referenceTextTextField, switchEnable, switchError, switchHintEnable, switchMultiLine,
          switchPassword, switchTextCounter, textEnable, textEnablePassword, textEnableTextCounter,
          textError, textFour, textHelper, textHintEnable, textLabel, textLineHeight, textMultiLine,
          textOne, textThree, textTwo, toolbar);
    }
    // id still holds the value from the failed lookup, so getResourceName yields its full
    // package:type/entry name; for a missing toolbar the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; views later in the lookup order are never
    // examined once one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
