/*
 * Creates MemberAuthController objects for Dagger's dependency graph. get() takes a Context from
 * its provider right away, wraps each of the fifteen other providers in a DoubleCheck Lazy, and
 * hands them to the controller's constructor in a fixed order. The constructor and create() only
 * store the providers, and none is called until get() runs. Each get() returns a new controller
 * with its own Lazy wrappers, so two results share nothing except what the providers themselves
 * return. One of the deferred inputs is an ApplicationController, so this controller can be built
 * before that object exists.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.AdditionalDriverApi;
import app.api.DriverLicenseApi;
import app.api.MarketingAgreementApi;
import app.api.MemberApi;
import app.api.MemberApi2;
import app.api.PaymentCardApi;
import app.api.RegistrationCheckApi;
import app.api.SignInApi;
import app.api.SignUpApi;
import app.api.SmsAuthApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.AccountPreferences;
import app.pref.SigningPref;

/**
 * Implements Dagger's Factory, so get() is the single entry point the graph calls. The factory
 * keeps no instance and adds no caching of its own.
 */
public final class ApplicationControllerFactory implements Factory<MemberAuthController> {
  /**
   * Unlike the numbered providers, this one is resolved eagerly on every get(), so the Context
   * exists before the controller's constructor runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SigningPref> dependencyProvider1;

  public final Provider<AccountPreferences> dependencyProvider2;

  /**
   * Deferred through a Lazy in get(). Building a MemberAuthController therefore does not build an
   * ApplicationController at the same moment; that happens on the controller's first read.
   */
  public final Provider<ApplicationController> dependencyProvider3;

  public final Provider<DeviceTokenRegistrar> dependencyProvider4;

  public final Provider<SignUpApi> dependencyProvider5;

  public final Provider<SignInApi> dependencyProvider6;

  public final Provider<SmsAuthApi> dependencyProvider7;

  public final Provider<MemberApi> dependencyProvider8;

  public final Provider<PaymentCardApi> dependencyProvider9;

  public final Provider<DriverLicenseApi> dependencyProvider10;

  public final Provider<MemberApi2> dependencyProvider11;

  public final Provider<MarketingAgreementApi> dependencyProvider12;

  public final Provider<AdditionalDriverApi> dependencyProvider13;

  public final Provider<RegistrationCheckApi> dependencyProvider14;

  public final Provider<BusinessProfileController> dependencyProvider15;

  /**
   * Only stores the sixteen providers. None is invoked here, and all resolution waits for get().
   */
  public ApplicationControllerFactory(Provider<Context> contextProvider,
      Provider<SigningPref> dependencyProvider1, Provider<AccountPreferences> dependencyProvider2,
      Provider<ApplicationController> dependencyProvider3,
      Provider<DeviceTokenRegistrar> dependencyProvider4, Provider<SignUpApi> dependencyProvider5,
      Provider<SignInApi> dependencyProvider6, Provider<SmsAuthApi> dependencyProvider7,
      Provider<MemberApi> dependencyProvider8, Provider<PaymentCardApi> dependencyProvider9,
      Provider<DriverLicenseApi> dependencyProvider10, Provider<MemberApi2> dependencyProvider11,
      Provider<MarketingAgreementApi> dependencyProvider12,
      Provider<AdditionalDriverApi> dependencyProvider13,
      Provider<RegistrationCheckApi> dependencyProvider14,
      Provider<BusinessProfileController> dependencyProvider15) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
    this.dependencyProvider8 = dependencyProvider8;
    this.dependencyProvider9 = dependencyProvider9;
    this.dependencyProvider10 = dependencyProvider10;
    this.dependencyProvider11 = dependencyProvider11;
    this.dependencyProvider12 = dependencyProvider12;
    this.dependencyProvider13 = dependencyProvider13;
    this.dependencyProvider14 = dependencyProvider14;
    this.dependencyProvider15 = dependencyProvider15;
  }

  /**
   * Static equivalent of the constructor; it passes the providers through in the same order.
   */
  public static ApplicationControllerFactory create(Provider<Context> contextProvider,
      Provider<SigningPref> dependencyProvider1, Provider<AccountPreferences> dependencyProvider2,
      Provider<ApplicationController> dependencyProvider3,
      Provider<DeviceTokenRegistrar> dependencyProvider4, Provider<SignUpApi> dependencyProvider5,
      Provider<SignInApi> dependencyProvider6, Provider<SmsAuthApi> dependencyProvider7,
      Provider<MemberApi> dependencyProvider8, Provider<PaymentCardApi> dependencyProvider9,
      Provider<DriverLicenseApi> dependencyProvider10, Provider<MemberApi2> dependencyProvider11,
      Provider<MarketingAgreementApi> dependencyProvider12,
      Provider<AdditionalDriverApi> dependencyProvider13,
      Provider<RegistrationCheckApi> dependencyProvider14,
      Provider<BusinessProfileController> dependencyProvider15) {
    return new ApplicationControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11, dependencyProvider12, dependencyProvider13, dependencyProvider14, dependencyProvider15);
  }

  /**
   * Builds the controller straight from Lazy values the caller already holds, skipping the stored
   * providers. Arguments go positionally to MemberAuthController's constructor, so their order
   * must match it.
   */
  public static MemberAuthController newInstance(Context context,
      Lazy<SigningPref> dependencyProvider1, Lazy<AccountPreferences> dependencyProvider2,
      Lazy<ApplicationController> dependencyProvider3,
      Lazy<DeviceTokenRegistrar> dependencyProvider4, Lazy<SignUpApi> dependencyProvider5,
      Lazy<SignInApi> dependencyProvider6, Lazy<SmsAuthApi> dependencyProvider7,
      Lazy<MemberApi> dependencyProvider8, Lazy<PaymentCardApi> dependencyProvider9,
      Lazy<DriverLicenseApi> dependencyProvider10,
      Lazy<MemberApi2> dependencyProvider11,
      Lazy<MarketingAgreementApi> dependencyProvider12,
      Lazy<AdditionalDriverApi> dependencyProvider13,
      Lazy<RegistrationCheckApi> dependencyProvider14,
      Lazy<BusinessProfileController> dependencyProvider15) {
    return new MemberAuthController(context, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10, dependencyProvider11, dependencyProvider12, dependencyProvider13, dependencyProvider14, dependencyProvider15);
  }

  @Override
  public MemberAuthController get() {
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on the controller's first
    // get() of that dependency, and then returns the cached value. New wrappers are made on every
    // call, so two controllers from this factory memoize separately. A provider that throws does
    // so when that dependency is first used, not during this call.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), DoubleCheck.lazy(dependencyProvider3), DoubleCheck.lazy(dependencyProvider4), DoubleCheck.lazy(dependencyProvider5), DoubleCheck.lazy(dependencyProvider6), DoubleCheck.lazy(dependencyProvider7), DoubleCheck.lazy(dependencyProvider8), DoubleCheck.lazy(dependencyProvider9), DoubleCheck.lazy(dependencyProvider10), DoubleCheck.lazy(dependencyProvider11), DoubleCheck.lazy(dependencyProvider12), DoubleCheck.lazy(dependencyProvider13), DoubleCheck.lazy(dependencyProvider14), DoubleCheck.lazy(dependencyProvider15));
  }
}
