/*
 * Wraps the item_main_small_third_piece layout: a Lottie animation view, a nested dim binding, an
 * image, and two text views. Unlike the half layouts, there is no subtitle. inflate produces the
 * view tree and calls bind. bind looks up the five children in order, wrapping item_dim in its own
 * binding, and throws at the first absent one. Instances exist only through bind, so all fields
 * are set.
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

public final class ItemMainSmallThirdPieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

  /**
   * Nested binding over the item_dim view, through which its inner views are reached.
   */
  @NonNull
  public final ItemMainDimBinding itemDim;

  @NonNull
  public final DesignImageView itemImage;

  @NonNull
  public final DesignTextView itemTag;

  @NonNull
  public final DesignTextView itemTitle;

  private ItemMainSmallThirdPieceBinding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainSmallThirdPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSmallThirdPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, requires attachToRoot false. attachToParent is
    // then applied by the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_small_third_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSmallThirdPieceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the success path; any break falls through to the error below. id is
    // reassigned before every lookup, so it always identifies the last one tried.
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
      // Any exception from ItemMainDimBinding.bind passes straight out of this method, bypassing
      // the missing-id message.
      ItemMainDimBinding binding_itemDim = ItemMainDimBinding.bind(itemDim);

      id = R.id.item_image;
      DesignImageView itemImage = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      // Constructor order here is animation, dim binding, image, tag, title. itemTag and itemTitle
      // share a type, so swapping them would compile.
      return new ItemMainSmallThirdPieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binding_itemDim, itemImage, itemTag, itemTitle);
    }
    // For example, with item_tag missing, id equals R.id.item_tag at this point, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
