/*
 * Supplies an EndpointViewModel by calling EndpointModule.provideEndpointViewModel on every get,
 * with no caching in this class. It throws NullPointerException if the module returns null, so
 * sharing one instance must come from the module or an outer scope.
 */
package app.developer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel;

public final class EndpointViewModelFactory implements Factory<EndpointViewModel> {
  public final EndpointModule module;

  public EndpointViewModelFactory(EndpointModule module) {
    this.module = module;
  }

  public static EndpointViewModelFactory create(EndpointModule module) {
    return new EndpointViewModelFactory(module);
  }

  public static EndpointViewModel provideEndpointViewModel(EndpointModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEndpointViewModel());
  }

  @Override
  public EndpointViewModel get() {
    return provideEndpointViewModel(module);
  }
}
