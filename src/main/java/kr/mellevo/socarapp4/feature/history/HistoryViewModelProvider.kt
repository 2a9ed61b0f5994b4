/*
 * Builds the view model factory for the history screens and fetches the three history view models.
 * provideViewModelProviderFactory passes the saved state, the init function and the intent and
 * context helpers to a ViewModelFactory, then registers one creator object per view model class.
 * Each provide method asks an androidx ViewModelProvider scoped to the activity, using the
 * activity's viewModelProviderFactory. Repeated calls within the same activity scope therefore
 * return the cached instance instead of a new one.
 */
package kr.mellevo.socarapp4.feature.history

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * history 로직을 처리하는 viewModel을 제공합니다.
 */
class HistoryViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = EmptyInitFunction,
    ) : ViewModelFactoryProvider {

    /**
     * The chain registers exactly three classes. A new history view model needs both a creator
     * object and a provides call here.
     */
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(HistoryViewModel::class, HistoryViewModelFactory)
            .provides(BundleHistoryViewModel::class, BundleHistoryViewModelFactory)
            .provides(BikeHistoryViewModel::class, BikeHistoryViewModelFactory)
    }

    /**
     * 기본 [initFunction]으로, 아무 동작도 하지 않습니다.
     */
    object EmptyInitFunction : (ViewModel) -> Unit {
        /**
         * Leaves the view model untouched, so a caller that passes no initFunction gets no extra
         * setup step.
         */
        override fun invoke(viewModel: ViewModel) {
            // no-op
        }
    }

    /**
     * [HistoryViewModel]을 생성합니다.
     */
    object HistoryViewModelFactory : () -> BaseViewModel {
        /**
         * Returns a fresh instance on every call; reuse across calls comes from the
         * ViewModelProvider store, not from this object.
         */
        override fun invoke(): BaseViewModel {
            return HistoryViewModel()
        }
    }

    /**
     * [BundleHistoryViewModel]을 생성합니다.
     */
    object BundleHistoryViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return BundleHistoryViewModel()
        }
    }

    /**
     * [BikeHistoryViewModel]을 생성합니다.
     */
    object BikeHistoryViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return BikeHistoryViewModel()
        }
    }

    /**
     * [activity]에서 [HistoryViewModel]을 제공합니다.
     */
    fun provideHistoryViewModel(): HistoryViewModel {
        // All three provide methods share the activity's store, and each class is cached
        // separately under its own class key.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[HistoryViewModel::class.java]
    }

    /**
     * [activity]에서 [BundleHistoryViewModel]을 제공합니다.
     */
    fun provideBundleHistoryViewModel(): BundleHistoryViewModel {
        // Goes through the same store as the other two, so a bundle view model lives as long as
        // the activity scope.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[BundleHistoryViewModel::class.java]
    }

    /**
     * [activity]에서 [BikeHistoryViewModel]을 제공합니다.
     */
    fun provideBikeHistoryViewModel(): BikeHistoryViewModel {
        // Works like the two methods above; only the requested class differs.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[BikeHistoryViewModel::class.java]
    }
}
