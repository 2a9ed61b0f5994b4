/*
 * Produces a FilterViewModel by calling FilterViewModelProvider.provideFilterViewModel on every
 * get(). A null return throws a NullPointerException, and whether an instance is reused is left to
 * the module or the binding's scope.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterViewModelFactory implements Factory<FilterViewModel> {
  public final FilterViewModelProvider module;

  public FilterViewModelFactory(FilterViewModelProvider module) {
    this.module = module;
  }

  public static FilterViewModelFactory create(FilterViewModelProvider module) {
    return new FilterViewModelFactory(module);
  }

  public static FilterViewModel provideFilterViewModel(FilterViewModelProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideFilterViewModel());
  }

  @Override
  public FilterViewModel get() {
    return provideFilterViewModel(module);
  }
}
