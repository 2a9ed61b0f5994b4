/*
 * Dagger module that gets the withdrawal sheet's view model scoped to the dialog fragment and
 * builds the factory creating it from arguments and an init callback.
 */
package app.withdrawal.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseDialogFragment
import app.di.common.ViewModelFunctionsModule
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel

@Module
class ViewModelProviderModule(
    private val dialogFragment: BaseDialogFragment,
    private val arguments: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFunctionsModule {
    @Provides
    fun provideBottomSheetTelreVikViewModel(): BottomSheetWithdrawalViewModel {
        // Because the dialog fragment owns the store, repeated calls while it lives return the
        // same cached instance.
        return ViewModelProvider(dialogFragment, dialogFragment.viewModelProviderFactory)[BottomSheetWithdrawalViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // Maps BottomSheetWithdrawalViewModel to a no-argument construction; initFunction defaults
        // to doing nothing.
        return ViewModelFactory(arguments, initFunction, intentExtractor, contextSupplier)
                .provides(BottomSheetWithdrawalViewModel::class) { BottomSheetWithdrawalViewModel() }
    }
}
