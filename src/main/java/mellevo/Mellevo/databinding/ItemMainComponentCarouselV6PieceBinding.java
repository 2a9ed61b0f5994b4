/*
 * Binds the item_main_component_carousel_v6_piece layout, which has a DesignConstraintLayout root
 * and one DesignImageView child with the ID item_image. The inflate overloads inflate the layout,
 * attach it only on request, and call bind. bind returns a binding only when item_image is
 * present; otherwise it throws a NullPointerException with the ID's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainComponentCarouselV6PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView itemImage;

  private ItemMainComponentCarouselV6PieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainComponentCarouselV6PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComponentCarouselV6PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params without adding the view.
    // The addView below then attaches on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_main_component_carousel_v6_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainComponentCarouselV6PieceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_image;
      // The search runs beneath rootView, and a null result takes the break path to the error
      // below.
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing child is reported first and a wrong root type
      // surfaces afterwards as a ClassCastException.
      return new ItemMainComponentCarouselV6PieceBinding((DesignConstraintLayout) rootView,
          itemImage);
    }
    // The message uses the resource name rather than the integer ID, e.g. package:id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
