/*
 * Supplies the screen's ReferenceTagViewModel. The factory registers a constructor lambda for
 * ReferenceTagViewModel, and the provider fetches the instance through a ViewModelProvider tied to
 * the activity's ViewModelStore.
 */
package app.referencetag

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ReferenceTagModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: ViewModel.() -> Unit = {}
) : ViewModelFactoryProvider {

    // Reached through ViewModelFactoryProvider, not Dagger. bundle and initFunction pass straight
    // to ViewModelFactory, and initFunction is a no-op unless given.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(ReferenceTagViewModel::class) { ReferenceTagViewModel() }

    // ViewModelProvider uses the factory only when the store has no instance yet. Later gets
    // return the stored one.
    @Provides
    fun provideReferenceTagViewModel(): ReferenceTagViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReferenceTagViewModel::class.java)
}
