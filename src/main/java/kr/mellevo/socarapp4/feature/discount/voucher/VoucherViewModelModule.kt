/*
 * Supplies the voucher screen's view-model factory, which registers VoucherViewModel with a
 * no-argument constructor. It also fetches the activity-scoped instance through ViewModelProvider,
 * using the activity's own factory.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import app.device2.ContextSupplier
import app.device2.StateBundler

class VoucherViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (androidx.lifecycle.ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(VoucherViewModel::class) { VoucherViewModel() }
    }

    // Going through ViewModelProvider means repeated calls for the same activity, including after
    // configuration changes, return the cached instance rather than a new one.
    fun provideVoucherViewModel(): VoucherViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[VoucherViewModel::class.java]
    }
}
