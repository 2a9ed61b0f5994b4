/*
 * Supplies the terms screen's view model. The factory combines saved state, an init hook and
 * device helpers, and maps the view model class to a creator. The provider method then asks an
 * activity-scoped ViewModelProvider for the instance.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler

class CorpTermsModule(private val activity: BaseActivity,
                      private val savedState: Bundle?,
                      private val initFunction: (ViewModel) -> Unit = NoOpInitFunction)
    : ViewModelFactoryProvider {

  fun provideCorpTermsViewModel(): CorpTermsViewModel {
    // An activity-scoped ViewModelProvider returns the existing instance on later calls and
    // creates one through the activity's factory only the first time.
    return ViewModelProvider(activity, activity.viewModelProviderFactory).get(CorpTermsViewModel::class.java)
  }

  /**
   * Only CorpTermsViewModel is registered here; savedState is null when there is no earlier state
   * to restore.
   */
  override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
    return ViewModelFactory(
        savedState,
        initFunction,
        intentExtractor,
        contextSupplier
    )
        .provides(CorpTermsViewModel::class, CorpTermsViewModelCreator)
  }


  /**
   * Default initializer that leaves the ViewModel receiver unchanged.
   */
  private object NoOpInitFunction : (ViewModel) -> Unit {
    override fun invoke(it: ViewModel) {
      // do nothing
    }
  }

  /**
   * Builds a new, uninitialized view model on each call; the factory decides when to call it.
   */
  private object CorpTermsViewModelCreator : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
      return CorpTermsViewModel()
    }
  }
}
