/*
 * Supplies SearchLocationViewModel by calling SearchLocationModule.provideSearchLocationViewModel
 * on each get(). This class keeps no instance, so whether the result is shared depends on the
 * module.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationViewModelFactory implements Factory<SearchLocationViewModel> {
  public final SearchLocationModule searchLocationModule;

  public SearchLocationViewModelFactory(SearchLocationModule searchLocationModule) {
    this.searchLocationModule = searchLocationModule;
  }

  @Override
  public SearchLocationViewModel get() {
    return provideSearchLocationViewModel(searchLocationModule);
  }

  public static SearchLocationViewModelFactory create(SearchLocationModule searchLocationModule) {
    return new SearchLocationViewModelFactory(searchLocationModule);
  }

  public static SearchLocationViewModel provideSearchLocationViewModel(
      SearchLocationModule instance) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocationViewModel());
  }
}
