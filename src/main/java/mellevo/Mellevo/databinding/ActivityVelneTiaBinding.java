/*
 * Holds typed references to the views of the activity_broken_check layout: a background, a bottom
 * sheet, a title, description and icon, three buttons, and four images with four captions. Either
 * inflate overload loads that layout and passes its root to bind, which looks up sixteen child
 * views by id in a fixed order and constructs the binding only when all of them exist. The first
 * absent id stops the lookup and is reported by name in a NullPointerException. The root stays
 * available through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Only bind constructs instances, so all sixteen view fields are non-null once a binding exists.
 */
public final class ActivityVelneTiaBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignView background;

  public final DesignConstraintLayout bottomSheet;

  /**
   * Filled from the view with id broken_check_modal_title; the field name does not follow that id.
   */
  public final DesignTextView velneTiaModalTitle;

  public final DesignComponentButton buttonConfirm;

  /**
   * buttonNo, buttonYes and buttonConfirm are all required, so bind throws if the layout omits any
   * one of them.
   */
  public final DesignComponentButton buttonNo;

  public final DesignComponentButton buttonYes;

  public final DesignTextView captionCarBreak;

  public final DesignTextView captionCarCrush;

  public final DesignTextView captionCarScratch;

  public final DesignTextView captionCarSpacing;

  public final DesignTextView dialogDescription;

  public final DesignImageView iconDialog;

  public final DesignImageView imgCarBreak;

  public final DesignImageView imgCarCrush;

  public final DesignImageView imgCarScratch;

  public final DesignImageView imgCarSpacing;

  private ActivityVelneTiaBinding(DesignConstraintLayout rootView,
      DesignView background, DesignConstraintLayout bottomSheet,
      DesignTextView velneTiaModalTitle,
      DesignComponentButton buttonConfirm, DesignComponentButton buttonNo,
      DesignComponentButton buttonYes, DesignTextView captionCarBreak,
      DesignTextView captionCarCrush, DesignTextView captionCarScratch,
      DesignTextView captionCarSpacing, DesignTextView dialogDescription,
      DesignImageView iconDialog, DesignImageView imgCarBreak,
      DesignImageView imgCarCrush, DesignImageView imgCarScratch,
      DesignImageView imgCarSpacing) {
    this.rootView = rootView;
    this.background = background;
    this.bottomSheet = bottomSheet;
    this.velneTiaModalTitle = velneTiaModalTitle;
    this.buttonConfirm = buttonConfirm;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.captionCarBreak = captionCarBreak;
    this.captionCarCrush = captionCarCrush;
    this.captionCarScratch = captionCarScratch;
    this.captionCarSpacing = captionCarSpacing;
    this.dialogDescription = dialogDescription;
    this.iconDialog = iconDialog;
    this.imgCarBreak = imgCarBreak;
    this.imgCarCrush = imgCarCrush;
    this.imgCarScratch = imgCarScratch;
    this.imgCarSpacing = imgCarSpacing;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller places the returned root, which has no
   * parent layout parameters.
   */
  public static ActivityVelneTiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVelneTiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; the addView below does so only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_broken_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the inflated root; ids are searched among its descendants, and a
   * view from another layout fails at the first id it lacks.
   */
  public static ActivityVelneTiaBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this labeled block to the shared throw; only a complete set
    // of sixteen views reaches the return inside it, and the check order sets which id is reported
    // when several are missing.
    missingId: {
      id = R.id.background;
      DesignView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      DesignConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.broken_check_modal_title;
      DesignTextView velneTiaModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (velneTiaModalTitle == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_no;
      DesignComponentButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      DesignComponentButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.caption_car_break;
      DesignTextView captionCarBreak = ViewBindings.findChildViewById(rootView, id);
      if (captionCarBreak == null) {
        break missingId;
      }

      id = R.id.caption_car_crush;
      DesignTextView captionCarCrush = ViewBindings.findChildViewById(rootView, id);
      if (captionCarCrush == null) {
        break missingId;
      }

      id = R.id.caption_car_scratch;
      DesignTextView captionCarScratch = ViewBindings.findChildViewById(rootView, id);
      if (captionCarScratch == null) {
        break missingId;
      }

      id = R.id.caption_car_spacing;
      DesignTextView captionCarSpacing = ViewBindings.findChildViewById(rootView, id);
      if (captionCarSpacing == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      DesignTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.icon_dialog;
      DesignImageView iconDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconDialog == null) {
        break missingId;
      }

      id = R.id.img_car_break;
      DesignImageView imgCarBreak = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBreak == null) {
        break missingId;
      }

      id = R.id.img_car_crush;
      DesignImageView imgCarCrush = ViewBindings.findChildViewById(rootView, id);
      if (imgCarCrush == null) {
        break missingId;
      }

      id = R.id.img_car_scratch;
      DesignImageView imgCarScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgCarScratch == null) {
        break missingId;
      }

      id = R.id.img_car_spacing;
      DesignImageView imgCarSpacing = ViewBindings.findChildViewById(rootView, id);
      if (imgCarSpacing == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type throws ClassCastException only after
      // every child lookup has passed.
      return new ActivityVelneTiaBinding((DesignConstraintLayout) rootView, background,
          bottomSheet, velneTiaModalTitle, buttonConfirm, buttonNo, buttonYes, captionCarBreak,
          captionCarCrush, captionCarScratch, captionCarSpacing, dialogDescription, iconDialog,
          imgCarBreak, imgCarCrush, imgCarScratch, imgCarSpacing);
    }
    // The message names the first missing view in check order, using the full package:type/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
