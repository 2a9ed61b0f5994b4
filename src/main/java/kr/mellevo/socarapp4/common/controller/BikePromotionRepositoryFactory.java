/*
 * Stores one provider of the banner API and turns it into BikePromotionRepository instances: get()
 * wraps it with DoubleCheck.lazy, and newInstance calls the repository constructor.
 */
package kr.mellevo.socarapp4.common.controller;

import bike.api.BikePromotionBannerApi;

/**
 * Builds a BikePromotionRepository. The banner API source is wrapped with dagger.internal.DoubleCheck.lazy, so no API
 * instance is obtained during construction.
 */
public final class BikePromotionRepositoryFactory implements dagger.internal.Factory<BikePromotionRepository> {
  public final javax.inject.Provider<BikePromotionBannerApi> bikePromotionBannerApiProvider;

  public BikePromotionRepositoryFactory(javax.inject.Provider<BikePromotionBannerApi> bikePromotionBannerApiProvider) {
    this.bikePromotionBannerApiProvider = bikePromotionBannerApiProvider;
  }

  @Override
  public BikePromotionRepository get() {
    // Every call returns a separate repository, and none of them calls the provider until it first
    // reads its Lazy.
    return newInstance(dagger.internal.DoubleCheck.lazy(bikePromotionBannerApiProvider));
  }

  public static BikePromotionRepositoryFactory create(
      javax.inject.Provider<BikePromotionBannerApi> bikePromotionBannerApiProvider) {
    return new BikePromotionRepositoryFactory(bikePromotionBannerApiProvider);
  }

  /**
   * Code that already holds a Lazy can call this directly, without the provider field.
   */
  public static BikePromotionRepository newInstance(
      dagger.Lazy<BikePromotionBannerApi> bikePromotionBannerApi) {
    return new BikePromotionRepository(bikePromotionBannerApi);
  }
}
