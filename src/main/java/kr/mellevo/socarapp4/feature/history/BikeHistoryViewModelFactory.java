/*
 * Dagger factory that hands creation of BikeHistoryViewModel to HistoryViewModelProvider. Both
 * get() and the static provide method go through the module, and a null result is rejected.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeHistoryViewModelFactory implements Factory<BikeHistoryViewModel> {
  public final HistoryViewModelProvider module;

  public BikeHistoryViewModelFactory(HistoryViewModelProvider module) {
    this.module = module;
  }

  @Override
  public BikeHistoryViewModel get() {
    return provideBikeHistoryViewModel(module);
  }

  public static BikeHistoryViewModelFactory create(HistoryViewModelProvider module) {
    return new BikeHistoryViewModelFactory(module);
  }

  public static BikeHistoryViewModel provideBikeHistoryViewModel(
      HistoryViewModelProvider instance) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBikeHistoryViewModel());
  }
}
