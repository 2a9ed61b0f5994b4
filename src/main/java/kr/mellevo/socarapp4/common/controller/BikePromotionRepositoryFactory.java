package kr.mellevo.socarapp4.common.controller;

import bike.api.BikePromotionBannerApi;

/**
 * Builds a BikePromotionRepository. The banner API source is wrapped with mj.b_2.lazy, so no API
 * instance is obtained during construction.
 */
public final class BikePromotionRepositoryFactory implements mj.c_2<BikePromotionRepository> {
  public final lm.a_2<BikePromotionBannerApi> bikePromotionBannerApiProvider;

  public BikePromotionRepositoryFactory(lm.a_2<BikePromotionBannerApi> bikePromotionBannerApiProvider) {
    this.bikePromotionBannerApiProvider = bikePromotionBannerApiProvider;
  }

  @Override
  public BikePromotionRepository get() {
    return newInstance(mj.b_2.lazy(bikePromotionBannerApiProvider));
  }

  public static BikePromotionRepositoryFactory create(
      lm.a_2<BikePromotionBannerApi> bikePromotionBannerApiProvider) {
    return new BikePromotionRepositoryFactory(bikePromotionBannerApiProvider);
  }

  public static BikePromotionRepository newInstance(
      lj.a_2<BikePromotionBannerApi> bikePromotionBannerApi) {
    return new BikePromotionRepository(bikePromotionBannerApi);
  }
}
