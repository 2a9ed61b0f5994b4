/*
 * Binds the tooltip_top layout into typed fields: the DesignConstraintLayout root, the tooltip
 * text and the arrow image. Both inflate overloads lead into bind, which checks the two child IDs
 * and constructs the instance only when both are found, so callers never receive a half-filled
 * binding.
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

public final class TooltipTopBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView textTooltip;

  @NonNull
  public final DesignImageView tooltipArrow;

  private TooltipTopBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView textTooltip, @NonNull DesignImageView tooltipArrow) {
    this.rootView = rootView;
    this.textTooltip = textTooltip;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break out of this labelled block it holds
    // the ID that failed; a layout without tooltip_arrow exits at the second check, and the
    // message names tooltip_arrow, not text_tooltip.
    missingId: {
      id = R.id.text_tooltip;
      DesignTextView textTooltip = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      DesignImageView tooltipArrow = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // The cast requires the bound view to be a DesignConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TooltipTopBinding((DesignConstraintLayout) rootView, textTooltip, tooltipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
