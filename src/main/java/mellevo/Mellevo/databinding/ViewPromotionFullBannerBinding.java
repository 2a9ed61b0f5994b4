/*
 * Binds the view_promotion_full_banner layout: a passport promotion container with its text, the
 * banner image and its background, background-shadow and top-shadow views, and three Guidelines
 * bounding the shadow at start, end and bottom. inflate adds the layout's views into the caller's
 * parent and binds that parent, so getRoot returns the container the caller supplied. bind
 * resolves nine IDs, in alphabetical order of their field names. It constructs the binding only
 * after all nine are found; the first absent one is named in the thrown exception.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewPromotionFullBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignConstraintLayout containerPassportPromotion;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, but they are still
   * required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLinePromotionShadowBottom;

  @NonNull
  public final Guideline guideLinePromotionShadowEnd;

  @NonNull
  public final Guideline guideLinePromotionShadowStart;

  @NonNull
  public final DesignImageView imagePromotionBanner;

  @NonNull
  public final DesignTextView textPassportPromotion;

  @NonNull
  public final DesignView viewBackgroundShadow;

  @NonNull
  public final DesignView viewPromotionBannerBackground;

  @NonNull
  public final DesignView viewShadowTop;

  private ViewPromotionFullBannerBinding(@NonNull View rootView,
      @NonNull DesignConstraintLayout containerPassportPromotion,
      @NonNull Guideline guideLinePromotionShadowBottom,
      @NonNull Guideline guideLinePromotionShadowEnd,
      @NonNull Guideline guideLinePromotionShadowStart,
      @NonNull DesignImageView imagePromotionBanner,
      @NonNull DesignTextView textPassportPromotion, @NonNull DesignView viewBackgroundShadow,
      @NonNull DesignView viewPromotionBannerBackground, @NonNull DesignView viewShadowTop) {
    this.rootView = rootView;
    this.containerPassportPromotion = containerPassportPromotion;
    this.guideLinePromotionShadowBottom = guideLinePromotionShadowBottom;
    this.guideLinePromotionShadowEnd = guideLinePromotionShadowEnd;
    this.guideLinePromotionShadowStart = guideLinePromotionShadowStart;
    this.imagePromotionBanner = imagePromotionBanner;
    this.textPassportPromotion = textPassportPromotion;
    this.viewBackgroundShadow = viewBackgroundShadow;
    this.viewPromotionBannerBackground = viewPromotionBannerBackground;
    this.viewShadowTop = viewShadowTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionFullBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone is not checked at runtime, so a null parent is rejected here with a
    // clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the views to parent, so the lookups in bind search
    // all of parent's children; if parent already holds a view with one of these IDs ahead of the
    // new ones, that view may be bound instead.
    inflater.inflate(R.layout.view_promotion_full_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromotionFullBannerBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups follow the same pattern: set id, find, break on null. A layout missing both
    // image_promotion_banner and view_shadow_top reports only image_promotion_banner, since that
    // ID is checked fifth and the block exits at once.
    missingId: {
      id = R.id.container_passport_promotion;
      DesignConstraintLayout containerPassportPromotion =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPassportPromotion == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_bottom;
      Guideline guideLinePromotionShadowBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_end;
      Guideline guideLinePromotionShadowEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_promotion_shadow_start;
      Guideline guideLinePromotionShadowStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLinePromotionShadowStart == null) {
        break missingId;
      }

      id = R.id.image_promotion_banner;
      DesignImageView imagePromotionBanner =
          (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionBanner == null) {
        break missingId;
      }

      id = R.id.text_passport_promotion;
      DesignTextView textPassportPromotion =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPassportPromotion == null) {
        break missingId;
      }

      id = R.id.view_background_shadow;
      DesignView viewBackgroundShadow = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.view_promotion_banner_background;
      DesignView viewPromotionBannerBackground =
          (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (viewPromotionBannerBackground == null) {
        break missingId;
      }

      id = R.id.view_shadow_top;
      DesignView viewShadowTop = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (viewShadowTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null; the root is kept as a plain View, so unlike bindings whose root has its own
      // type, no cast is needed.
      return new ViewPromotionFullBannerBinding(rootView, containerPassportPromotion,
          guideLinePromotionShadowBottom, guideLinePromotionShadowEnd,
          guideLinePromotionShadowStart, imagePromotionBanner, textPassportPromotion,
          viewBackgroundShadow, viewPromotionBannerBackground, viewShadowTop);
    }
    // Runs only after a break, when id holds the unresolved ID; getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
