/*
 * Wraps the car-list header layout: a DesignLinearLayout root with one DesignTextView found inside
 * it. inflate builds the tree from the layout resource and passes it to bind. bind looks up the
 * text view by id and returns a binding only if it exists; otherwise it throws a
 * NullPointerException that names the id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignTextView textCarListHeader;

  /**
   * Private and reached only from bind after the lookup succeeded, so textCarListHeader is never
   * null.
   */
  private ItemDeliveryHomeCarListHeaderBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignTextView textCarListHeader) {
    this.rootView = rootView;
    this.textCarListHeader = textCarListHeader;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so that the error path below reports this id when the view is
      // missing.
      id = R.id.text_car_list_header;
      DesignTextView textCarListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textCarListHeader == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new ItemDeliveryHomeCarListHeaderBinding((DesignLinearLayout) rootView,
          textCarListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
