/*
 * Binds the item_main_full_v6_piece layout: an animation view, a nested dim binding, an image,
 * three text views and a tag arrow under a DesignConstraintLayout root. Either inflate overload
 * passes the inflated root to bind. bind checks seven IDs in a fixed order, wraps the item_dim
 * child in ItemMainDimBinding, and builds the binding only when all seven are found. Otherwise it
 * throws a NullPointerException naming the first ID that is missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainFullV6PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

  /**
   * Holds a nested binding whose root is the view found under item_dim.
   */
  @NonNull
  public final ItemMainDimBinding itemDim;

  @NonNull
  public final DesignImageView itemImage;

  @NonNull
  public final DesignTextView itemSubTitle;

  @NonNull
  public final DesignTextView itemTag;

  @NonNull
  public final DesignTextView itemTitle;

  @NonNull
  public final DesignView tagArrow;

  private ItemMainFullV6PieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull LottieAnimationView itemAnimation, @NonNull ItemMainDimBinding itemDim,
      @NonNull DesignImageView itemImage, @NonNull DesignTextView itemSubTitle,
      @NonNull DesignTextView itemTag, @NonNull DesignTextView itemTitle,
      @NonNull DesignView tagArrow) {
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
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFullV6PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFullV6PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies parent's layout params without adding the view.
    // The addView below attaches when requested, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_main_full_v6_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFullV6PieceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_animation;
      LottieAnimationView itemAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemAnimation == null) {
        break missingId;
      }

      id = R.id.item_dim;
      // Kept as a plain View because it is passed on to ItemMainDimBinding.bind rather than stored
      // directly.
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      // ItemMainDimBinding.bind casts this view to DesignView, so an item_dim of another type
      // throws a ClassCastException before the remaining five IDs are checked.
      ItemMainDimBinding binditemDim = ItemMainDimBinding.bind(itemDim);

      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // item_sub_title is checked before item_tag. If both are missing, the error therefore names
      // item_sub_title.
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

      // The root cast comes after all seven lookups, so any missing ID is reported before a
      // ClassCastException for a root that is not a DesignConstraintLayout.
      return new ItemMainFullV6PieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binditemDim, itemImage, itemSubTitle, itemTag, itemTitle, tagArrow);
    }
    // id still holds the first ID whose lookup failed. For example, with only tag_arrow absent,
    // the six earlier checks pass and the message ends with package:id/tag_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
