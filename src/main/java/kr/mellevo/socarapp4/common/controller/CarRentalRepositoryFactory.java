/*
 * Builds CarRentalRepository instances from four stored providers: device preferences, account
 * preferences, the rental API and the payment card API. get() wraps every provider with
 * DoubleCheck.lazy and hands them to newInstance, which calls the repository constructor, so each
 * call yields a new repository.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi;
import app.api.PaymentCardApi;
import app.pref.AccountPreferences;
import app.pref.DevicePref;

/**
 * Builds a CarRentalRepository. All four dependencies are wrapped with dagger.internal.DoubleCheck.lazy, so building it
 * obtains none of them.
 */
public final class CarRentalRepositoryFactory implements dagger.internal.Factory<CarRentalRepository> {
  public final javax.inject.Provider<DevicePref> devicePrefProvider;

  public final javax.inject.Provider<AccountPreferences> accountPreferencesProvider;

  public final javax.inject.Provider<CarRentalApi> carRentalApiProvider;

  public final javax.inject.Provider<PaymentCardApi> paymentCardApiProvider;

  public CarRentalRepositoryFactory(javax.inject.Provider<DevicePref> devicePrefProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<CarRentalApi> carRentalApiProvider,
      javax.inject.Provider<PaymentCardApi> paymentCardApiProvider) {
    this.devicePrefProvider = devicePrefProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.carRentalApiProvider = carRentalApiProvider;
    this.paymentCardApiProvider = paymentCardApiProvider;
  }

  @Override
  public CarRentalRepository get() {
    // The wrapping order, device preferences first and payment card API last, must match the
    // parameters of newInstance; because each type differs, a mismatch is a compile error. A Lazy
    // calls its provider only when first read and returns that same object afterwards.
    return newInstance(dagger.internal.DoubleCheck.lazy(devicePrefProvider), dagger.internal.DoubleCheck.lazy(accountPreferencesProvider), dagger.internal.DoubleCheck.lazy(carRentalApiProvider), dagger.internal.DoubleCheck.lazy(paymentCardApiProvider));
  }

  public static CarRentalRepositoryFactory create(javax.inject.Provider<DevicePref> devicePrefProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider,
      javax.inject.Provider<CarRentalApi> carRentalApiProvider,
      javax.inject.Provider<PaymentCardApi> paymentCardApiProvider) {
    return new CarRentalRepositoryFactory(devicePrefProvider, accountPreferencesProvider, carRentalApiProvider, paymentCardApiProvider);
  }

  /**
   * Used by callers that already hold Lazy handles; it does no wrapping of its own.
   */
  public static CarRentalRepository newInstance(dagger.Lazy<DevicePref> devicePref,
      dagger.Lazy<AccountPreferences> accountPreferences, dagger.Lazy<CarRentalApi> carRentalApi,
      dagger.Lazy<PaymentCardApi> paymentCardApi) {
    return new CarRentalRepository(devicePref, accountPreferences, carRentalApi, paymentCardApi);
  }
}
