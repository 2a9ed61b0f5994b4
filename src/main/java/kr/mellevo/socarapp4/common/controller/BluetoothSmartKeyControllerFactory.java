/*
 * Produces BluetoothSmartKeyController instances from three stored providers. get() wraps each one
 * with DoubleCheck.lazy and passes them to newInstance, which calls the controller constructor.
 * Each get() returns a new controller. Each Lazy it receives calls its provider when first read
 * and returns that same object on later reads.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.SmartKeyApi;
import app.pref.SmartKeyStore;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a BluetoothSmartKeyController. All three dependencies are wrapped with dagger.internal.DoubleCheck.lazy, so
 * none is obtained during construction.
 */
public final class BluetoothSmartKeyControllerFactory implements dagger.internal.Factory<BluetoothSmartKeyController> {
  public final javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider;

  public final javax.inject.Provider<SmartKeyApi> smartKeyApiProvider;

  public BluetoothSmartKeyControllerFactory(javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider, javax.inject.Provider<SmartKeyApi> smartKeyApiProvider) {
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.smartKeyStoreProvider = smartKeyStoreProvider;
    this.smartKeyApiProvider = smartKeyApiProvider;
  }

  @Override
  public BluetoothSmartKeyController get() {
    // The arguments go in the order error handler, key store, API, matching newInstance. The three
    // types differ, so swapping two of them fails to compile instead of wiring the controller
    // wrongly.
    return newInstance(dagger.internal.DoubleCheck.lazy(releaseErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(smartKeyStoreProvider), dagger.internal.DoubleCheck.lazy(smartKeyApiProvider));
  }

  public static BluetoothSmartKeyControllerFactory create(
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider, javax.inject.Provider<SmartKeyApi> smartKeyApiProvider) {
    return new BluetoothSmartKeyControllerFactory(releaseErrorHandlerProvider, smartKeyStoreProvider, smartKeyApiProvider);
  }

  /**
   * Builds a controller straight from Lazy handles with no providers involved; get() relies on
   * this method.
   */
  public static BluetoothSmartKeyController newInstance(
      dagger.Lazy<ReleaseErrorHandler> releaseErrorHandler, dagger.Lazy<SmartKeyStore> smartKeyStore,
      dagger.Lazy<SmartKeyApi> smartKeyApi) {
    return new BluetoothSmartKeyController(releaseErrorHandler, smartKeyStore, smartKeyApi);
  }
}
