/*
 * Gives typed access to the nine child views of the item_return_fee_location_time_info layout:
 * three icons, an icon frame, two time layouts, the location name and two time texts. inflate
 * builds the tree from the layout resource, bind looks up every child by id in a fixed order, and
 * the private constructor stores each result in a final field. A binding either holds all nine
 * views or is never created, since bind throws on the first one it cannot find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnFeeLocationTimeInfoBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView iconDelivery;

  public final DesignImageView iconTimeArrow;

  public final DesignImageView iconZone;

  public final DesignFrameLayout layoutIcon;

  public final DesignLinearLayout layoutTime;

  public final DesignLinearLayout layoutTimeLineDown;

  public final DesignTextView locationName;

  public final DesignTextView timeBefore;

  public final DesignTextView timeResult;

  private ItemReturnFeeLocationTimeInfoBinding(DesignConstraintLayout rootView,
      DesignImageView iconDelivery, DesignImageView iconTimeArrow,
      DesignImageView iconZone, DesignFrameLayout layoutIcon,
      DesignLinearLayout layoutTime, DesignLinearLayout layoutTimeLineDown,
      DesignTextView locationName, DesignTextView timeBefore,
      DesignTextView timeResult) {
    this.rootView = rootView;
    this.iconDelivery = iconDelivery;
    this.iconTimeArrow = iconTimeArrow;
    this.iconZone = iconZone;
    this.layoutIcon = layoutIcon;
    this.layoutTime = layoutTime;
    this.layoutTimeLineDown = layoutTimeLineDown;
    this.locationName = locationName;
    this.timeBefore = timeBefore;
    this.timeResult = timeResult;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeeLocationTimeInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeeLocationTimeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added with
    // addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_return_fee_location_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeeLocationTimeInfoBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order and each failure jumps past the return, so id names the
    // first absent view. With icon_delivery and icon_time_arrow present but icon_zone missing, the
    // thrown message carries icon_zone's resource name.
    missingId: {
      id = R.id.icon_delivery;
      DesignImageView iconDelivery = ViewBindings.findChildViewById(rootView, id);
      if (iconDelivery == null) {
        break missingId;
      }

      id = R.id.icon_time_arrow;
      DesignImageView iconTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeArrow == null) {
        break missingId;
      }

      id = R.id.icon_zone;
      DesignImageView iconZone = ViewBindings.findChildViewById(rootView, id);
      if (iconZone == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      DesignFrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_time;
      DesignLinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_time_line_down;
      DesignLinearLayout layoutTimeLineDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLineDown == null) {
        break missingId;
      }

      id = R.id.location_name;
      DesignTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.time_before;
      DesignTextView timeBefore = ViewBindings.findChildViewById(rootView, id);
      if (timeBefore == null) {
        break missingId;
      }

      id = R.id.time_result;
      DesignTextView timeResult = ViewBindings.findChildViewById(rootView, id);
      if (timeResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DesignConstraintLayout; another root type fails
      // here with ClassCastException rather than the missing-view message.
      return new ItemReturnFeeLocationTimeInfoBinding((DesignConstraintLayout) rootView,
          iconDelivery, iconTimeArrow, iconZone, layoutIcon, layoutTime, layoutTimeLineDown,
          locationName, timeBefore, timeResult);
    }
    // Reached only through a break, so id is always one that was looked up and not found;
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
