/*
 * Binds the bottom_sheet_feedback_nudge layout to three button fields and one title text view
 * under a DesignConstraintLayout root. inflate creates the tree and, if asked, adds it to a parent
 * before delegating to bind. bind looks up each child by ID and creates an instance only when all
 * four are found, so an instance never holds a null child.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetFeedbackNudgeBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonBad;

  @NonNull
  public final DesignComponentButton buttonGood;

  @NonNull
  public final DesignComponentButton buttonRejection;

  @NonNull
  public final DesignTextView labelTitle;

  /**
   * Private, so instances come only from bind. It stores the views without checking them.
   */
  private BottomSheetFeedbackNudgeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonBad, @NonNull DesignComponentButton buttonGood,
      @NonNull DesignComponentButton buttonRejection, @NonNull DesignTextView labelTitle) {
    this.rootView = rootView;
    this.buttonBad = buttonBad;
    this.buttonGood = buttonGood;
    this.buttonRejection = buttonRejection;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater only reads the parent here to build layout parameters. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackNudgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_bad;
      // The three button lookups share one type, so each is told apart only by its ID. A view
      // under one of these IDs that is not a DesignComponentButton throws ClassCastException at
      // this assignment.
      DesignComponentButton buttonBad = ViewBindings.findChildViewById(rootView, id);
      if (buttonBad == null) {
        break missingId;
      }

      id = R.id.button_good;
      DesignComponentButton buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
        break missingId;
      }

      id = R.id.button_rejection;
      DesignComponentButton buttonRejection = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejection == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new BottomSheetFeedbackNudgeBinding((DesignConstraintLayout) rootView, buttonBad,
          buttonGood, buttonRejection, labelTitle);
    }
    // id is left at the failed lookup. For example, if button_bad and button_good are found but
    // button_rejection is not, the message names button_rejection in its full
    // package:id/button_rejection form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
