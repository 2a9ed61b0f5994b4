/*
 * Binds the item_main_half_v5_piece layout. It holds the root view and typed references to seven
 * named children, and one of them is wrapped in a nested dim binding. Both inflate overloads end
 * in bind, which finds every child once and stores it in a final field, so later code reads the
 * children without searching again. If any child is missing, bind throws instead of returning a
 * partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainHalfV5PieceBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final LottieAnimationView itemAnimation;

  /**
   * Holds the binding built from the item_dim view, not the view itself, so the dim view's own
   * children are reached through this field.
   */
  public final ItemMainDimBinding itemDim;

  public final DesignImageView itemImage;

  public final DesignTextView itemSubTitle;

  public final DesignTextView itemTag;

  public final DesignTextView itemTitle;

  public final DesignView tagArrow;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemMainHalfV5PieceBinding(DesignConstraintLayout rootView,
      LottieAnimationView itemAnimation, ItemMainDimBinding itemDim,
      DesignImageView itemImage, DesignTextView itemSubTitle,
      DesignTextView itemTag, DesignTextView itemTitle,
      DesignView tagArrow) {
    this.rootView = rootView;
    this.itemAnimation = itemAnimation;
    this.itemDim = itemDim;
    this.itemImage = itemImage;
    this.itemSubTitle = itemSubTitle;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.tagArrow = tagArrow;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMainHalfV5PieceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainHalfV5PieceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters and the
    // call returns the layout's own root, which bind needs. Attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_main_half_v5_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainHalfV5PieceBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null, so only that view is reported: if
    // item_tag and tag_arrow are both absent, the message names item_tag.
    missingId: {
      id = R.id.item_animation;
      LottieAnimationView itemAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemAnimation == null) {
        break missingId;
      }

      id = R.id.item_dim;
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      ItemMainDimBinding binding_itemDim = ItemMainDimBinding.bind(itemDim);

      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      DesignTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_tag;
      DesignTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tag_arrow;
      DesignView tagArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DesignConstraintLayout.
      return new ItemMainHalfV5PieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binding_itemDim, itemImage, itemSubTitle, itemTag, itemTitle, tagArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
