/*
 * Produces ReturnLocationMapViewModel instances from a ReturnLocationMapComponent2. It asks that
 * object again on every get(), so any reuse of the instance is decided by the component, not here.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnLocationMapViewModelFactory implements Factory<ReturnLocationMapViewModel> {
  public final ReturnLocationMapComponent2 module;

  public ReturnLocationMapViewModelFactory(ReturnLocationMapComponent2 module) {
    this.module = module;
  }

  @Override
  public ReturnLocationMapViewModel get() {
    return provideReturnLocationMapViewModel(module);
  }

  public static ReturnLocationMapViewModelFactory create(ReturnLocationMapComponent2 module) {
    return new ReturnLocationMapViewModelFactory(module);
  }

  public static ReturnLocationMapViewModel provideReturnLocationMapViewModel(
      ReturnLocationMapComponent2 instance) {
    // A null view model fails fast with NullPointerException here, not later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnLocationMapViewModel());
  }
}
