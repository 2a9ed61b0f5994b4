/*
 * Binds the item_main_banner_benefit_v4 layout to a pager of banners and a show-all frame holding
 * its label text. inflate creates the views from the layout and hands the root to bind. bind
 * resolves the three children by id in order: pager, button, button text. It returns them with the
 * root or throws for the first one absent. Callers reach the views through the public final fields
 * and the root through getRoot.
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

public final class ItemMainBannerBenefitV4Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final InfiniteViewPager bannersPager;

  @NonNull
  public final DesignFrameLayout buttonShowAll;

  @NonNull
  public final DesignTextView buttonShowAllText;

  /**
   * Private so that callers must go through bind, which guarantees that none of the three fields
   * is null.
   */
  private ItemMainBannerBenefitV4Binding(@NonNull DesignConstraintLayout rootView,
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
  public static ItemMainBannerBenefitV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBenefitV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: parent only supplies layout
    // params during inflation, and the explicit addView below does the attaching, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_main_banner_benefit_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBenefitV4Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banners_pager;
      InfiniteViewPager bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      // Checked after banners_pager. With the pager present but the button absent, id now holds
      // button_show_all and the error names that id.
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

      // Succeeds only if the root is a DesignConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMainBannerBenefitV4Binding((DesignConstraintLayout) rootView, bannersPager,
          buttonShowAll, buttonShowAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
