package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalEditApi;
import auth.error.ApiErrorHandler;
import app.pref.SmartKeyStore;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a CurrentRentalController. All six dependencies, including the
 * BluetoothSmartKeyController, are wrapped with mj.b_2.lazy and are not obtained at build time.
 */
public final class CurrentRentalControllerFactory implements mj.c_2<CurrentRentalController> {
  public final lm.a_2<SmartKeyStore> smartKeyStoreProvider;

  public final lm.a_2<CarRentalEditApi> carRentalEditApiProvider;

  public final lm.a_2<DebugErrorHandler> debugErrorHandlerProvider;

  public final lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final lm.a_2<ApiErrorHandler> apiErrorHandlerProvider;

  public final lm.a_2<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider;

  public CurrentRentalControllerFactory(lm.a_2<SmartKeyStore> smartKeyStoreProvider,
      lm.a_2<CarRentalEditApi> carRentalEditApiProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider) {
    this.smartKeyStoreProvider = smartKeyStoreProvider;
    this.carRentalEditApiProvider = carRentalEditApiProvider;
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.bluetoothSmartKeyControllerProvider = bluetoothSmartKeyControllerProvider;
  }

  @Override
  public CurrentRentalController get() {
    // Because the Bluetooth controller is not resolved here, building this controller does not
    // also build a BluetoothSmartKeyController. The argument order follows the newInstance
    // parameters exactly.
    return newInstance(mj.b_2.lazy(smartKeyStoreProvider), mj.b_2.lazy(carRentalEditApiProvider), mj.b_2.lazy(debugErrorHandlerProvider), mj.b_2.lazy(releaseErrorHandlerProvider), mj.b_2.lazy(apiErrorHandlerProvider), mj.b_2.lazy(bluetoothSmartKeyControllerProvider));
  }

  public static CurrentRentalControllerFactory create(lm.a_2<SmartKeyStore> smartKeyStoreProvider,
      lm.a_2<CarRentalEditApi> carRentalEditApiProvider,
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<ApiErrorHandler> apiErrorHandlerProvider,
      lm.a_2<BluetoothSmartKeyController> bluetoothSmartKeyControllerProvider) {
    return new CurrentRentalControllerFactory(smartKeyStoreProvider, carRentalEditApiProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bluetoothSmartKeyControllerProvider);
  }

  /**
   * The six wrapped arguments share one wrapper type, so a reordering that matches the
   * constructor's new order must be applied here too.
   */
  public static CurrentRentalController newInstance(lj.a_2<SmartKeyStore> smartKeyStore,
      lj.a_2<CarRentalEditApi> carRentalEditApi, lj.a_2<DebugErrorHandler> debugErrorHandler,
      lj.a_2<ReleaseErrorHandler> releaseErrorHandler, lj.a_2<ApiErrorHandler> apiErrorHandler,
      lj.a_2<BluetoothSmartKeyController> bluetoothSmartKeyController) {
    return new CurrentRentalController(smartKeyStore, carRentalEditApi, debugErrorHandler, releaseErrorHandler, apiErrorHandler, bluetoothSmartKeyController);
  }
}
