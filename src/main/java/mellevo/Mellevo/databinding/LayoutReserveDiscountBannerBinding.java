/*
 * Binds the reserve discount banner layout: a DesignConstraintLayout root holding an image, a
 * subtitle and a title. The inflate overloads create the tree, optionally attach it, and pass its
 * root to bind. bind casts the root and looks up the three children in order, throwing with the
 * resource name of the first one missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutReserveDiscountBannerBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * The root itself, exposed under a second name; bind passes the same object for this field and
   * rootView.
   */
  public final DesignConstraintLayout background;

  public final DesignImageView imageDiscountBanner;

  public final DesignTextView subtitleDiscountBanner;

  public final DesignTextView titleDiscountBanner;

  private LayoutReserveDiscountBannerBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignImageView imageDiscountBanner,
      DesignTextView subtitleDiscountBanner,
      DesignTextView titleDiscountBanner) {
    this.rootView = rootView;
    this.background = background;
    this.imageDiscountBanner = imageDiscountBanner;
    this.subtitleDiscountBanner = subtitleDiscountBanner;
    this.titleDiscountBanner = titleDiscountBanner;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached to anything.
   */
  public static LayoutReserveDiscountBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReserveDiscountBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_reserve_discount_banner, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReserveDiscountBannerBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any child lookup.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.image_discount_banner;
      DesignImageView imageDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscountBanner == null) {
        break missingId;
      }

      id = R.id.subtitle_discount_banner;
      DesignTextView subtitleDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDiscountBanner == null) {
        break missingId;
      }

      id = R.id.title_discount_banner;
      DesignTextView titleDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscountBanner == null) {
        break missingId;
      }

      return new LayoutReserveDiscountBannerBinding((DesignConstraintLayout) rootView, background,
          imageDiscountBanner, subtitleDiscountBanner, titleDiscountBanner);
    }
    // Example: if title_discount_banner is missing, the image and subtitle are found first, id
    // stays at R.id.title_discount_banner, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
