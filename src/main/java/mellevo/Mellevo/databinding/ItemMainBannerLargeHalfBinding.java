/*
 * Binds the item_main_banner_large_half layout: a container layout and a title text view found
 * beneath the root. inflate turns the layout into views and passes the root to bind. bind looks up
 * the container and then the title. It wraps them with the root, or throws naming the first of the
 * two that is missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainBannerLargeHalfBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout itemContainer;

  @NonNull
  public final DesignTextView itemTitle;

  /**
   * Private; bind is the only path that creates an instance, and only after both children were
   * found.
   */
  private ItemMainBannerLargeHalfBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout itemContainer, @NonNull DesignTextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerLargeHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerLargeHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root, but attaching is a separate step
    // that runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_banner_large_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerLargeHalfBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_container;
      DesignConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // If item_container was found but item_title is absent, id now holds item_title, so the
      // error below reports the title and not the container.
      id = R.id.item_title;
      DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root itself must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainBannerLargeHalfBinding((DesignConstraintLayout) rootView, itemContainer,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
