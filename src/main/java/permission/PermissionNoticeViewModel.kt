package permission

import app.device2.ContextSupplier
import jz.AppComponent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/** The permission notice screen's view model: only the base's signals, which the screen observes. */
class PermissionNoticeViewModel : BaseViewModel() {

    // Nothing of its own to inject.
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) = Unit
}
