/*
 * Wraps one inflated banner item layout, holding its root plus the indicator and the pager found
 * inside it, so callers reach them without their own lookups. Callers get an instance only through
 * inflate or bind. inflate builds the view tree from the layout resource and passes it to bind.
 * bind finds each child by id and returns a binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.IndicatorView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.widget.InfiniteViewPager;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeBannerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final InfiniteViewPager viewpagerBanner;

  /**
   * Private, so instances come only from bind after both children were found, and neither field is
   * ever null.
   */
  private ItemDeliveryHomeBannerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull InfiniteViewPager viewpagerBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpagerBanner = viewpagerBanner;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is never attached at this point;
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_delivery_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      InfiniteViewPager viewpagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      return new ItemDeliveryHomeBannerBinding((DesignConstraintLayout) rootView, indicator,
          viewpagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
