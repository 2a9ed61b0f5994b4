/*
 * Builds a DebugErrorHandler from a ContextSupplier: get() resolves the supplier from
 * contextSupplierProvider and passes it to AppModule.provideLogErrorFunctions. It mirrors
 * AppDialogErrorFunctionsFactory, which feeds the same kind of supplier into the module to get a
 * ReleaseErrorHandler instead.
 */
package app.di.common;

import app.device2.ContextSupplier;
import app.resources.DebugErrorHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogErrorFunctionsFactory implements Factory<DebugErrorHandler> {
  public final AppModule module;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public LogErrorFunctionsFactory(AppModule module,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static LogErrorFunctionsFactory create(AppModule module,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new LogErrorFunctionsFactory(module, contextSupplierProvider);
  }

  public static DebugErrorHandler provideLogErrorFunctions(AppModule module,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideLogErrorFunctions(contextSupplier));
  }

  @Override
  public DebugErrorHandler get() {
    // The module is called afresh on every get(), and this class caches nothing between calls.
    return provideLogErrorFunctions(module, contextSupplierProvider.get());
  }
}
