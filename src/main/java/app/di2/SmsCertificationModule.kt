/*
 * Supplies the SMS certification view model to the DI graph. provideViewModelProviderFactory
 * builds a factory that creates SmsCertificationViewModel using the saved state, init function,
 * state bundler and context supplier. provideSmsCertificationViewModel asks a ViewModelProvider
 * scoped to the activity, using whatever factory the activity currently holds.
 */
package app.di2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel

class SmsCertificationModule(
    val activity: BaseActivity,
    val savedState: Bundle?,
    val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {
    // ViewModelProvider returns an existing instance from the activity's store if one was already
    // created. Repeated calls and configuration changes therefore share one view model, and the
    // factory runs only the first time.
    fun provideSmsCertificationViewModel(): SmsCertificationViewModel = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory
    ).get(SmsCertificationViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(
        savedState,
        initFunction,
        intentExtractor,
        contextSupplier
    ).provides(SmsCertificationViewModel::class) {
        // The constructor takes no arguments; savedState, initFunction and the other inputs go to
        // ViewModelFactory, not to the view model.
        SmsCertificationViewModel()
    }
}
