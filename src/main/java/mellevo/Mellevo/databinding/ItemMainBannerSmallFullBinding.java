/*
 * Binds the item_main_banner_small_full layout to a banner pager and a show-all frame with its
 * text. inflate turns the layout into views and passes the root on to bind. bind looks up the
 * pager, then the button, then the button text. It stops at the first one absent and throws naming
 * that id, or else returns all three with the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.InfiniteViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainBannerSmallFullBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final InfiniteViewPager bannersPager;

  @NonNull
  public final DesignFrameLayout buttonShowAll;

  @NonNull
  public final DesignTextView buttonShowAllText;

  /**
   * Private, leaving bind as the only way to create an instance, and only once every child has
   * been found.
   */
  private ItemMainBannerSmallFullBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull InfiniteViewPager bannersPager, @NonNull DesignFrameLayout buttonShowAll,
      @NonNull DesignTextView buttonShowAllText) {
    this.rootView = rootView;
    this.bannersPager = bannersPager;
    this.buttonShowAll = buttonShowAll;
    this.buttonShowAllText = buttonShowAllText;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach; attaching waits for the
    // check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_banner_small_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerSmallFullBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banners_pager;
      InfiniteViewPager bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      id = R.id.button_show_all;
      DesignFrameLayout buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the pager and the button were both found, so a
      // failure here makes the error name button_show_all_text.
      id = R.id.button_show_all_text;
      DesignTextView buttonShowAllText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAllText == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainBannerSmallFullBinding((DesignConstraintLayout) rootView, bannersPager,
          buttonShowAll, buttonShowAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
