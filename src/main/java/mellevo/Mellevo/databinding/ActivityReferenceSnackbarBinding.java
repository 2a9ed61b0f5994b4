/*
 * Holds typed references to the root and ten named children of the activity_reference_snackbar
 * layout. inflate builds the tree from the resource and hands its root to bind. bind locates every
 * child by id, then calls the private constructor or throws for the first child it cannot find.
 * The root is reached through getRoot and each widget through its final public field.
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
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Only bind creates instances, and only after every lookup has returned a view, so no public field
 * is ever null.
 */
public final class ActivityReferenceSnackbarBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonBasic;

  @NonNull
  public final DesignComponentButton buttonLongButton;

  @NonNull
  public final DesignComponentButton buttonShortButton;

  @NonNull
  public final DesignEditText editTextAction;

  @NonNull
  public final DesignEditText editTextMargin;

  @NonNull
  public final DesignEditText editTextMessage;

  @NonNull
  public final SwitchCompat switchAnchor;

  @NonNull
  public final DesignTextView textDummy;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView viewAnchor;

  /**
   * Stores the references as bind found them, with no further checks.
   */
  private ActivityReferenceSnackbarBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonBasic,
      @NonNull DesignComponentButton buttonLongButton,
      @NonNull DesignComponentButton buttonShortButton, @NonNull DesignEditText editTextAction,
      @NonNull DesignEditText editTextMargin, @NonNull DesignEditText editTextMessage,
      @NonNull SwitchCompat switchAnchor, @NonNull DesignTextView textDummy,
      @NonNull MellevoToolbar toolbar, @NonNull DesignView viewAnchor) {
    this.rootView = rootView;
    this.buttonBasic = buttonBasic;
    this.buttonLongButton = buttonLongButton;
    this.buttonShortButton = buttonShortButton;
    this.editTextAction = editTextAction;
    this.editTextMargin = editTextMargin;
    this.editTextMessage = editTextMessage;
    this.switchAnchor = switchAnchor;
    this.textDummy = textDummy;
    this.toolbar = toolbar;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Returns the root with its concrete layout type instead of the View the interface declares.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, leaving the caller to set the root as content or add it
   * to a container later.
   */
  @NonNull
  public static ActivityReferenceSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only for layout params; attaching there would make
   * inflate return the parent, so the root is added separately when attachToParent is true.
   */
  @NonNull
  public static ActivityReferenceSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose class differs from its field type raises ClassCastException rather than the
   * NullPointerException used for absent ids, including the root cast after the lookups.
   */
  @NonNull
  public static ActivityReferenceSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out keeps id at the failed lookup and jumps straight to the throw; if
    // edit_text_margin and view_anchor were both absent, only edit_text_margin would be named.
    missingId: {
      id = R.id.button_basic;
      DesignComponentButton buttonBasic = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasic == null) {
        break missingId;
      }

      id = R.id.button_long_button;
      DesignComponentButton buttonLongButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonLongButton == null) {
        break missingId;
      }

      id = R.id.button_short_button;
      DesignComponentButton buttonShortButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonShortButton == null) {
        break missingId;
      }

      id = R.id.edit_text_action;
      DesignEditText editTextAction = ViewBindings.findChildViewById(rootView, id);
      if (editTextAction == null) {
        break missingId;
      }

      id = R.id.edit_text_margin;
      DesignEditText editTextMargin = ViewBindings.findChildViewById(rootView, id);
      if (editTextMargin == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      DesignEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.switch_anchor;
      SwitchCompat switchAnchor = ViewBindings.findChildViewById(rootView, id);
      if (switchAnchor == null) {
        break missingId;
      }

      id = R.id.text_dummy;
      DesignTextView textDummy = ViewBindings.findChildViewById(rootView, id);
      if (textDummy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      DesignView viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      return new ActivityReferenceSnackbarBinding((DesignConstraintLayout) rootView, buttonBasic,
          buttonLongButton, buttonShortButton, editTextAction, editTextMargin, editTextMessage,
          switchAnchor, textDummy, toolbar, viewAnchor);
    }
    // Turns the numeric id into its package:type/entry name so the error message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
