/*
 * Wires up SnsConnectViewModel creation. A ViewModelFactory built from the saved state, the init
 * hook, the state bundler and the context supplier is registered for the view model class. The
 * view model is then fetched through a ViewModelProvider scoped to the activity.
 */
package app.sns

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Provides SnsConnectViewModel and the factory that creates it.
 */
class SnsConnectViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {
    /**
     * Registers SnsConnectViewModelFactory as the creator for SnsConnectViewModel;
     * savedInstanceState may be null on a fresh start.
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier).provides(
        SnsConnectViewModel::class,
        SnsConnectViewModelFactory
    )

    /**
     * Reads activity.viewModelProviderFactory, which must be set before this call;
     * ViewModelProvider reuses an instance already stored for the activity rather than creating
     * another.
     */
    fun provideSnsConnectViewModel(): SnsConnectViewModel = ViewModelProvider(
        activity, activity.viewModelProviderFactory
    )[SnsConnectViewModel::class.java]

    /**
     * The default for initFunction leaves the view model untouched.
     */
    object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(p1: ViewModel) {
            // No initialization by default.
        }
    }

    /**
     * Each invocation creates a new SnsConnectViewModel, returned as BaseViewModel to match the
     * factory's expected type.
     */
    object SnsConnectViewModelFactory : () -> BaseViewModel {
        override operator fun invoke(): BaseViewModel {
            return SnsConnectViewModel()
        }
    }
}
