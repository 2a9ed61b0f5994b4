package kr.mellevo.socarapp4.common.controller;

import app.api.SmartKeyApi;
import app.pref.SmartKeyStore;
import app.resources.ReleaseErrorHandler;

/**
 * Builds a BluetoothSmartKeyController. All three dependencies are wrapped with mj.b_2.lazy, so
 * none is obtained during construction.
 */
public final class BluetoothSmartKeyControllerFactory implements mj.c_2<BluetoothSmartKeyController> {
  public final lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider;

  public final lm.a_2<SmartKeyStore> smartKeyStoreProvider;

  public final lm.a_2<SmartKeyApi> smartKeyApiProvider;

  public BluetoothSmartKeyControllerFactory(lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<SmartKeyStore> smartKeyStoreProvider, lm.a_2<SmartKeyApi> smartKeyApiProvider) {
    this.releaseErrorHandlerProvider = releaseErrorHandlerProvider;
    this.smartKeyStoreProvider = smartKeyStoreProvider;
    this.smartKeyApiProvider = smartKeyApiProvider;
  }

  @Override
  public BluetoothSmartKeyController get() {
    // A new controller is created on every call; any sharing of one instance has to be arranged
    // outside this factory.
    return newInstance(mj.b_2.lazy(releaseErrorHandlerProvider), mj.b_2.lazy(smartKeyStoreProvider), mj.b_2.lazy(smartKeyApiProvider));
  }

  public static BluetoothSmartKeyControllerFactory create(
      lm.a_2<ReleaseErrorHandler> releaseErrorHandlerProvider,
      lm.a_2<SmartKeyStore> smartKeyStoreProvider, lm.a_2<SmartKeyApi> smartKeyApiProvider) {
    return new BluetoothSmartKeyControllerFactory(releaseErrorHandlerProvider, smartKeyStoreProvider, smartKeyApiProvider);
  }

  public static BluetoothSmartKeyController newInstance(
      lj.a_2<ReleaseErrorHandler> releaseErrorHandler, lj.a_2<SmartKeyStore> smartKeyStore,
      lj.a_2<SmartKeyApi> smartKeyApi) {
    return new BluetoothSmartKeyController(releaseErrorHandler, smartKeyStore, smartKeyApi);
  }
}
