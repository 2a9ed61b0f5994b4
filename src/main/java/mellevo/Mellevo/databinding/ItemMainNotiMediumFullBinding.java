/*
 * Binds the item_main_noti_medium_full layout, whose root is a DesignLinearLayout, to its image,
 * subtitle and title children. inflate builds the view and hands it to bind. bind finds the three
 * children once, stores them in final fields and throws naming the first one absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainNotiMediumFullBinding implements ViewBinding {
  private final DesignLinearLayout rootView;

  public final DesignImageView itemImage;

  /**
   * The id here is item_subtitle, unlike the item_sub_title id used by the piece bindings.
   */
  public final DesignTextView itemSubtitle;

  public final DesignTextView itemTitle;

  private ItemMainNotiMediumFullBinding(DesignLinearLayout rootView,
      DesignImageView itemImage, DesignTextView itemSubtitle,
      DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  public static ItemMainNotiMediumFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainNotiMediumFullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_noti_medium_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainNotiMediumFullBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run image, subtitle, title; with subtitle and title both absent, the message names
    // item_subtitle.
    missingId: {
      id = R.id.item_image;
      DesignImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      DesignTextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a DesignLinearLayout, or it throws ClassCastException.
      return new ItemMainNotiMediumFullBinding((DesignLinearLayout) rootView, itemImage,
          itemSubtitle, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
