/*
 * Hands the report-car graph a ReleaseErrorHandler by calling
 * ReportCarErrorModule.provideDialogErrorFunctions on each get(), with no other inputs.
 */
package app.di.reportcar;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCarDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ReportCarErrorModule module;

    public ReportCarDialogErrorFunctionsFactory(final ReportCarErrorModule module) {
        this.module = module;
    }

    public static ReportCarDialogErrorFunctionsFactory create(final ReportCarErrorModule module) {
        return new ReportCarDialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(final ReportCarErrorModule module) {
        // A null return from the module becomes a NullPointerException here, so a missing dialog
        // handler fails at injection rather than when an error is first shown.
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }
}
