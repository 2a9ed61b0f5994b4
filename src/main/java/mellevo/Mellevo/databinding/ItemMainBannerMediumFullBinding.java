/*
 * Binds the item_main_banner_medium_full layout to its banner pager, its show-all frame and that
 * frame's text. The inflate overloads build the views and forward the root to bind. bind finds the
 * three children by id in a set order. It builds the binding once all three exist, and otherwise
 * throws with the resource name of the first id that came back null.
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

public final class ItemMainBannerMediumFullBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final InfiniteViewPager bannersPager;

  @NonNull
  public final DesignFrameLayout buttonShowAll;

  @NonNull
  public final DesignTextView buttonShowAllText;

  /**
   * Private; an instance comes only from bind, after all three lookups have returned a view.
   */
  private ItemMainBannerMediumFullBinding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainBannerMediumFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerMediumFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation only borrows parent's layout params; addView
    // below attaches the root when asked, and a true attachToParent with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.item_main_banner_medium_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerMediumFullBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banners_pager;
      InfiniteViewPager bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      // id is reassigned before each lookup: with banners_pager present and button_show_all
      // absent, the shared error reports button_show_all.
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

      // The cast requires the root view to be a DesignConstraintLayout, or it throws
      // ClassCastException.
      return new ItemMainBannerMediumFullBinding((DesignConstraintLayout) rootView, bannersPager,
          buttonShowAll, buttonShowAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
