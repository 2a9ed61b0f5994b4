/*
 * Holds a shared callback that takes no arguments and does nothing.
 */
package kr.mellevo.socarapp4.feature.returns.location

object EmptyAction : () -> Unit by {

}
