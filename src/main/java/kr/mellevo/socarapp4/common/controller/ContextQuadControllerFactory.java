/*
 * Makes BluetoothController instances for Dagger. The Context is resolved immediately; the debug
 * and release error handlers, a BluetoothSmartKeyController and a SmartKeyController are passed as
 * memoizing Lazy values. Each get() call returns a new controller with new wrappers.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ContextQuadControllerFactory implements Factory<BluetoothController> {
  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> dependencyProvider1;

  public final Provider<ReleaseErrorHandler> dependencyProvider2;

  public final Provider<BluetoothSmartKeyController> dependencyProvider3;

  /**
   * SmartKeyController's own factory takes a BluetoothController provider, so the two refer to
   * each other. Receiving it as a Lazy means neither object has to exist when the other is
   * constructed.
   */
  public final Provider<SmartKeyController> smartKeyProvider;

  public ContextQuadControllerFactory(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> dependencyProvider1,
      Provider<ReleaseErrorHandler> dependencyProvider2,
      Provider<BluetoothSmartKeyController> dependencyProvider3,
      Provider<SmartKeyController> smartKeyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.smartKeyProvider = smartKeyProvider;
  }

  public static ContextQuadControllerFactory create(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> dependencyProvider1,
      Provider<ReleaseErrorHandler> dependencyProvider2,
      Provider<BluetoothSmartKeyController> dependencyProvider3,
      Provider<SmartKeyController> smartKeyProvider) {
    return new ContextQuadControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, smartKeyProvider);
  }

  public static BluetoothController newInstance(Context context,
      Lazy<DebugErrorHandler> dependencyProvider1,
      Lazy<ReleaseErrorHandler> dependencyProvider2,
      Lazy<BluetoothSmartKeyController> dependencyProvider3,
      Lazy<SmartKeyController> smartKeyProvider) {
    // Positional hand-off; the order must match BluetoothController's constructor.
    return new BluetoothController(context, dependencyProvider1, dependencyProvider2, dependencyProvider3, smartKeyProvider);
  }

  @Override
  public BluetoothController get() {
    // Only the Context provider is invoked during this call. Each wrapped dependency is created on
    // first use and then reused by that controller.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), DoubleCheck.lazy(dependencyProvider3), DoubleCheck.lazy(smartKeyProvider));
  }
}
