/*
 * Binds the item_main_component_carousel_v5_piece layout: a DesignConstraintLayout root holding
 * one DesignImageView under item_image. Both inflate overloads end in bind. bind looks the image
 * up beneath the root and builds the binding only if it is found; otherwise it throws a
 * NullPointerException carrying the ID's resource name.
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

public final class ItemMainComponentCarouselV5PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView itemImage;

  private ItemMainComponentCarouselV5PieceBinding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainComponentCarouselV5PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComponentCarouselV5PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only sets layout params during inflation. The explicit addView below does
    // the attaching, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_main_component_carousel_v5_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainComponentCarouselV5PieceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing item_image is reported before any
      // ClassCastException from a root that is not a DesignConstraintLayout.
      return new ItemMainComponentCarouselV5PieceBinding((DesignConstraintLayout) rootView,
          itemImage);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // package:id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
