/*
 * Has the same shape as the ViewModelProvider.Factory producer built on
 * DateTimePickerViewModelProvider, but draws on BottomSheetTelreVikModule. get() takes a
 * StateBundler and a ContextSupplier, hands them to the module and returns the result.
 */
package app.telrevik;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ViewModelProvider.Factory from BottomSheetTelreVikModule. Both dependencies are
 * fetched anew on every get().
 */
public final class ViewModelModuleViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  public final BottomSheetTelreVikModule module;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ViewModelModuleViewModelProviderFactory(BottomSheetTelreVikModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The StateBundler is fetched before the ContextSupplier; if the first provider throws, the
    // second is never asked.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }

  public static ViewModelModuleViewModelProviderFactory create(
      BottomSheetTelreVikModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ViewModelModuleViewModelProviderFactory(module, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      BottomSheetTelreVikModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Because it
    // is static, this method needs only a module instance and the two values.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
