/*
 * Dagger module building a DebugErrorHandler whose ContextSupplier returns the Context injected
 * into this provider.
 */
package app.di.core

import android.content.Context
import errorhandling.ErrorHandler
import app.resources.DebugErrorHandler
import app.device2.ContextSupplier
import dagger.Module
import dagger.Provides

@Module
class LogModule {

    @Provides
    fun provideLogErrorFunction(context: Context): DebugErrorHandler {
        return DebugErrorHandler(ContextSupplier { context })
    }
}
