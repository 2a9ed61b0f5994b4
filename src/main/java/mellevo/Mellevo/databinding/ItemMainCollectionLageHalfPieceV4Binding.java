/*
 * Binds the item_main_collection_lage_half_piece_v4 layout: an image view and a nested item_dim
 * section that gets its own ItemMainDimBinding. inflate makes the views and calls bind on the
 * root. bind finds the image first, then finds the item_dim view and binds it through
 * ItemMainDimBinding.bind. It returns both with the root, or throws naming the first id that is
 * missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainCollectionLageHalfPieceV4Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageView;

  @NonNull
  public final ItemMainDimBinding itemDim;

  /**
   * Private; bind constructs it only after the image is found and the dim section has been bound.
   */
  private ItemMainCollectionLageHalfPieceV4Binding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageView, @NonNull ItemMainDimBinding itemDim) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemDim = itemDim;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCollectionLageHalfPieceV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCollectionLageHalfPieceV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation, and attaching happens below only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_main_collection_lage_half_piece_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCollectionLageHalfPieceV4Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      DesignImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_dim;
      // Fetched as a plain View because it is the root of the included section; the typed access
      // comes from the nested binding in the next step.
      View itemDim = ViewBindings.findChildViewById(rootView, id);
      if (itemDim == null) {
        break missingId;
      }
      // Whatever ItemMainDimBinding.bind throws is not caught here and leaves this method
      // unchanged.
      ItemMainDimBinding binding_itemDim = ItemMainDimBinding.bind(itemDim);

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainCollectionLageHalfPieceV4Binding((DesignConstraintLayout) rootView,
          imageView, binding_itemDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
