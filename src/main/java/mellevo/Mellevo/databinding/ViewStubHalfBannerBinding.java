/*
 * Binds the view_stub_half_banner layout, whose root is itself a PromotionHalfBanner with no child
 * views to look up. inflate builds the view and hands it to bind, which rejects null and casts it.
 * The binding only holds that root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.socarapp4.common.view.widget.banner.PromotionHalfBanner;

import mellevo.Mellevo.R;

public final class ViewStubHalfBannerBinding implements ViewBinding {
  @NonNull
  private final PromotionHalfBanner rootView;

  private ViewStubHalfBannerBinding(@NonNull PromotionHalfBanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PromotionHalfBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubHalfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens next, so the banner itself,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_stub_half_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubHalfBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PromotionHalfBanner, including the full-banner variant's root, fails
    // this cast with ClassCastException.
    return new ViewStubHalfBannerBinding((PromotionHalfBanner) rootView);
  }
}
