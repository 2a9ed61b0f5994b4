package app.di.common

import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler

/**
 * A fragment's or bottom sheet's view-model module: builds the ViewModelProvider.Factory for its
 * view models.
 */
interface ViewModelFunctionsModule {
    fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory
}
