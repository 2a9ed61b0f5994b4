/*
 * Binds the item_main_banner_large_full layout, which holds a banner pager and a show-all frame
 * with its text. inflate produces the view tree and delegates to bind. bind fetches the pager, the
 * button and the button text by id in that order. It stops at the first id it cannot find and
 * throws with that id's resource name; otherwise it returns all three together with the root.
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

public final class ItemMainBannerLargeFullBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final InfiniteViewPager bannersPager;

  @NonNull
  public final DesignFrameLayout buttonShowAll;

  @NonNull
  public final DesignTextView buttonShowAllText;

  /**
   * Private: instances come only from bind, after every child lookup has returned a view.
   */
  private ItemMainBannerLargeFullBinding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainBannerLargeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerLargeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // root is added to parent only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_main_banner_large_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerLargeFullBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banners_pager;
      InfiniteViewPager bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path report the right
      // view: if button_show_all is missing, the message ends in its resource name, not in
      // banners_pager.
      id = R.id.button_show_all;
      DesignFrameLayout buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      id = R.id.button_show_all_text;
      DesignTextView buttonShowAllText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAllText == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainBannerLargeFullBinding((DesignConstraintLayout) rootView, bannersPager,
          buttonShowAll, buttonShowAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
