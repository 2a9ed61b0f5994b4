/*
 * Assembles CurrentRentalController instances from six providers: the smart key store, the rental
 * edit API, three error handlers of different types, and the Bluetooth smart key controller. get()
 * wraps every provider with DoubleCheck.lazy and forwards them to newInstance, which calls the
 * controller constructor. Each get() yields a new controller. None of its dependencies is created
 * until the controller reads the matching Lazy.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalEditApi;
import auth.error.ApiErrorHandler;
import app.pref.SmartKeyStore;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a CurrentRentalController. All six dependencies, including the
 * BluetoothSmartKeyController, are wrapped with dagger.internal.DoubleCheck.lazy and are not obtained at build time.
 */
public final class CurrentRentalControllerFactory implements dagger.internal.Factory<CurrentRentalController> {
  public final javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider;

  public final javax.inject.Provider<CarRentalEditApi> carRentalEditApiProvider;

  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  public final javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * The Bluetooth controller arrives as a provider like the other dependencies. Building a
   * CurrentRentalController therefore does not build a BluetoothSmartKeyController; that happens
   * on the first read of its Lazy.
   */
  public final javax.inject.Provider<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider;

  public CurrentRentalControllerFactory(javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider,
      javax.inject.Provider<CarRentalEditApi> carRentalEditApiProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider) {
    this.smartKeyStoreProvider = smartKeyStoreProvider;
    this.carRentalEditApiProvider = carRentalEditApiProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.bluetoothSmartKeyControllerProvider = bluetoothSmartKeyControllerProvider;
  }

  @Override
  public CurrentRentalController get() {
    // The argument order is smart key store, rental edit API, debug handler, release handler, API
    // error handler, Bluetooth controller, matching newInstance; since the six types differ, a
    // wrong order fails to compile. Nothing is fetched here, so a dependency that cannot be built
    // throws inside the controller on first use.
    return newInstance(dagger.internal.DoubleCheck.lazy(smartKeyStoreProvider), dagger.internal.DoubleCheck.lazy(carRentalEditApiProvider), dagger.internal.DoubleCheck.lazy(debugErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(releaseErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(apiErrorHandlerProvider), dagger.internal.DoubleCheck.lazy(bluetoothSmartKeyControllerProvider));
  }

  public static CurrentRentalControllerFactory create(javax.inject.Provider<SmartKeyStore> smartKeyStoreProvider,
      javax.inject.Provider<CarRentalEditApi> carRentalEditApiProvider,
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<ReleaseErrorHandler> releaseErrorHandlerProvider,
      javax.inject.Provider<ApiErrorHandler> apiErrorHandlerProvider,
      javax.inject.Provider<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider) {
    return new CurrentRentalControllerFactory(smartKeyStoreProvider, carRentalEditApiProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bluetoothSmartKeyControllerProvider);
  }

  /**
   * Callers holding Lazy handles can build the controller directly; get() also ends here.
   */
  public static CurrentRentalController newInstance(dagger.Lazy<SmartKeyStore> smartKeyStore,
      dagger.Lazy<CarRentalEditApi> carRentalEditApi, dagger.Lazy<DebugErrorHandler> debugErrorHandler,
      dagger.Lazy<ReleaseErrorHandler> releaseErrorHandler, dagger.Lazy<ApiErrorHandler> apiErrorHandler,
      dagger.Lazy<BluetoothSmartKeyController> bluetoothSmartKeyController) {
    return new CurrentRentalController(smartKeyStore, carRentalEditApi, debugErrorHandler, releaseErrorHandler, apiErrorHandler, bluetoothSmartKeyController);
  }
}
