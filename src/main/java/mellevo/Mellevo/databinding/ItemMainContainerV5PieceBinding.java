/*
 * Binds the item_main_container_v5_piece layout: an animation view, a nested dim binding, an
 * image, two text views and a tag arrow under a DesignConstraintLayout root. Both inflate
 * overloads hand the inflated root to bind. bind checks the six IDs in a fixed order, wraps the
 * item_dim child in ItemMainDimBinding, and constructs the binding only after all of them are
 * found. A layout missing any of them fails with a NullPointerException naming the first absent
 * ID.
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

public final class ItemMainContainerV5PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

  /**
   * Holds a nested binding whose root is the child found under item_dim, not the raw view.
   */
  @NonNull
  public final ItemMainDimBinding itemDim;

  @NonNull
  public final DesignImageView itemImage;

  @NonNull
  public final DesignTextView itemTag;

  @NonNull
  public final DesignTextView itemTitle;

  @NonNull
  public final DesignView tagArrow;

  private ItemMainContainerV5PieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull LottieAnimationView itemAnimation, @NonNull ItemMainDimBinding itemDim,
      @NonNull DesignImageView itemImage, @NonNull DesignTextView itemTag,
      @NonNull DesignTextView itemTitle, @NonNull DesignView tagArrow) {
    this.rootView = rootView;
    this.itemAnimation = itemAnimation;
    this.itemDim = itemDim;
    this.itemImage = itemImage;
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
  public static ItemMainContainerV5PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContainerV5PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params. The
    // addView below attaches instead, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_main_container_v5_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContainerV5PieceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_animation;
      LottieAnimationView itemAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemAnimation == null) {
        break missingId;
      }

      id = R.id.item_dim;
      // Looked up as a plain View because it is handed straight to ItemMainDimBinding.bind rather
      // than stored.
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      // ItemMainDimBinding.bind casts this view to DesignView, so an item_dim of another type
      // throws a ClassCastException here, before the remaining IDs are checked.
      ItemMainDimBinding binditemDim = ItemMainDimBinding.bind(itemDim);

      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      // tag_arrow is the last ID checked, so it is reported only when the five earlier IDs are all
      // present.
      id = R.id.tag_arrow;
      DesignView tagArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagArrow == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a missing ID is always reported before a wrong
      // root type.
      return new ItemMainContainerV5PieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binditemDim, itemImage, itemTag, itemTitle, tagArrow);
    }
    // For example, if item_image and tag_arrow are both absent, the block is left at item_image,
    // so only item_image appears in the message, in the form package:id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
