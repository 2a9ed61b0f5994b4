/*
 * Wraps the item_main_third_v5_piece layout, the largest holder here with seven required children.
 * These are a Lottie animation view, a nested dim binding, an image, three text views, and a plain
 * DesignView under tag_arrow. inflate builds the tree and delegates to bind. bind checks the ids
 * in a fixed order, wraps item_dim in its own binding, and throws at the first missing child. A
 * returned binding therefore has all seven fields non-null.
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

public final class ItemMainThirdV5PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

  /**
   * Built by passing the item_dim view to ItemMainDimBinding.bind, so it exposes that view's
   * children rather than the view.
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

  private ItemMainThirdV5PieceBinding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainThirdV5PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainThirdV5PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back to be bound. The
    // parent still provides layout params, and the optional attach happens below.
    View root = inflater.inflate(R.layout.item_main_third_v5_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainThirdV5PieceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if item_sub_title is absent, the first three
    // lookups succeed and id is R.id.item_sub_title at the break. The error then names
    // item_sub_title even if tag_arrow is also missing.
    missingId: {
      id = R.id.item_animation;
      LottieAnimationView itemAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (itemAnimation == null) {
        break missingId;
      }

      id = R.id.item_dim;
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      // Only reached once the dim view is known non-null. Exceptions from this call propagate
      // unchanged.
      ItemMainDimBinding binding_itemDim = ItemMainDimBinding.bind(itemDim);

      id = R.id.item_image;
      DesignImageView itemImage = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      DesignTextView itemSubTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_tag;
      DesignTextView itemTag = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      DesignTextView itemTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tag_arrow;
      DesignView tagArrow = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (tagArrow == null) {
        break missingId;
      }

      // Arguments follow the constructor order: animation, dim binding, image, subtitle, tag,
      // title, arrow. The three text views share a type, so their order is not checked by the
      // compiler.
      return new ItemMainThirdV5PieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binding_itemDim, itemImage, itemSubTitle, itemTag, itemTitle, tagArrow);
    }
    // Runs only after a break. It converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
