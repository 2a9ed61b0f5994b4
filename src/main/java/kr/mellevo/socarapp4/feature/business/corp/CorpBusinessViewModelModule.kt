/*
 * Supplies the view model for the corporate business screen. The factory is built from the saved
 * state, an init hook, the intent extractor and a context supplier, and it creates
 * CorpBusinessViewModel through CorpBusinessViewModelCreator. provideCorpBusinessViewModel then
 * fetches the instance scoped to the activity, using that activity's own factory.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class CorpBusinessViewModelModule(
  private val activity: BaseActivity,
  private val savedState: Bundle?,
  private val initFunction: Function1<ViewModel, Unit> = EmptyInitFunction
) : ViewModelFactoryProvider {

  /**
   * Returns the instance owned by the activity, so repeated calls get the same view model.
   */
  fun provideCorpBusinessViewModel(): CorpBusinessViewModel {
    return ViewModelProvider(
      activity,
      activity.viewModelProviderFactory
    )[CorpBusinessViewModel::class.java]
  }

  override fun provideViewModelProviderFactory(
    intentExtractor: StateBundler,
    contextSupplier: ContextSupplier,
  ): ViewModelProvider.Factory =
    ViewModelFactory(
      savedState,
      initFunction,
      intentExtractor,
      contextSupplier
    ).provides(
      clazz = CorpBusinessViewModel::class,
      creation = CorpBusinessViewModelCreator,
    )

  /**
   * Default init hook; leaves the created view model untouched.
   */
  object EmptyInitFunction : Function1<ViewModel, Unit> {
    override fun invoke(it: ViewModel) = Unit
  }

  object CorpBusinessViewModelCreator : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
      return CorpBusinessViewModel()
    }
  }
}
