/*
 * Wraps the reserve-location layout in an object that holds direct references to its root and
 * seven child views, so callers can skip repeated id lookups. Both inflate overloads end in bind,
 * and bind is also the entry point for a view that has already been inflated. bind looks up each
 * required child in a fixed order. The first one it can't find stops the lookup and raises a
 * NullPointerException naming that id. When every child is found, the root and children go to the
 * private constructor, and the fields never change after that.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReserveLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts it to DesignLinearLayout
   * before storing it.
   */
  private final DesignLinearLayout rootView;

  public final DesignConstraintLayout background;

  public final DesignComponentButton buttonChangeLocation;

  public final DesignImageView iconLocationType;

  public final DesignTextView textLocationName;

  public final DesignTextView textTooltip;

  public final DesignLinearLayout tooltip;

  public final DesignImageView tooltipArrow;

  private LayoutReserveLocationBinding(DesignLinearLayout rootView,
      DesignConstraintLayout background,
      DesignComponentButton buttonChangeLocation,
      DesignImageView iconLocationType, DesignTextView textLocationName,
      DesignTextView textTooltip, DesignLinearLayout tooltip,
      DesignImageView tooltipArrow) {
    this.rootView = rootView;
    this.background = background;
    this.buttonChangeLocation = buttonChangeLocation;
    this.iconLocationType = iconLocationType;
    this.textLocationName = textLocationName;
    this.textTooltip = textTooltip;
    this.tooltip = tooltip;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container for which to build the root's layout params, and
   * the view is left unattached.
   */
  public static LayoutReserveLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReserveLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the root receives layout params suited
    // to that parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_reserve_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up beneath rootView in declaration order, and every lookup must
   * succeed before the binding is built.
   */
  public static LayoutReserveLocationBinding bind(View rootView) {
    // Declared outside the labelled block so the error path can still read the last id tried,
    // which is the one whose view was missing.
    int id;
    missingId: {
      id = R.id.background;
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        // Breaking out skips every later lookup, so only the first missing view is reported even
        // if several are absent.
        break missingId;
      }

      id = R.id.button_change_location;
      DesignComponentButton buttonChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLocation == null) {
        break missingId;
      }

      id = R.id.icon_location_type;
      DesignImageView iconLocationType = ViewBindings.findChildViewById(rootView, id);
      if (iconLocationType == null) {
        break missingId;
      }

      id = R.id.text_location_name;
      DesignTextView textLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textLocationName == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      DesignTextView textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip;
      DesignLinearLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      DesignImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // The cast needs the root to be a DesignLinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new LayoutReserveLocationBinding((DesignLinearLayout) rootView, background,
          buttonChangeLocation, iconLocationType, textLocationName, textTooltip, tooltip,
          tooltipArrow);
    }
    // Reached only through a break, with id still set to the failed lookup; for example, if only
    // the change-location button is absent, the message ends with the resource name of
    // R.id.button_change_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
