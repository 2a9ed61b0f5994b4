/*
 * Gives a BaseApplication its StateBundler and Context. The two providers are stored at
 * construction, and injectMembers assigns one value from each through the static inject methods.
 */
package app.dialog;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class IntentExtractorAppContextMembersInjector implements MembersInjector<BaseApplication> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public IntentExtractorAppContextMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider) {
    return new IntentExtractorAppContextMembersInjector(intentExtractorProvider, appContextProvider);
  }

  public static void injectIntentExtractor(BaseApplication instance,
      StateBundler intentExtractor) {
    instance.intentExtractor = intentExtractor;
  }

  public static void injectAppContext(BaseApplication instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The StateBundler is set before the Context. If the first get() fails, the Context field is
   * never written.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectIntentExtractor(instance, intentExtractorProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }
}
