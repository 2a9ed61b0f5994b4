/*
 * Binds a popup sheet layout: a header with an icon and title, a scrollable message, and a button
 * area with positive and negative buttons plus Group and Space helper views. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up sixteen child views in
 * declaration order and throws a NullPointerException naming the first one missing. The root also
 * serves as the background field, so it has to be a DesignConstraintLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

public final class PopupSheetBinding implements ViewBinding {
  @NonNull
  public final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView aboveTitleIcon;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking up a
   * child, so changes through either field affect one view.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignView borderTop;

  @NonNull
  public final DesignView borderVertical;

  @NonNull
  public final DesignConstraintLayout buttonSet;

  @NonNull
  public final DesignLinearLayout header;

  @NonNull
  public final DesignTextView message;

  @NonNull
  public final DesignScrollView messageContainer;

  @NonNull
  public final DesignTextView negativeButton;

  /**
   * This is a ConstraintLayout Group helper. Setting its visibility applies to the views it
   * references, unlike a plain view.
   */
  @NonNull
  public final Group negativeButtonSet;

  @NonNull
  public final Space negativeButtonSize;

  @NonNull
  public final DesignView popupSheet;

  @NonNull
  public final DesignTextView positiveButton;

  @NonNull
  public final Space positiveButtonExtra;

  @NonNull
  public final Group positiveButtonSet;

  @NonNull
  public final Space positiveButtonSize;

  @NonNull
  public final DesignTextView title;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument is non-null and that background and rootView share one instance.
   */
  public PopupSheetBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView aboveTitleIcon, @NonNull DesignConstraintLayout background,
      @NonNull DesignView borderTop, @NonNull DesignView borderVertical,
      @NonNull DesignConstraintLayout buttonSet, @NonNull DesignLinearLayout header,
      @NonNull DesignTextView message, @NonNull DesignScrollView messageContainer,
      @NonNull DesignTextView negativeButton, @NonNull Group negativeButtonSet,
      @NonNull Space negativeButtonSize, @NonNull DesignView popupSheet,
      @NonNull DesignTextView positiveButton, @NonNull Space positiveButtonExtra,
      @NonNull Group positiveButtonSet, @NonNull Space positiveButtonSize,
      @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.aboveTitleIcon = aboveTitleIcon;
    this.background = background;
    this.borderTop = borderTop;
    this.borderVertical = borderVertical;
    this.buttonSet = buttonSet;
    this.header = header;
    this.message = message;
    this.messageContainer = messageContainer;
    this.negativeButton = negativeButton;
    this.negativeButtonSet = negativeButtonSet;
    this.negativeButtonSize = negativeButtonSize;
    this.popupSheet = popupSheet;
    this.positiveButton = positiveButton;
    this.positiveButtonExtra = positiveButtonExtra;
    this.positiveButtonSet = positiveButtonSet;
    this.positiveButtonSize = positiveButtonSize;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the sheet's root is created on its own and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSheetBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens in
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_popup_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every successful lookup falls through to the next, and any null breaks out with id still set
    // to that view's ID, skipping the constructor call. Example: if header is missing, the lookups
    // from above_title_icon through button_set succeed, id becomes ViewIds.header, and the error
    // names that resource.
    missingId: {
      id = ViewIds.above_title_icon;
      DesignImageView aboveTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboveTitleIcon == null) {
        break missingId;
      }

      // The background is the root itself, not a child. This cast throws ClassCastException if the
      // layout's root is another type. It runs after the first lookup, so a missing
      // above_title_icon is reported before a wrong root type.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = ViewIds.border_top;
      DesignView borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = ViewIds.border_vertical;
      DesignView borderVertical = ViewBindings.findChildViewById(rootView, id);
      if (borderVertical == null) {
        break missingId;
      }

      id = ViewIds.button_set;
      DesignConstraintLayout buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = ViewIds.header;
      DesignLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.message;
      DesignTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.message_container;
      DesignScrollView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ViewIds.negative_button;
      DesignTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ViewIds.negative_button_set;
      Group negativeButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonSet == null) {
        break missingId;
      }

      id = ViewIds.negative_button_size;
      Space negativeButtonSize = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonSize == null) {
        break missingId;
      }

      id = ViewIds.popup_sheet;
      DesignView popupSheet = ViewBindings.findChildViewById(rootView, id);
      if (popupSheet == null) {
        break missingId;
      }

      id = ViewIds.positive_button;
      DesignTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ViewIds.positive_button_extra;
      Space positiveButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonExtra == null) {
        break missingId;
      }

      id = ViewIds.positive_button_set;
      Group positiveButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonSet == null) {
        break missingId;
      }

      id = ViewIds.positive_button_size;
      Space positiveButtonSize = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonSize == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when every other view was found.
      id = ViewIds.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, giving the same object as background.
      return new PopupSheetBinding((DesignConstraintLayout) rootView, aboveTitleIcon, background,
          borderTop, borderVertical, buttonSet, header, message, messageContainer, negativeButton,
          negativeButtonSet, negativeButtonSize, popupSheet, positiveButton, positiveButtonExtra,
          positiveButtonSet, positiveButtonSize, title);
    }
    // Reached only by a break. getResourceName turns the integer ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
