package app.di.reference;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReleaseErrorHandler used as dialogErrorFunctions, asking CorpBusinessCommonModule
 * each time.
 */
public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final CorpBusinessCommonModule module;

  public DialogErrorFunctionsProvider(CorpBusinessCommonModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(CorpBusinessCommonModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      CorpBusinessCommonModule instance) {
    // A null handler from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
