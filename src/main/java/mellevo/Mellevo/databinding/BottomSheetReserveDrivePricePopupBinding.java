/*
 * Binds a price popup: a title, a description, a price text and a list for price details, plus the
 * root itself exposed as background. bind takes the root first, then looks up four children by id
 * in order. On success it builds an instance whose final fields never change; on failure it throws
 * with the missing id's resource name. inflate produces the root from the layout resource and
 * delegates to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetReserveDrivePricePopupBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * This is the same object as rootView; there is no separate background child.
   */
  public final DesignConstraintLayout background;

  public final DesignTextView descriptionDrivePrice;

  public final DesignRecyclerView priceDetailRecyclerView;

  public final DesignTextView textDrivePrice;

  public final DesignTextView titleDrivePrice;

  private BottomSheetReserveDrivePricePopupBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignTextView descriptionDrivePrice,
      DesignRecyclerView priceDetailRecyclerView,
      DesignTextView textDrivePrice, DesignTextView titleDrivePrice) {
    this.rootView = rootView;
    this.background = background;
    this.descriptionDrivePrice = descriptionDrivePrice;
    this.priceDetailRecyclerView = priceDetailRecyclerView;
    this.textDrivePrice = textDrivePrice;
    this.titleDrivePrice = titleDrivePrice;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetReserveDrivePricePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReserveDrivePricePopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the popup's own root rather than the parent, so bind
    // receives the view it casts; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_reserve_drive_price_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetReserveDrivePricePopupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // immediately and never reaches the missing-id message.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.description_drive_price;
      DesignTextView descriptionDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDrivePrice == null) {
        break missingId;
      }

      id = R.id.price_detail_recycler_view;
      DesignRecyclerView priceDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_drive_price;
      DesignTextView textDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (textDrivePrice == null) {
        break missingId;
      }

      id = R.id.title_drive_price;
      DesignTextView titleDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDrivePrice == null) {
        break missingId;
      }

      return new BottomSheetReserveDrivePricePopupBinding((DesignConstraintLayout) rootView,
          background, descriptionDrivePrice, priceDetailRecyclerView, textDrivePrice,
          titleDrivePrice);
    }
    // getResourceName gives the full resource name for the id whose lookup failed. For example, if
    // description_drive_price and price_detail_recycler_view are found but text_drive_price is
    // not, the message names text_drive_price and title_drive_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
