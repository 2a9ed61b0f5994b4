/*
 * Supplies TorroRelViewModel for an activity: the factory built here registers how to construct
 * it, and provideTorroRelViewModel looks it up through the activity's viewModelProviderFactory,
 * which must know TorroRelViewModel.
 */
package torrorel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelViewModel

class TorroRelViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {
    fun provideTorroRelViewModel(): TorroRelViewModel {
        // ViewModelProvider returns the instance already kept for this activity and creates one
        // only on the first request, so repeated calls share it.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[TorroRelViewModel::class.java]
    }

    /**
     * ViewModel 추가할때 provides 같이 추가해줘야함
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // savedInstanceState and initFunction are passed through unchanged; the default
        // initFunction does nothing.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(TorroRelViewModel::class) { TorroRelViewModel() }
    }
}
