/*
 * Builds a new LoginController from the Context alone each time get() is called, with no caching
 * between calls.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextOnlyControllerFactory implements Factory<LoginController> {
  public final Provider<Context> contextProvider;

  public ContextOnlyControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextOnlyControllerFactory create(Provider<Context> contextProvider) {
    return new ContextOnlyControllerFactory(contextProvider);
  }

  public static LoginController newInstance(Context context) {
    return new LoginController(context);
  }

  @Override
  public LoginController get() {
    // The Context is fetched on every call, so each controller gets whatever the provider returns
    // at that moment.
    return newInstance(contextProvider.get());
  }
}
