package app.di.common

import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler

/**
 * A screen's view-model module: builds the ViewModelProvider.Factory that creates and injects
 * the screen's view models.
 */
interface ViewModelFactoryProvider {
    fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory
}
