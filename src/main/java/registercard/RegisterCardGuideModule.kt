/*
 * Supplies the guide's view model for a given activity. The factory method passes the saved state,
 * the init function, the intent extractor and the context supplier to a ViewModelFactory. Its only
 * registered type is RegisterCardGuideViewModel, built with no arguments.
 */
package registercard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel

class RegisterCardGuideModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = InitNoOp,
) : ViewModelFactoryProvider {

    /**
     * Default init function, which leaves the view model untouched.
     */
    object InitNoOp : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }

    fun provideRegisterCardGuideViewModel(): RegisterCardGuideViewModel {
        // ViewModelProvider returns the instance already in the activity's store and creates one
        // through the factory only on the first request.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[RegisterCardGuideViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier,
        ).provides(RegisterCardGuideViewModel::class) {
            RegisterCardGuideViewModel()
        }
    }
}
