/*
 * Ties the item_main_collection_small_container_v4_piece layout to typed fields: an animation
 * view, a nested dim binding, an image and two text views under a DesignConstraintLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by ID,
 * wraps the dim child in ItemMainDimBinding, and only then builds the instance, so a returned
 * binding has every public field set and non-null. If any of the five IDs is absent from the
 * layout, bind throws a NullPointerException that names that ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainCollectionSmallContainerV4PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

  /**
   * Holds a nested binding rather than the raw view; its root is the child found under item_dim.
   */
  @NonNull
  public final ItemMainDimBinding itemDim;

  @NonNull
  public final DesignImageView itemImage;

  @NonNull
  public final DesignTextView itemTag;

  @NonNull
  public final DesignTextView itemTitle;

  private ItemMainCollectionSmallContainerV4PieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull LottieAnimationView itemAnimation, @NonNull ItemMainDimBinding itemDim,
      @NonNull DesignImageView itemImage, @NonNull DesignTextView itemTag,
      @NonNull DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemAnimation = itemAnimation;
    this.itemDim = itemDim;
    this.itemImage = itemImage;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4PieceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4PieceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params. The addView below does the attaching, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_collection_small_container_v4_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4PieceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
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
      // ItemMainDimBinding.bind casts this view to DesignView, so an item_dim of another type
      // fails here with a ClassCastException instead of the missing-view error.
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

      // The root cast runs only after every lookup has succeeded, so a missing ID is reported
      // before any ClassCastException from a root of the wrong type.
      return new ItemMainCollectionSmallContainerV4PieceBinding((DesignConstraintLayout) rootView,
          itemAnimation, binditemDim, itemImage, itemTag, itemTitle);
    }
    // Only the first missing ID in check order is reported. For example, with both item_tag and
    // item_title absent, id still holds item_tag when the block is left, so the message names
    // item_tag in the resource form package:id/item_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
