/*
 * Stateless no-op Function0 for places that require a callback where nothing should happen.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal object EmptyAction : Function0<Unit> {

    override fun invoke() {}
}
