/*
 * Dagger factory that returns SelectAccountModule.provideSelectAccountViewModel() on each get().
 * Whether that gives a new view model or a shared one is up to the module.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAccountViewModelProvider implements Factory<SelectAccountViewModel> {
  public final SelectAccountModule module;

  public SelectAccountViewModelProvider(SelectAccountModule module) {
    this.module = module;
  }

  @Override
  public SelectAccountViewModel get() {
    return provideSelectAccountViewModel(module);
  }

  public static SelectAccountViewModelProvider create(SelectAccountModule module) {
    return new SelectAccountViewModelProvider(module);
  }

  public static SelectAccountViewModel provideSelectAccountViewModel(SelectAccountModule instance) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountViewModel());
  }
}
