/*
 * Dagger factory that obtains BundleHistoryViewModel from HistoryViewModelProvider. get() only
 * forwards the stored module to the static provide method.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleHistoryViewModelFactory implements Factory<BundleHistoryViewModel> {
  public final HistoryViewModelProvider module;

  public BundleHistoryViewModelFactory(HistoryViewModelProvider module) {
    this.module = module;
  }

  @Override
  public BundleHistoryViewModel get() {
    return provideBundleHistoryViewModel(module);
  }

  public static BundleHistoryViewModelFactory create(HistoryViewModelProvider module) {
    return new BundleHistoryViewModelFactory(module);
  }

  public static BundleHistoryViewModel provideBundleHistoryViewModel(
      HistoryViewModelProvider instance) {
    // Rejects a null from the module with NullPointerException, so no null view model reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleHistoryViewModel());
  }
}
