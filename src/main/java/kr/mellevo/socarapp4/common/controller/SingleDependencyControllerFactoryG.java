/*
 * Creates SidebarMenuFetcher instances whose sidebar menu API arrives as a memoizing Lazy, so
 * constructing a fetcher never creates the API itself.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.SidebarMenuApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyControllerFactoryG implements Factory<SidebarMenuFetcher> {
  public final Provider<SidebarMenuApi> dependencyProvider;

  public SingleDependencyControllerFactoryG(Provider<SidebarMenuApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryG create(
      Provider<SidebarMenuApi> dependencyProvider) {
    return new SingleDependencyControllerFactoryG(dependencyProvider);
  }

  public static SidebarMenuFetcher newInstance(Lazy<SidebarMenuApi> dependencyProvider) {
    return new SidebarMenuFetcher(dependencyProvider);
  }

  @Override
  public SidebarMenuFetcher get() {
    // Returned fetchers do not share a wrapper; each resolves the provider independently on first
    // use.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
