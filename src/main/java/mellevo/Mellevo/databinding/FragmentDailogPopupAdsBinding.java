/*
 * Binds the fragment_dailog_popup_ads layout: a constraint-layout root holding a view pager, two
 * buttons, an inner constraint container, a horizontal guideline and an indicator linear layout.
 * inflate builds the tree and hands it to bind. bind looks up all six children by id and either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.lib.view.design.widget.DesignButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class FragmentDailogPopupAdsBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignViewPager adsPager;

  @NonNull
  public final DesignButton button24hNotShow;

  @NonNull
  public final DesignButton buttonClose;

  @NonNull
  public final DesignConstraintLayout containerAds;

  /**
   * The Guideline is looked up by id like any other child, so the layout must give it this id or
   * bind fails.
   */
  @NonNull
  public final Guideline guideButtonHorizontal;

  @NonNull
  public final DesignLinearLayout indicator;

  private FragmentDailogPopupAdsBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignViewPager adsPager, @NonNull DesignButton button24hNotShow,
      @NonNull DesignButton buttonClose, @NonNull DesignConstraintLayout containerAds,
      @NonNull Guideline guideButtonHorizontal, @NonNull DesignLinearLayout indicator) {
    this.rootView = rootView;
    this.adsPager = adsPager;
    this.button24hNotShow = button24hNotShow;
    this.buttonClose = buttonClose;
    this.containerAds = containerAds;
    this.guideButtonHorizontal = guideButtonHorizontal;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailogPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailogPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dailog_popup_ads, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailogPopupAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ads_pager;
      DesignViewPager adsPager = ViewBindings.findChildViewById(rootView, id);
      if (adsPager == null) {
        break missingId;
      }

      id = R.id.button_24h_not_show;
      DesignButton button24hNotShow = ViewBindings.findChildViewById(rootView, id);
      if (button24hNotShow == null) {
        break missingId;
      }

      id = R.id.button_close;
      DesignButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container_ads;
      DesignConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      // This check runs after container_ads. If both views are missing, the error names
      // container_ads, because the block exits at the first failure.
      id = R.id.guide_button_horizontal;
      Guideline guideButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.indicator;
      DesignLinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new FragmentDailogPopupAdsBinding((DesignConstraintLayout) rootView, adsPager,
          button24hNotShow, buttonClose, containerAds, guideButtonHorizontal, indicator);
    }
    // If only indicator is missing, five lookups succeed and id is R.id.indicator when the block
    // exits, so the message ends in :id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
