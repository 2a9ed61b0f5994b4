/*
 * Provides the feedback view model and the factory that creates it. The factory registers
 * ReturnFeedbackViewModel with a no-argument constructor. It passes the optional arguments bundle
 * and the init function, which does nothing by default, to ViewModelFactory.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ReturnFeedbackModule(
        private val activity: BaseActivity,
        private val arguments: Bundle?,
        private val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    // ViewModelProvider keyed on the activity returns the same instance on repeated calls while
    // the activity's ViewModelStore lives, so all callers share one model.
    fun provideReturnFeedbackViewModel(): ReturnFeedbackViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReturnFeedbackViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(arguments, initFunction, intentExtractor, contextSupplier)
                .provides(ReturnFeedbackViewModel::class) { ReturnFeedbackViewModel() }
    }

}
