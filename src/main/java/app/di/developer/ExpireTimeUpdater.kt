/*
 * Unit-taking callback that sets the view model's expireTime to Long.currentMillis() plus 180,000
 * ms, three minutes, as a present Optional.
 */
package app.di.developer

import app.format.currentMillis
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity
import java.util.concurrent.TimeUnit

class ExpireTimeUpdater(private val activity: ReferenceTextfieldActivity) :
    (Unit) -> Unit by {
        activity.viewModel.expireTime.onNext(Long.currentMillis().plus(TimeUnit.MINUTES.toMillis(3)).asOptional())
    }
