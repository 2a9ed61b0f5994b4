package app.velnetia

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Supplies the view-model factory for this screen; initFunction defaults to a no-op applied to
 * each created view model.
 */
class VelneTiaModule(
        private val activity: BaseActivity,
        private val bundle: Bundle?,
        private val initFunction: (ViewModel) -> Unit = NoOpViewModelInitializer
) : ViewModelFactoryProvider {

    fun provideVelneTiaViewModel(): VelneTiaViewModel {
        // Goes through the activity's provider, so repeated calls on one activity return the same
        // VelneTiaViewModel rather than a new one.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(VelneTiaViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
            intentExtractor: StateBundler,
            contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Only VelneTiaViewModel is registered here; the factory gets the saved bundle and
        // initFunction to apply when it creates it.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
                .provides(VelneTiaViewModel::class, VelneTiaViewModelCreator)
    }

    private companion object {
        val NoOpViewModelInitializer: (ViewModel) -> Unit = {}

        val VelneTiaViewModelCreator: () -> BaseViewModel = { VelneTiaViewModel() }
    }
}
