/*
 * Dagger factory that returns the HistoryViewModel built by HistoryViewModelProvider. Nothing is
 * cached, so each get() asks the module again.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryViewModelFactory implements Factory<HistoryViewModel> {
  public final HistoryViewModelProvider module;

  public HistoryViewModelFactory(HistoryViewModelProvider module) {
    this.module = module;
  }

  @Override
  public HistoryViewModel get() {
    return provideHistoryViewModel(module);
  }

  public static HistoryViewModelFactory create(HistoryViewModelProvider module) {
    return new HistoryViewModelFactory(module);
  }

  public static HistoryViewModel provideHistoryViewModel(HistoryViewModelProvider instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryViewModel());
  }
}
