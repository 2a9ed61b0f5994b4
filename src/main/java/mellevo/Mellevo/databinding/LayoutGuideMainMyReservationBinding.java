/*
 * Binds layout_guide_main_my_reservation, whose root doubles as the field
 * rootGuideMainMyReservation, alongside a tooltip text and an arrow image. inflate always
 * delegates to bind. bind searches for the two children before building the binding, so a missing
 * child stops construction with a NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutGuideMainMyReservationBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; both are filled from the one root passed to bind.
   */
  @NonNull
  public final DesignConstraintLayout rootGuideMainMyReservation;

  @NonNull
  public final DesignTextView textTooltip;

  @NonNull
  public final DesignImageView tooltipArrow;

  private LayoutGuideMainMyReservationBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout rootGuideMainMyReservation,
      @NonNull DesignTextView textTooltip, @NonNull DesignImageView tooltipArrow) {
    this.rootView = rootView;
    this.rootGuideMainMyReservation = rootGuideMainMyReservation;
    this.textTooltip = textTooltip;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMainMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMainMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_guide_main_my_reservation, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMainMyReservationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not searched for, because the child lookup only looks below rootView. A
      // root of another type throws ClassCastException here, before any child is checked. id is
      // still unassigned at this point, which compiles because no break comes before its first
      // assignment.
      DesignConstraintLayout rootGuideMainMyReservation = (DesignConstraintLayout) rootView;

      id = R.id.text_tooltip;
      DesignTextView textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      DesignImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootGuideMainMyReservation, so both
      // fields end up as one object.
      return new LayoutGuideMainMyReservationBinding((DesignConstraintLayout) rootView,
          rootGuideMainMyReservation, textTooltip, tooltipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
