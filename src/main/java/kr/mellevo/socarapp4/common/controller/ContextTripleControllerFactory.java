/*
 * Produces MarkerImageCache objects. get() takes the Context at once and wraps the device
 * preferences, the marker API and two error handlers in DoubleCheck Lazy values, so the cache can
 * be constructed without any of them being created. The factory keeps no instance, and each call
 * returns a new cache.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.MarkerApi;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;

public final class ContextTripleControllerFactory implements Factory<MarkerImageCache> {
  public final Provider<Context> contextProvider;

  public final Provider<DevicePref> dependencyProvider1;

  public final Provider<MarkerApi> dependencyProvider2;

  /**
   * Two separate error handlers reach the cache: the API one and the debug one. Each is built only
   * if the cache reads it.
   */
  public final Provider<ApiErrorHandler> dependencyProvider3;

  public final Provider<DebugErrorHandler> dependencyProvider4;

  public ContextTripleControllerFactory(Provider<Context> contextProvider,
      Provider<DevicePref> dependencyProvider1, Provider<MarkerApi> dependencyProvider2,
      Provider<ApiErrorHandler> dependencyProvider3,
      Provider<DebugErrorHandler> dependencyProvider4) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
  }

  public static ContextTripleControllerFactory create(Provider<Context> contextProvider,
      Provider<DevicePref> dependencyProvider1, Provider<MarkerApi> dependencyProvider2,
      Provider<ApiErrorHandler> dependencyProvider3,
      Provider<DebugErrorHandler> dependencyProvider4) {
    return new ContextTripleControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4);
  }

  public static MarkerImageCache newInstance(Context context,
      Lazy<DevicePref> dependencyProvider1, Lazy<MarkerApi> dependencyProvider2,
      Lazy<ApiErrorHandler> dependencyProvider3,
      Lazy<DebugErrorHandler> dependencyProvider4) {
    // The arguments go positionally and must follow MarkerImageCache's constructor order.
    return new MarkerImageCache(context, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4);
  }

  @Override
  public MarkerImageCache get() {
    // Each Lazy resolves its provider at most once for this cache and then keeps the result. A
    // later call starts with fresh wrappers.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), DoubleCheck.lazy(dependencyProvider3), DoubleCheck.lazy(dependencyProvider4));
  }
}
