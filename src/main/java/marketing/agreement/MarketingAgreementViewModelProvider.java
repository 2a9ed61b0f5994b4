/*
 * Supplies a MarketingAgreementViewModel by calling MarketingAgreementModule's
 * provideMarketingAgreementActivityViewModel on each get(). Nothing is cached, so repeated calls
 * reach the module each time.
 */
package marketing.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel;

public final class MarketingAgreementViewModelProvider implements Factory<MarketingAgreementViewModel> {
  public final MarketingAgreementModule component;

  public MarketingAgreementViewModelProvider(MarketingAgreementModule component) {
    this.component = component;
  }

  @Override
  public MarketingAgreementViewModel get() {
    return provideMarketingAgreementActivityViewModel(component);
  }

  public static MarketingAgreementViewModelProvider create(MarketingAgreementModule component) {
    return new MarketingAgreementViewModelProvider(component);
  }

  public static MarketingAgreementViewModel provideMarketingAgreementActivityViewModel(
      MarketingAgreementModule component) {
    // A null view model from the module raises a NullPointerException here rather than being
    // passed on to dependents.
    return Preconditions.checkNotNullFromProvides(component.provideMarketingAgreementActivityViewModel());
  }
}
