/*
 * Handles a missing-parameter error by logging it, showing a toast and sending an EmptySignal so
 * the screen finishes, and reports whether it consumed the throwable.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.recyclerview.animation.toastShort
import app.fileops.logError

class ParamNotFoundErrorHandler(private val model: PassportConnectViewModel) : (Throwable) -> Boolean {

  override operator fun invoke(it: Throwable): Boolean {

    return if (it is BaseViewModel.ParamNotFoundException) {

      it.logError(model)

      it.toastShort()

      model.sendSignal(BaseViewModel.EmptySignal())

      true

    } else {

      // Any other throwable is left for the caller to handle.
      false

    }

  }

}
