/*
 * Binds a tooltip layout holding a text view between a top and a bottom arrow image. The inflate
 * overloads create the layout and pass its root to bind. bind requires all three children and a
 * DesignConstraintLayout root. It throws a NullPointerException with the resource name of the
 * first child that cannot be found.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

public final class TooltipViewBinding implements ViewBinding {
  @NonNull
  public final DesignConstraintLayout root;

  @NonNull
  public final DesignImageView bottomArrow;

  @NonNull
  public final DesignTextView tooltipText;

  @NonNull
  public final DesignImageView topArrow;

  public TooltipViewBinding(@NonNull DesignConstraintLayout root,
      @NonNull DesignImageView bottomArrow, @NonNull DesignTextView tooltipText,
      @NonNull DesignImageView topArrow) {
    this.root = root;
    this.bottomArrow = bottomArrow;
    this.tooltipText = tooltipText;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tooltip detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent decides attachment below and
    // requires a non-null parent when true.
    View root = inflater.inflate(LayoutIds.design_view_tootlip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run bottom_arrow, tooltip_text, then top_arrow. For example, if only top_arrow is
    // absent, the first two succeed and id ends as ViewIds.top_arrow, which the error then names.
    missingId: {
      id = ViewIds.bottom_arrow;
      DesignImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = ViewIds.tooltip_text;
      DesignTextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = ViewIds.top_arrow;
      DesignImageView topArrow = ViewBindings.findChildViewById(rootView, id);
      if (topArrow == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new TooltipViewBinding((DesignConstraintLayout) rootView, bottomArrow, tooltipText,
          topArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
