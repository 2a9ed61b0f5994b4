/*
 * Supplies SearchViewModel instances by calling SearchActivityModule.provideSearchViewModel. Any
 * caching belongs to the module or the caller, because get() asks the module again each time.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final SearchActivityModule module;

  public SearchViewModelFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchViewModel get() {
    return provideSearchViewModel(module);
  }

  public static SearchViewModelFactory create(SearchActivityModule module) {
    return new SearchViewModelFactory(module);
  }

  public static SearchViewModel provideSearchViewModel(SearchActivityModule instance) {
    // A null view model from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel());
  }
}
