/*
 * Builds SmartKeyController instances for Dagger. get() resolves only the Context immediately. The
 * other eight providers, covering key storage, Bluetooth, location, the smart key API, time sync
 * and two error handlers, are wrapped in DoubleCheck Lazy values, so the controller's constructor
 * runs without creating any of them. BluetoothController's factory in turn takes a
 * SmartKeyController provider as a Lazy, so each of the two can be constructed before the other
 * exists.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.SmartKeyApi;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.SmartKeyStore;
import app.resources.DebugErrorHandler;

public final class SmartKeyControllerFactory implements Factory<SmartKeyController> {
  public final Provider<Context> contextProvider;

  public final Provider<SmartKeyStore> dependencyProvider1;

  public final Provider<BluetoothSmartKeyController> dependencyProvider2;

  /**
   * One half of the mutual reference with BluetoothController. It is kept as a Lazy so a
   * SmartKeyController can be constructed without one.
   */
  public final Provider<BluetoothController> dependencyProvider3;

  /**
   * Named differently from the numbered fields but handled the same way. Its position, fifth
   * counting the Context, must match SmartKeyController's constructor.
   */
  public final Provider<LocationController> locationProvider;

  public final Provider<SmartKeyApi> dependencyProvider4;

  /**
   * Also deferred, so time sync is only set up if the controller reads it.
   */
  public final Provider<TimeSyncController> timeSyncProvider;

  public final Provider<ApiErrorHandler> dependencyProvider5;

  public final Provider<DebugErrorHandler> dependencyProvider6;

  public SmartKeyControllerFactory(Provider<Context> contextProvider,
      Provider<SmartKeyStore> dependencyProvider1,
      Provider<BluetoothSmartKeyController> dependencyProvider2,
      Provider<BluetoothController> dependencyProvider3,
      Provider<LocationController> locationProvider, Provider<SmartKeyApi> dependencyProvider4,
      Provider<TimeSyncController> timeSyncProvider,
      Provider<ApiErrorHandler> dependencyProvider5,
      Provider<DebugErrorHandler> dependencyProvider6) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.locationProvider = locationProvider;
    this.dependencyProvider4 = dependencyProvider4;
    this.timeSyncProvider = timeSyncProvider;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
  }

  public static SmartKeyControllerFactory create(Provider<Context> contextProvider,
      Provider<SmartKeyStore> dependencyProvider1,
      Provider<BluetoothSmartKeyController> dependencyProvider2,
      Provider<BluetoothController> dependencyProvider3,
      Provider<LocationController> locationProvider, Provider<SmartKeyApi> dependencyProvider4,
      Provider<TimeSyncController> timeSyncProvider,
      Provider<ApiErrorHandler> dependencyProvider5,
      Provider<DebugErrorHandler> dependencyProvider6) {
    return new SmartKeyControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, locationProvider, dependencyProvider4, timeSyncProvider, dependencyProvider5, dependencyProvider6);
  }

  /**
   * Positional hand-off: the nine arguments go to SmartKeyController in exactly this order, with
   * the named and numbered providers interleaved.
   */
  public static SmartKeyController newInstance(Context context,
      Lazy<SmartKeyStore> dependencyProvider1,
      Lazy<BluetoothSmartKeyController> dependencyProvider2,
      Lazy<BluetoothController> dependencyProvider3,
      Lazy<LocationController> locationProvider,
      Lazy<SmartKeyApi> dependencyProvider4,
      Lazy<TimeSyncController> timeSyncProvider,
      Lazy<ApiErrorHandler> dependencyProvider5,
      Lazy<DebugErrorHandler> dependencyProvider6) {
    return new SmartKeyController(context, dependencyProvider1, dependencyProvider2, dependencyProvider3, locationProvider, dependencyProvider4, timeSyncProvider, dependencyProvider5, dependencyProvider6);
  }

  @Override
  public SmartKeyController get() {
    // Each wrapper calls its provider at most once, when the controller first reads that
    // dependency, and then reuses the value. A controller from a later call gets new wrappers and
    // resolves them again.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), DoubleCheck.lazy(dependencyProvider3), DoubleCheck.lazy(locationProvider), DoubleCheck.lazy(dependencyProvider4), DoubleCheck.lazy(timeSyncProvider), DoubleCheck.lazy(dependencyProvider5), DoubleCheck.lazy(dependencyProvider6));
  }
}
