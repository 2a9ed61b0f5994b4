/*
 * Wraps the item_main_small_half_v4_piece layout. It holds a Lottie animation view, a nested dim
 * binding, an image, and three text views alongside the root. inflate creates the tree and hands
 * its root to bind. bind looks up the six children in a fixed order and stops at the first one
 * missing. It then throws a NullPointerException naming that id, so a returned binding always has
 * every field non-null.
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

public final class ItemMainSmallHalfV4PieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemAnimation;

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

  private ItemMainSmallHalfV4PieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull LottieAnimationView itemAnimation, @NonNull ItemMainDimBinding itemDim,
      @NonNull DesignImageView itemImage, @NonNull DesignTextView itemSubTitle,
      @NonNull DesignTextView itemTag, @NonNull DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemAnimation = itemAnimation;
    this.itemDim = itemDim;
    this.itemImage = itemImage;
    this.itemSubTitle = itemSubTitle;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSmallHalfV4PieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSmallHalfV4PieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root itself. The parent, when
    // given, only contributes layout params here.
    View root = inflater.inflate(R.layout.item_main_small_half_v4_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSmallHalfV4PieceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so on break id names the absent view. For example, if
    // item_animation and item_dim are present but item_image is not, the message reports
    // item_image, and later ids are never checked.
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
      // Wrapping happens only after the null check, so ItemMainDimBinding.bind always receives a
      // found view.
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

      // Arguments must follow the constructor's order: animation, dim binding, image, subtitle,
      // tag, title. Several share the same type, so a swap would still compile.
      return new ItemMainSmallHalfV4PieceBinding((DesignConstraintLayout) rootView, itemAnimation,
          binding_itemDim, itemImage, itemSubTitle, itemTag, itemTitle);
    }
    // Reached only after a break. getResourceName expands the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
