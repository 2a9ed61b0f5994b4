/*
 * Creates a fresh NaverLoginController per get() call, passing only the Context taken from the
 * stored provider.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NaverLoginControllerFactory implements Factory<NaverLoginController> {
  public final Provider<Context> contextProvider;

  public NaverLoginControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NaverLoginControllerFactory create(Provider<Context> contextProvider) {
    return new NaverLoginControllerFactory(contextProvider);
  }

  public static NaverLoginController newInstance(Context context) {
    return new NaverLoginController(context);
  }

  @Override
  public NaverLoginController get() {
    // No memoization here: two calls return two separate controllers, each built from a Context
    // fetched for that call.
    return newInstance(contextProvider.get());
  }
}
