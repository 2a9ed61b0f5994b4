/*
 * Wraps the item_main_small_half_piece layout. bind checks, in a fixed order, for five required
 * children and exposes them with the root as final fields. The item_dim child is not cast to a
 * widget type. It is passed to ItemMainDimBinding.bind and kept as that nested binding, so callers
 * reach its inner views through itemDim. inflate builds the tree and delegates to bind, which
 * throws if any required id is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainSmallHalfPieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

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

  private ItemMainSmallHalfPieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull ItemMainDimBinding itemDim, @NonNull DesignImageView itemImage,
      @NonNull DesignTextView itemSubTitle, @NonNull DesignTextView itemTag,
      @NonNull DesignTextView itemTitle) {
    this.rootView = rootView;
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
  public static ItemMainSmallHalfPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSmallHalfPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. The parent only provides
    // layout params until the manual addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_small_half_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSmallHalfPieceBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early by break whenever a lookup returns null. id then still holds the
    // id that failed, which the code after the block reports.
    missingId: {
      id = R.id.item_dim;
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      // The dim view is wrapped only after it is known to exist. Any exception thrown by
      // ItemMainDimBinding.bind propagates unchanged rather than producing the missing-id message
      // below.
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

      return new ItemMainSmallHalfPieceBinding((DesignConstraintLayout) rootView, binding_itemDim,
          itemImage, itemSubTitle, itemTag, itemTitle);
    }
    // For example, if only item_tag is absent, the first three lookups succeed and id is
    // R.id.item_tag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
