/*
 * Inflates its layout through the base binding holder and gets its view model and error handlers
 * from a Dagger subcomponent chain built in onInject.
 */
package app.emptyfragment

import android.os.Bundle
import app.dialog.ViewBindingFragment
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import mellevo.Mellevo.databinding.FragmentEmptyBinding

/**
 * EmptyFragment
 * dagger 를 사용하기 위한 패턴 예시를 제공한다.
 */
class EmptyFragment : ViewBindingFragment<FragmentEmptyBinding>() {

    override fun getBindingInflater() = BindingHolder(FragmentEmptyBinding::inflate)

    //region Dagger
    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        // The context lambda runs on each use and falls back to appContext once the fragment has
        // no context, while the bundle goes to the view model module.
        appComponent
                .plus(ErrorFunctionsModule { fragment.context ?: appContext })
                .plus(EmptyViewModelModule(fragment, bundle))
                .inject(this)
    }

    // set by onInject(); reading them earlier throws.
    @Inject
    lateinit var viewModel: EmptyViewModel
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    //endregion

}
