/*
 * Binds the view_rent_map_full_banner layout, whose content is inflated straight into a
 * caller-supplied parent rather than under a root of its own. inflate adds the content to parent
 * and then runs bind on parent itself, so the parent becomes the binding's root. bind looks up
 * nine required children, including three Guideline views, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ViewRentMapFullBannerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was given to bind, usually the parent
   * that inflate filled.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field holds the child whose ID bind pairs with it, such as
   * guideLinePromotionShadowBottom from R.id.guide_line_promotion_shadow_bottom.
   */
  @NonNull
  public final DesignConstraintLayout containerPassportPromotion;

  @NonNull
  public final Guideline guideLinePromotionShadowBottom;

  @NonNull
  public final Guideline guideLinePromotionShadowEnd;

  @NonNull
  public final Guideline guideLinePromotionShadowStart;

  @NonNull
  public final DesignImageView imagePassportPromotion;

  @NonNull
  public final DesignTextView textPassportPromotion;

  @NonNull
  public final DesignView viewBackgroundShadow;

  @NonNull
  public final DesignView viewPassportPromotionBackground;

  @NonNull
  public final DesignView viewShadowTop;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private ViewRentMapFullBannerBinding(@NonNull View rootView,
      @NonNull DesignConstraintLayout containerPassportPromotion,
      @NonNull Guideline guideLinePromotionShadowBottom,
      @NonNull Guideline guideLinePromotionShadowEnd,
      @NonNull Guideline guideLinePromotionShadowStart,
      @NonNull DesignImageView imagePassportPromotion,
      @NonNull DesignTextView textPassportPromotion, @NonNull DesignView viewBackgroundShadow,
      @NonNull DesignView viewPassportPromotionBackground,
      @NonNull DesignView viewShadowTop) {
    this.rootView = rootView;
    this.containerPassportPromotion = containerPassportPromotion;
    this.guideLinePromotionShadowBottom = guideLinePromotionShadowBottom;
    this.guideLinePromotionShadowEnd = guideLinePromotionShadowEnd;
    this.guideLinePromotionShadowStart = guideLinePromotionShadowStart;
    this.imagePassportPromotion = imagePassportPromotion;
    this.textPassportPromotion = textPassportPromotion;
    this.viewBackgroundShadow = viewBackgroundShadow;
    this.viewPassportPromotionBackground = viewPassportPromotionBackground;
    this.viewShadowTop = viewShadowTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate this is the caller's parent, not a view
    // created by the inflater.
    return rootView;
  }

  /**
   * There is no overload without a parent, because the content has no root of its own to return.
   */
  @NonNull
  public static ViewRentMapFullBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this turns a null parent into an
    // immediate NullPointerException with the message parent, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new content directly to
    // parent; its return value is not needed, because bind works from parent.
    inflater.inflate(R.layout.view_rent_map_full_banner, parent);
    // Lookups search everything under parent, including views that parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewRentMapFullBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; success
    // returns from inside it.
    missingId: {
      id = R.id.container_passport_promotion;
      DesignConstraintLayout containerPassportPromotion = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportPromotion == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_bottom;
      Guideline guideLinePromotionShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_end;
      Guideline guideLinePromotionShadowEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_start;
      Guideline guideLinePromotionShadowStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowStart == null) {
        break missingId;
      }

      id = R.id.image_passport_promotion;
      DesignImageView imagePassportPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportPromotion == null) {
        break missingId;
      }

      id = R.id.text_passport_promotion;
      DesignTextView textPassportPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textPassportPromotion == null) {
        break missingId;
      }

      id = R.id.view_background_shadow;
      DesignView viewBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.view_passport_promotion_background;
      DesignView viewPassportPromotionBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPassportPromotionBackground == null) {
        break missingId;
      }

      id = R.id.view_shadow_top;
      DesignView viewShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowTop == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View with the required children can serve as
      // root here.
      return new ViewRentMapFullBannerBinding(rootView, containerPassportPromotion,
          guideLinePromotionShadowBottom, guideLinePromotionShadowEnd,
          guideLinePromotionShadowStart, imagePassportPromotion, textPassportPromotion,
          viewBackgroundShadow, viewPassportPromotionBackground, viewShadowTop);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
