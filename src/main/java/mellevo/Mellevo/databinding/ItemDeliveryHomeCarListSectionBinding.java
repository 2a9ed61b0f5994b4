/*
 * Wraps the car-list section layout: a DesignFrameLayout root holding one DesignTextView used as
 * the section title. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds the title by id and creates the binding only when it exists; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListSectionBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  @NonNull
  public final DesignTextView textCarListSectionTitle;

  /**
   * Private; bind calls it only after the title lookup returns non-null, so both fields are always
   * set.
   */
  private ItemDeliveryHomeCarListSectionBinding(@NonNull DesignFrameLayout rootView,
      @NonNull DesignTextView textCarListSectionTitle) {
    this.rootView = rootView;
    this.textCarListSectionTitle = textCarListSectionTitle;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the lookup so that, on a break, the error path below still knows which id
      // failed.
      id = R.id.text_car_list_section_title;
      DesignTextView textCarListSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCarListSectionTitle == null) {
        break missingId;
      }

      // The root is cast only on success, so a root that is not a DesignFrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemDeliveryHomeCarListSectionBinding((DesignFrameLayout) rootView,
          textCarListSectionTitle);
    }
    // getResourceName converts the numeric id into its full name, so the message shows
    // text_car_list_section_title readably instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
