/*
 * Wraps the item_main_small_full_piece layout in a holder whose public final fields point straight
 * at four child views. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id, and either builds the holder or throws. The constructor is private,
 * so every instance comes from bind and has all four views set.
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

public final class ItemMainSmallFullPieceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView arrowRight;

  @NonNull
  public final DesignImageView itemImage;

  @NonNull
  public final DesignTextView itemSubTitle;

  @NonNull
  public final DesignTextView itemTitle;

  private ItemMainSmallFullPieceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView arrowRight, @NonNull DesignImageView itemImage,
      @NonNull DesignTextView itemSubTitle, @NonNull DesignTextView itemTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.itemImage = itemImage;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSmallFullPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSmallFullPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_small_full_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSmallFullPieceBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing. For example, if arrow_right is found but item_image is not, id is
    // R.id.item_image and the message carries that id's resource name. Lookups stop at the first
    // miss, so only one missing view is ever reported.
    int id;
    missingId: {
      id = R.id.arrow_right;
      DesignImageView arrowRight = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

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

      id = R.id.item_title;
      DesignTextView itemTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemMainSmallFullPieceBinding((DesignConstraintLayout) rootView, arrowRight,
          itemImage, itemSubTitle, itemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
