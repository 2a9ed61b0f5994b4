/*
 * Supplies a PromotionBannerViewModel for Dagger by calling
 * RentMapModule.providePromotionBannerViewModel each time get() runs. create only wraps the
 * constructor, and nothing is cached in this class.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionBannerViewModelFactory implements Factory<PromotionBannerViewModel> {
  public final RentMapModule module;

  public PromotionBannerViewModelFactory(RentMapModule module) {
    this.module = module;
  }

  @Override
  public PromotionBannerViewModel get() {
    return providePromotionBannerViewModel(module);
  }

  public static PromotionBannerViewModelFactory create(RentMapModule module) {
    return new PromotionBannerViewModelFactory(module);
  }

  public static PromotionBannerViewModel providePromotionBannerViewModel(RentMapModule instance) {
    // A null from the module ends in a NullPointerException here rather than in a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionBannerViewModel());
  }
}
