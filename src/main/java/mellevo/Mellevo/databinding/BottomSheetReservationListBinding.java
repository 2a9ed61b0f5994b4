/*
 * Holds typed references to a reservation list sheet: a container, title and count texts, a list,
 * a small entry container, a handle view and a nested binding for a shortcut item. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind looks up seven children
 * by id in a fixed order and either returns a complete instance or throws naming the first missing
 * one. The root itself fills two slots, the private rootView and the public bottomSheetBackground.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetReservationListBinding implements ViewBinding {
  private final DesignCoordinatorLayout rootView;

  public final DesignLinearLayout bottomSheet;

  /**
   * This is the same object as the root view returned by getRoot, not a separate child; bind fills
   * it by casting the root.
   */
  public final DesignCoordinatorLayout bottomSheetBackground;

  public final DesignTextView myReservationSize;

  public final DesignTextView myReservationTitle;

  public final DesignRecyclerView reservationListRecyclerView;

  public final DesignLinearLayout reservationSmallEntry;

  /**
   * This is a nested binding rather than a view; its fields reach the children of the included
   * shortcut layout.
   */
  public final ItemMyReservationBinding shortcutItem;

  public final DesignView touchBar;

  private BottomSheetReservationListBinding(DesignCoordinatorLayout rootView,
      DesignLinearLayout bottomSheet,
      DesignCoordinatorLayout bottomSheetBackground,
      DesignTextView myReservationSize, DesignTextView myReservationTitle,
      DesignRecyclerView reservationListRecyclerView,
      DesignLinearLayout reservationSmallEntry, ItemMyReservationBinding shortcutItem,
      DesignView touchBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetBackground = bottomSheetBackground;
    this.myReservationSize = myReservationSize;
    this.myReservationTitle = myReservationTitle;
    this.reservationListRecyclerView = reservationListRecyclerView;
    this.reservationSmallEntry = reservationSmallEntry;
    this.shortcutItem = shortcutItem;
    this.touchBar = touchBar;
  }

  @Override
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  public static BottomSheetReservationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReservationListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind expects; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetReservationListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      DesignLinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a DesignCoordinatorLayout
      // throws ClassCastException at this point, after bottom_sheet was found but before the
      // remaining lookups run.
      DesignCoordinatorLayout bottomSheetBackground = (DesignCoordinatorLayout) rootView;

      id = R.id.my_reservation_size;
      DesignTextView myReservationSize = ViewBindings.findChildViewById(rootView, id);
      if (myReservationSize == null) {
        break missingId;
      }

      id = R.id.my_reservation_title;
      DesignTextView myReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (myReservationTitle == null) {
        break missingId;
      }

      id = R.id.reservation_list_recycler_view;
      DesignRecyclerView reservationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reservationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.reservation_small_entry;
      DesignLinearLayout reservationSmallEntry = ViewBindings.findChildViewById(rootView, id);
      if (reservationSmallEntry == null) {
        break missingId;
      }

      id = R.id.shortcut_item;
      View shortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (shortcutItem == null) {
        break missingId;
      }
      // This is reached only once the shortcut view exists. The raw view is handed to
      // ItemMyReservationBinding.bind, and the resulting binding, not the view, is what the
      // constructor stores.
      ItemMyReservationBinding binding_shortcutItem = ItemMyReservationBinding.bind(shortcutItem);

      id = R.id.touch_bar;
      DesignView touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }

      return new BottomSheetReservationListBinding((DesignCoordinatorLayout) rootView, bottomSheet,
          bottomSheetBackground, myReservationSize, myReservationTitle, reservationListRecyclerView,
          reservationSmallEntry, binding_shortcutItem, touchBar);
    }
    // id names the lookup that failed. For example, if bottom_sheet through
    // reservation_small_entry are found but shortcut_item is not, the message ends with the
    // shortcut_item resource name and touch_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
