/*
 * Holds typed references to the views of the tooltip_profile layout: a DesignConstraintLayout
 * root, the tooltip text and its arrow image. Callers can inflate the layout through either
 * inflate overload, and both end in bind, or they can pass an already inflated view to bind
 * directly. bind looks up each child by ID. It either returns a fully populated instance or
 * throws, naming the first ID it could not find, so every public field is non-null once an
 * instance exists.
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

public final class TooltipProfileBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView textTooltip;

  @NonNull
  public final DesignImageView tooltipArrow;

  private TooltipProfileBinding(@NonNull DesignConstraintLayout rootView,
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
  public static TooltipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params to the
    // root while attachment waits for the explicit addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipProfileBinding bind(@NonNull View rootView) {
    int id;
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

      return new TooltipProfileBinding((DesignConstraintLayout) rootView, textTooltip,
          tooltipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
