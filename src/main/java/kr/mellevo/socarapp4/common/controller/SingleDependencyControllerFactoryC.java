/*
 * Creates a UserGuideStore per get() call, backed by device preferences delivered as a memoizing
 * Lazy rather than resolved up front.
 */
package kr.mellevo.socarapp4.common.controller;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.pref.DevicePref;

public final class SingleDependencyControllerFactoryC implements Factory<UserGuideStore> {
  public final Provider<DevicePref> dependencyProvider;

  public SingleDependencyControllerFactoryC(Provider<DevicePref> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryC create(
      Provider<DevicePref> dependencyProvider) {
    return new SingleDependencyControllerFactoryC(dependencyProvider);
  }

  public static UserGuideStore newInstance(Lazy<DevicePref> dependencyProvider) {
    return new UserGuideStore(dependencyProvider);
  }

  @Override
  public UserGuideStore get() {
    // Each store gets its own wrapper, so the preferences are fetched once per store, on first
    // access.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
