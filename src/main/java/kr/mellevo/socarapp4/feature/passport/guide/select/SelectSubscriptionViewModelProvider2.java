/*
 * Gives Dagger the SelectSubscriptionViewModel produced by
 * SelectSubscriptionViewModelProvider.provideSelectSubscriptionViewModel. The module is called on
 * each get(), and a null result is rejected with NullPointerException.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSubscriptionViewModelProvider2 implements Factory<SelectSubscriptionViewModel> {
  public final SelectSubscriptionViewModelProvider module;

  public SelectSubscriptionViewModelProvider2(SelectSubscriptionViewModelProvider module) {
    this.module = module;
  }

  public static SelectSubscriptionViewModelProvider2 create(SelectSubscriptionViewModelProvider module) {
    return new SelectSubscriptionViewModelProvider2(module);
  }

  public static SelectSubscriptionViewModel provideSelectSubscriptionViewModel(SelectSubscriptionViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectSubscriptionViewModel());
  }

  @Override
  public SelectSubscriptionViewModel get() {
    // No caching happens here. Whether repeated calls share one view model depends only on what
    // the module method returns.
    return provideSelectSubscriptionViewModel(module);
  }
}
