/*
 * Builds the activity_reference_tag layout or binds an existing copy of it, exposing its root and
 * eight named children, among them two linear containers and a nested constraint container.
 * inflate produces the tree and delegates to bind. bind searches for each id, then calls the
 * private constructor or throws for the first child not found.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Each instance is built by bind from fully resolved lookups, so all eight public fields are
 * non-null and fixed once set.
 */
public final class ActivityReferenceTagBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignButton buttonEightTags;

  @NonNull
  public final DesignButton buttonEllipse;

  @NonNull
  public final DesignButton buttonSingleTag;

  @NonNull
  public final DesignLinearLayout containerButtons;

  @NonNull
  public final DesignConstraintLayout containerHud;

  @NonNull
  public final DesignLinearLayout containerTags;

  @NonNull
  public final DesignEditText editText;

  @NonNull
  public final DesignTextView labelHud;

  /**
   * Only bind calls this; it copies the found views into the final fields.
   */
  private ActivityReferenceTagBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignButton buttonEightTags, @NonNull DesignButton buttonEllipse,
      @NonNull DesignButton buttonSingleTag, @NonNull DesignLinearLayout containerButtons,
      @NonNull DesignConstraintLayout containerHud, @NonNull DesignLinearLayout containerTags,
      @NonNull DesignEditText editText, @NonNull DesignTextView labelHud) {
    this.rootView = rootView;
    this.buttonEightTags = buttonEightTags;
    this.buttonEllipse = buttonEllipse;
    this.buttonSingleTag = buttonSingleTag;
    this.containerButtons = containerButtons;
    this.containerHud = containerHud;
    this.containerTags = containerTags;
    this.editText = editText;
    this.labelHud = labelHud;
  }

  /**
   * Gives callers the root as a DesignConstraintLayout, the same object bind cast.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout params from XML are dropped.
   */
  @NonNull
  public static ActivityReferenceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root itself; when attachToParent is true it is
   * added to parent afterwards, which must then be non-null.
   */
  @NonNull
  public static ActivityReferenceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root to be a DesignConstraintLayout and every id below it to name a view of the
   * matching class; a class mismatch throws ClassCastException and an absent id throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityReferenceTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break keeps the failed id in id and skips construction; with label_hud absent, the other
    // seven lookups still run first.
    missingId: {
      id = R.id.button_eight_tags;
      DesignButton buttonEightTags = ViewBindings.findChildViewById(rootView, id);
      if (buttonEightTags == null) {
        break missingId;
      }

      id = R.id.button_ellipse;
      DesignButton buttonEllipse = ViewBindings.findChildViewById(rootView, id);
      if (buttonEllipse == null) {
        break missingId;
      }

      id = R.id.button_single_tag;
      DesignButton buttonSingleTag = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingleTag == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      DesignLinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_hud;
      DesignConstraintLayout containerHud = ViewBindings.findChildViewById(rootView, id);
      if (containerHud == null) {
        break missingId;
      }

      id = R.id.container_tags;
      DesignLinearLayout containerTags = ViewBindings.findChildViewById(rootView, id);
      if (containerTags == null) {
        break missingId;
      }

      id = R.id.edit_text;
      DesignEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label_hud;
      DesignTextView labelHud = ViewBindings.findChildViewById(rootView, id);
      if (labelHud == null) {
        break missingId;
      }

      return new ActivityReferenceTagBinding((DesignConstraintLayout) rootView, buttonEightTags,
          buttonEllipse, buttonSingleTag, containerButtons, containerHud, containerTags, editText,
          labelHud);
    }
    // The message carries the resource name of the first id that was not found, ending in
    // id/label_hud in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
