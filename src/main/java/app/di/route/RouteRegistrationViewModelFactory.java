/*
 * Obtains a RouteRegistrationViewModel from
 * RouteRegistrationViewModelProvider.provideRouteRegistrationViewModel, which takes no arguments.
 * This class sets none of the view model's fields; RouteRegistrationViewModelInjector is the type
 * here that fills them.
 */
package app.di.route;

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteRegistrationViewModelFactory implements Factory<RouteRegistrationViewModel> {
  public final RouteRegistrationViewModelProvider module;

  public RouteRegistrationViewModelFactory(RouteRegistrationViewModelProvider module) {
    this.module = module;
  }

  public static RouteRegistrationViewModelFactory create(RouteRegistrationViewModelProvider module) {
    return new RouteRegistrationViewModelFactory(module);
  }

  public static RouteRegistrationViewModel provideRouteRegistrationViewModel(RouteRegistrationViewModelProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideRouteRegistrationViewModel());
  }

  @Override
  public RouteRegistrationViewModel get() {
    return provideRouteRegistrationViewModel(module);
  }
}
