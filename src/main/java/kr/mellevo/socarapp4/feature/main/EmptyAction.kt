/*
 * A no-argument callback with no effect, usable wherever a () -> Unit is required.
 */
package kr.mellevo.socarapp4.feature.main

internal object EmptyAction : () -> Unit {

    override fun invoke() {}
}
