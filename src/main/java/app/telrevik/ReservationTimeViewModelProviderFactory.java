/*
 * Produces a ViewModelProvider.Factory from DateTimePickerViewModelProvider. get() fetches a
 * StateBundler and a ContextSupplier from their providers, passes both to the module and returns
 * the result after a null check.
 */
package app.telrevik;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReservationTimeViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final DateTimePickerViewModelProvider module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ReservationTimeViewModelProviderFactory(DateTimePickerViewModelProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched eagerly on every get(), unlike the Lazy handed to the
    // error-handler modules. Each factory built here may therefore carry different instances if
    // those providers return new ones.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }

  public static ReservationTimeViewModelProviderFactory create(
      DateTimePickerViewModelProvider module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ReservationTimeViewModelProviderFactory(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      DateTimePickerViewModelProvider instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
