/*
 * Provides the activity's SettingsViewModel through ViewModelProvider, together with the factory
 * that can build it. The factory gets the saved bundle, the init hook and both suppliers, and
 * registers a plain SettingsViewModel constructor. With the activity as owner, ViewModelProvider
 * returns the same instance across configuration changes.
 */
package app.di.reference2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

/**
 * initFunction defaults to a no-op and is passed unchanged to ViewModelFactory.
 */
class ReferenceFontModule(private val activity: BaseActivity, private val bundle: Bundle?, private val initFunction: (ViewModel) -> Unit = {}) : ViewModelFactoryProvider {

    fun provideReferenceFontViewModel(): SettingsViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(SettingsViewModel::class.java)

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(
            bundle,
            initFunction,
            intentExtractor,
            contextSupplier
        )
            .provides(SettingsViewModel::class) { SettingsViewModel() }
}
