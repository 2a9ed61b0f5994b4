/*
 * Binds the item_reservation_list_header layout, exposing a size text and a title text beside its
 * root. inflate produces the views and defers to bind, which resolves reservation_size before
 * reservation_title. The binding is built once both exist; a failed lookup raises a
 * NullPointerException with that id's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReservationListHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Both text fields have the same type, so the ids alone decide which view lands in which field.
   */
  @NonNull
  public final DesignTextView reservationSize;

  @NonNull
  public final DesignTextView reservationTitle;

  private ItemReservationListHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView reservationSize, @NonNull DesignTextView reservationTitle) {
    this.rootView = rootView;
    this.reservationSize = reservationSize;
    this.reservationTitle = reservationTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reservation_list_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If both views are missing, reservation_size is the one reported because it is checked first.
    missingId: {
      id = R.id.reservation_size;
      DesignTextView reservationSize = ViewBindings.findChildViewById(rootView, id);
      if (reservationSize == null) {
        break missingId;
      }

      id = R.id.reservation_title;
      DesignTextView reservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationTitle == null) {
        break missingId;
      }

      return new ItemReservationListHeaderBinding((DesignConstraintLayout) rootView,
          reservationSize, reservationTitle);
    }
    // The resource name replaces the raw int so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
