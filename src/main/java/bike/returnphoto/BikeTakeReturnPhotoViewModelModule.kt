/*
 * Supplies the return-photo ViewModel and the factory that builds it.
 * provideViewModelProviderFactory registers BikeTakeReturnPhotoViewModelProvider on a
 * ViewModelFactory, which also gets the saved bundle, the init function and the caller's
 * StateBundler and ContextSupplier. provideBikeTakeReturnPhotoViewModel reads the model through
 * the activity's own viewModelProviderFactory.
 */
package bike.returnphoto

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel

class BikeTakeReturnPhotoViewModelModule(
    val activity: BaseActivity,
    val bundle: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpInitFunction
) : ViewModelFactoryProvider {
    /**
     * Every call creates a new, bare ViewModel, and the factory decides when to call it.
     */
    object BikeTakeReturnPhotoViewModelProvider: () -> BaseViewModel {
        override
        fun invoke(): BaseViewModel = BikeTakeReturnPhotoViewModel()
    }
    /**
     * Default init function, so models are left as built unless a caller passes its own.
     */
    object NoOpInitFunction: (ViewModel)->Unit {
        override
        fun invoke(it: ViewModel) = Unit
    }
    /**
     * ViewModelProvider returns the instance already kept in the activity's store for this class
     * and creates one only the first time.
     */
    fun provideBikeTakeReturnPhotoViewModel(): BikeTakeReturnPhotoViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(BikeTakeReturnPhotoViewModel::class.java)
    override
    /**
     * bundle may be null when there is no saved state.
     */
    fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        (
        ViewModelFactory(
            bundle, initFunction,
            intentExtractor,
            contextSupplier)
        )
        .provides(
            BikeTakeReturnPhotoViewModel::class,
            BikeTakeReturnPhotoViewModelProvider
        )
}
