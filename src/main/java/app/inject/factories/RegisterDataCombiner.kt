package app.inject.factories

import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import io.reactivex.functions.BiFunction

/**
 * Replaces the first field of the register data with the entered e-mail.
 */
internal class RegisterDataCombiner :
    BiFunction<RegisterContext.Data, String, RegisterContext.Data> {

    /**
     * Wraps the e-mail as an optional and passes it as copy's first parameter; other fields are
     * kept.
     */
    override fun apply(currentData: RegisterContext.Data, email: String): RegisterContext.Data {
        val optionalEmail = (email).asOptional()
        return currentData.copy(optionalEmail)
    }
}
