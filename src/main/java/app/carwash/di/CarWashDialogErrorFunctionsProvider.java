/*
 * Supplies the ReleaseErrorHandler stored as dialogErrorFunctions by the car-wash injectors,
 * delegating every get() to ApiErrorFunctionsProvider.provideDialogErrorFunctions. Nothing is
 * cached, so any sharing depends on the module.
 */
package app.carwash.di;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWashDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {

    public final ApiErrorFunctionsProvider component;

    public CarWashDialogErrorFunctionsProvider(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        this.component = ApiErrorFunctionsProvider;
    }

    public static CarWashDialogErrorFunctionsProvider create(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        return new CarWashDialogErrorFunctionsProvider(ApiErrorFunctionsProvider);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsProvider ApiErrorFunctionsProvider) {
        // Rejects a null handler from the module with NullPointerException before it can be
        // assigned to a field.
        return Preconditions.checkNotNullFromProvides(ApiErrorFunctionsProvider.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(component);
    }
}
