/*
 * Holds a typed reference to the one ad image inside the passport banner layout. The inflate
 * overloads pass the inflated root to bind. bind returns an instance when the image is found and
 * throws otherwise.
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

public final class LayoutMyPassportAdBannerBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView imageAd;

  private LayoutMyPassportAdBannerBinding(DesignConstraintLayout rootView,
      DesignImageView imageAd) {
    this.rootView = rootView;
    this.imageAd = imageAd;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMyPassportAdBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyPassportAdBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_passport_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMyPassportAdBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_ad;
      DesignImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or the cast throws ClassCastException.
      return new LayoutMyPassportAdBannerBinding((DesignConstraintLayout) rootView, imageAd);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
