/*
 * A no-argument callback whose invoke does nothing.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal object NoOpAction : () -> Unit {

    override fun invoke() {}
}
