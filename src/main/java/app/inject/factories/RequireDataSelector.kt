/*
 * Reduces each register context to its requireData value. The value is read fresh on every call,
 * with nothing cached here.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext

internal object RequireDataSelector : (RegisterContext) -> RegisterContext.Data {

    override operator fun invoke(
        upstream: RegisterContext
    ): RegisterContext.Data {
        return upstream.requireData
    }
}
