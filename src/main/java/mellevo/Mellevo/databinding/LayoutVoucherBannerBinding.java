/*
 * Binds the voucher banner layout, exposing the root layout a second time as background alongside
 * the banner image. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the image's resource if the image is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class LayoutVoucherBannerBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignConstraintLayout background;

  public final DesignImageView imageVoucherBanner;

  private LayoutVoucherBannerBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, DesignImageView imageVoucherBanner) {
    this.rootView = rootView;
    this.background = background;
    this.imageVoucherBanner = imageVoucherBanner;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVoucherBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVoucherBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVoucherBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // The background is the root view itself, so it is taken by cast rather than through the
      // child lookup, which searches only below the root; a root of another type throws
      // ClassCastException here.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.image_voucher_banner;
      DesignImageView imageVoucherBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageVoucherBanner == null) {
        break missingId;
      }

      return new LayoutVoucherBannerBinding((DesignConstraintLayout) rootView, background,
          imageVoucherBanner);
    }
    // Reached only by the break, with id still holding the image resource, which getResourceName
    // turns into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
