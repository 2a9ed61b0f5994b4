package kr.mellevo.socarapp4.feature.drive

/**
 * Action for items that do nothing when clicked.
 */
internal object NoOpAction : () -> Unit {
  override fun invoke() {
  }
}
