/*
 * Fills each endpoint edit field of the activity from a ForceLoaded payload, one field per payload
 * property, so it pairs with the ForceLoaded signal that both load handlers send.
 */
package kr.mellevo.socarapp4.feature.developer.endpoint

import android.widget.TextView

internal class ForceLoadedBinder(
    private val fragment: EndpointActivity
) : (EndpointViewModel.ForceLoaded) -> Unit {

    override fun invoke(payload: EndpointViewModel.ForceLoaded) {
        fragment.run {
            payload.apply {
                // EDITABLE makes each view hold an Editable buffer, so the user can keep typing
                // into the loaded value.
                binding.editRnd.setText(rnd, TextView.BufferType.EDITABLE)
                binding.editRndV5.setText(rndV5, TextView.BufferType.EDITABLE)
                binding.editWeb2.setText(web2, TextView.BufferType.EDITABLE)
                binding.editWeb4.setText(web4, TextView.BufferType.EDITABLE)
                binding.editBusinessWeb.setText(businessWeb, TextView.BufferType.EDITABLE)
                binding.editConfig.setText(config, TextView.BufferType.EDITABLE)
                binding.editTrainReservationWeb.setText(trainReservationWeb, TextView.BufferType.EDITABLE)
                binding.editStayReservationWeb.setText(stayReservationWeb, TextView.BufferType.EDITABLE)
            }
        }
    }
}
