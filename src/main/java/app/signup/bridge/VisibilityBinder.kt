/*
 * Sets the wrapped image view's visibility from each Boolean through the setVisible extension.
 */
package app.signup.bridge

import app.ui.extensions.setVisible
import kr.mellevo.lib.view.design.widget.DesignImageView

class VisibilityBinder(private val view: DesignImageView) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    view.setVisible(visible)
  }
}
