package kr.mellevo.socarapp4.common.controller;

import app.api.FavoritesLocationApi;

/**
 * Builds a FavoritesLocationRepository. The API source is wrapped with mj.b_2.lazy, so it is not
 * read while the repository is being built.
 */
public final class FavoritesLocationRepositoryFactory implements mj.c_2<FavoritesLocationRepository> {
  public final lm.a_2<FavoritesLocationApi> favoritesLocationApiProvider;

  public FavoritesLocationRepositoryFactory(lm.a_2<FavoritesLocationApi> favoritesLocationApiProvider) {
    this.favoritesLocationApiProvider = favoritesLocationApiProvider;
  }

  @Override
  public FavoritesLocationRepository get() {
    return newInstance(mj.b_2.lazy(favoritesLocationApiProvider));
  }

  public static FavoritesLocationRepositoryFactory create(
      lm.a_2<FavoritesLocationApi> favoritesLocationApiProvider) {
    return new FavoritesLocationRepositoryFactory(favoritesLocationApiProvider);
  }

  public static FavoritesLocationRepository newInstance(
      lj.a_2<FavoritesLocationApi> favoritesLocationApi) {
    return new FavoritesLocationRepository(favoritesLocationApi);
  }
}
