/*
 * Binds the item_reserve_location layout to typed fields: the root, nine plain descendant views
 * and two nested bindings for included location blocks. Both inflate overloads lead into bind.
 * bind resolves ids one by one in a fixed order, stops at the first one not found and throws
 * naming it. The rent and return blocks are found as plain views and handed to
 * LayoutReserveLocationBinding.bind, so their inner views are reached through those nested objects
 * rather than through this class. Once built, the fields never change.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemReserveLocationBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the root itself here, so code touching background and
   * getRoot() acts on one view.
   */
  public final DesignConstraintLayout background;

  public final DesignTextView badgeWay;

  public final DesignConstraintLayout containerLocationDetail;

  /**
   * Built from the view at container_rent_location. containerReturnLocation is a second instance
   * of the same binding class over a different view, so the two share field names but not views.
   */
  public final LayoutReserveLocationBinding containerRentLocation;

  public final LayoutReserveLocationBinding containerReturnLocation;

  public final DesignImageView divider;

  public final DesignTextView dummyTitleLocation;

  public final DesignView dummyTooltip;

  public final DesignImageView iconDetail;

  public final DesignTextView textConnectorGuide;

  public final DesignTextView textLocationMessage;

  public final DesignTextView titleLocation;

  private ItemReserveLocationBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignTextView badgeWay,
      DesignConstraintLayout containerLocationDetail,
      LayoutReserveLocationBinding containerRentLocation,
      LayoutReserveLocationBinding containerReturnLocation,
      DesignImageView divider, DesignTextView dummyTitleLocation,
      DesignView dummyTooltip, DesignImageView iconDetail, DesignTextView textConnectorGuide,
      DesignTextView textLocationMessage, DesignTextView titleLocation) {
    this.rootView = rootView;
    this.background = background;
    this.badgeWay = badgeWay;
    this.containerLocationDetail = containerLocationDetail;
    this.containerRentLocation = containerRentLocation;
    this.containerReturnLocation = containerReturnLocation;
    this.divider = divider;
    this.dummyTitleLocation = dummyTitleLocation;
    this.dummyTooltip = dummyTooltip;
    this.iconDetail = iconDetail;
    this.textConnectorGuide = textConnectorGuide;
    this.textLocationMessage = textLocationMessage;
    this.titleLocation = titleLocation;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReserveLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReserveLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attaching is left to the
    // addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReserveLocationBinding bind(View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, but the cast requires the layout's top view to be a
      // DesignConstraintLayout. Any other root type fails here with a ClassCastException.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      id = R.id.badge_way;
      DesignTextView badgeWay = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeWay == null) {
        break missingId;
      }

      id = R.id.container_location_detail;
      DesignConstraintLayout containerLocationDetail =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLocationDetail == null) {
        break missingId;
      }

      id = R.id.container_rent_location;
      // The include is fetched as a plain View because bind on the nested binding class takes a
      // View. A null result still breaks out, with id naming container_rent_location.
      View containerRentLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerRentLocation == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, so any failure
      // it raises appears ahead of a missing divider or title.
      LayoutReserveLocationBinding binding_containerRentLocation = LayoutReserveLocationBinding.bind(containerRentLocation);

      id = R.id.container_return_location;
      View containerReturnLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnLocation == null) {
        break missingId;
      }
      LayoutReserveLocationBinding binding_containerReturnLocation = LayoutReserveLocationBinding.bind(containerReturnLocation);

      id = R.id.divider;
      DesignImageView divider = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_title_location;
      DesignTextView dummyTitleLocation =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (dummyTitleLocation == null) {
        break missingId;
      }

      id = R.id.dummy_tooltip;
      DesignView dummyTooltip = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (dummyTooltip == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      DesignImageView iconDetail = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.text_connector_guide;
      DesignTextView textConnectorGuide = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textConnectorGuide == null) {
        break missingId;
      }

      id = R.id.text_location_message;
      DesignTextView textLocationMessage =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocationMessage == null) {
        break missingId;
      }

      id = R.id.title_location;
      DesignTextView titleLocation = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast a second time for the
      // rootView field, so rootView and background hold the same reference.
      return new ItemReserveLocationBinding((DesignConstraintLayout) rootView, background,
          badgeWay, containerLocationDetail, binding_containerRentLocation,
          binding_containerReturnLocation, divider, dummyTitleLocation, dummyTooltip, iconDetail,
          textConnectorGuide, textLocationMessage, titleLocation);
    }
    // The message carries the full resource name, e.g. "mellevo.Mellevo:id/badge_way" when badge_way
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
