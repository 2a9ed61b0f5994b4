/*
 * Stores one FavoritesLocationApi provider; get() wraps it with DoubleCheck.lazy and passes it to
 * newInstance, which calls the repository constructor.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.FavoritesLocationApi;

/**
 * Builds a FavoritesLocationRepository. The API source is wrapped with dagger.internal.DoubleCheck.lazy, so it is not
 * read while the repository is being built.
 */
public final class FavoritesLocationRepositoryFactory implements dagger.internal.Factory<FavoritesLocationRepository> {
  public final javax.inject.Provider<FavoritesLocationApi> favoritesLocationApiProvider;

  public FavoritesLocationRepositoryFactory(javax.inject.Provider<FavoritesLocationApi> favoritesLocationApiProvider) {
    this.favoritesLocationApiProvider = favoritesLocationApiProvider;
  }

  @Override
  public FavoritesLocationRepository get() {
    // Each call returns a new repository. The API is fetched on that repository's first
    // Lazy.get(), and the same object is returned after that.
    return newInstance(dagger.internal.DoubleCheck.lazy(favoritesLocationApiProvider));
  }

  public static FavoritesLocationRepositoryFactory create(
      javax.inject.Provider<FavoritesLocationApi> favoritesLocationApiProvider) {
    return new FavoritesLocationRepositoryFactory(favoritesLocationApiProvider);
  }

  /**
   * Lets code that holds a Lazy build the repository without a factory instance.
   */
  public static FavoritesLocationRepository newInstance(
      dagger.Lazy<FavoritesLocationApi> favoritesLocationApi) {
    return new FavoritesLocationRepository(favoritesLocationApi);
  }
}
