package kr.mellevo.socarapp4.common.controller;

import app.api.CarRentalApi;
import app.api.PaymentCardApi;
import app.pref.AccountPreferences;
import app.pref.DevicePref;

/**
 * Builds a CarRentalRepository. All four dependencies are wrapped with mj.b_2.lazy, so building it
 * obtains none of them.
 */
public final class CarRentalRepositoryFactory implements mj.c_2<CarRentalRepository> {
  public final lm.a_2<DevicePref> devicePrefProvider;

  public final lm.a_2<AccountPreferences> accountPreferencesProvider;

  public final lm.a_2<CarRentalApi> carRentalApiProvider;

  public final lm.a_2<PaymentCardApi> paymentCardApiProvider;

  public CarRentalRepositoryFactory(lm.a_2<DevicePref> devicePrefProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<CarRentalApi> carRentalApiProvider,
      lm.a_2<PaymentCardApi> paymentCardApiProvider) {
    this.devicePrefProvider = devicePrefProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.carRentalApiProvider = carRentalApiProvider;
    this.paymentCardApiProvider = paymentCardApiProvider;
  }

  @Override
  public CarRentalRepository get() {
    // The two preference wrappers and the two API wrappers have the same wrapper type, so their
    // order must match newInstance exactly.
    return newInstance(mj.b_2.lazy(devicePrefProvider), mj.b_2.lazy(accountPreferencesProvider), mj.b_2.lazy(carRentalApiProvider), mj.b_2.lazy(paymentCardApiProvider));
  }

  public static CarRentalRepositoryFactory create(lm.a_2<DevicePref> devicePrefProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider,
      lm.a_2<CarRentalApi> carRentalApiProvider,
      lm.a_2<PaymentCardApi> paymentCardApiProvider) {
    return new CarRentalRepositoryFactory(devicePrefProvider, accountPreferencesProvider, carRentalApiProvider, paymentCardApiProvider);
  }

  public static CarRentalRepository newInstance(lj.a_2<DevicePref> devicePref,
      lj.a_2<AccountPreferences> accountPreferences, lj.a_2<CarRentalApi> carRentalApi,
      lj.a_2<PaymentCardApi> paymentCardApi) {
    return new CarRentalRepository(devicePref, accountPreferences, carRentalApi, paymentCardApi);
  }
}
