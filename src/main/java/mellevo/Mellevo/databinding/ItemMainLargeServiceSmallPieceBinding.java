/*
 * Binds the item_main_large_service_small_piece layout to its root and six named children, one of
 * which is wrapped as an ItemMainDimBinding. inflate builds the layout and passes it to bind, and
 * callers holding an existing view call bind directly. bind either returns a binding with every
 * field set or throws, naming the first child it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainLargeServiceSmallPieceBinding implements ViewBinding {
  /**
   * Typed as DesignConstraintLayout so getRoot can return it without a cast at the call site.
   */
  private final DesignConstraintLayout rootView;

  public final LottieAnimationView itemAnimation;

  public final ItemMainDimBinding itemDim;

  public final DesignImageView itemImage;

  public final DesignTextView itemSubTitle;

  public final DesignTextView itemTag;

  public final DesignTextView itemTitle;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemMainLargeServiceSmallPieceBinding(DesignConstraintLayout rootView,
      LottieAnimationView itemAnimation, ItemMainDimBinding itemDim,
      DesignImageView itemImage, DesignTextView itemSubTitle,
      DesignTextView itemTag, DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemAnimation = itemAnimation;
    this.itemDim = itemDim;
    this.itemImage = itemImage;
    this.itemSubTitle = itemSubTitle;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMainLargeServiceSmallPieceBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemMainLargeServiceSmallPieceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater returns the layout's root rather than parent; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_main_large_service_small_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainLargeServiceSmallPieceBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A labeled block stands in for six nested ifs: any null breaks to the throw below, and a
    // complete set returns from inside the block.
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

      // Throws ClassCastException if the view passed to bind has a different root type.
      return new ItemMainLargeServiceSmallPieceBinding((DesignConstraintLayout) rootView,
          itemAnimation, binding_itemDim, itemImage, itemSubTitle, itemTag, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
