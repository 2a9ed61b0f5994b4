/*
 * On any error, pushes false into enableSmartKey and discards the Throwable.
 */
package kr.mellevo.socarapp4.feature.drive

private fun SmartKeyViewModel.SmartKeyEnableResetOnError() = { _: Throwable -> enableSmartKey.onNext(false) }
