/*
 * Hands the history-filter graph a ReleaseErrorHandler by calling
 * HistoryFilterErrorModule.provideDialogErrorFunctions on each get(), with no other inputs.
 */
package app.di.historyfilter;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final HistoryFilterErrorModule module;

    public DialogErrorFunctionsFactory(final HistoryFilterErrorModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(final HistoryFilterErrorModule module) {
        return new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(final HistoryFilterErrorModule module) {
        // A null return from the module becomes a NullPointerException here, so a missing dialog
        // handler fails at injection rather than when an error is first shown.
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }
}
