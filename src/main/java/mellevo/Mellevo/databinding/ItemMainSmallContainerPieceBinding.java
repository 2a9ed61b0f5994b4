/*
 * Binds the item_main_small_container_piece layout to its two children, an image and a title,
 * under a DesignConstraintLayout root. Either inflate overload builds the layout and passes it to
 * bind. bind finds both children once and throws naming the first one absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainSmallContainerPieceBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView itemImage;

  public final DesignTextView itemTitle;

  private ItemMainSmallContainerPieceBinding(DesignConstraintLayout rootView,
      DesignImageView itemImage, DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMainSmallContainerPieceBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and the caller places it.
    return inflate(inflater, null, false);
  }

  public static ItemMainSmallContainerPieceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_small_container_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainSmallContainerPieceBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If item_image is missing, the title is never searched, so the message names item_image even
    // when both are absent.
    missingId: {
      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a DesignConstraintLayout.
      return new ItemMainSmallContainerPieceBinding((DesignConstraintLayout) rootView, itemImage,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
