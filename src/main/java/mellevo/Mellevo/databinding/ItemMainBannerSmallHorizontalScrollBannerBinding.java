/*
 * Binds the item_main_banner_small_horizontal_scroll_banner layout, whose one required child is an
 * image view. inflate creates the views and passes the root to bind. bind finds the image by id
 * and pairs it with the root, or throws naming the id when the image is absent.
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

public final class ItemMainBannerSmallHorizontalScrollBannerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageBanner;

  /**
   * Private: only bind creates instances, after the image lookup has succeeded.
   */
  private ItemMainBannerSmallHorizontalScrollBannerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout params; the root is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_banner_small_horizontal_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerSmallHorizontalScrollBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_banner;
      // Returns null when no view under rootView carries image_banner, which sends control to the
      // error path.
      DesignImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root view must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainBannerSmallHorizontalScrollBannerBinding((DesignConstraintLayout) rootView,
          imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
