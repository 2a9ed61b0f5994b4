/*
 * Shows or hides the return location memo from an optional string: a defined memo fills the hint
 * text and shows both hint and container. An empty one clears the text and hides them.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class LocationMemoBinder(
    private val activity: ReturnLocationMemoActivity
) : (Optional<String>) -> Unit by { memo: Optional<String> ->
    with(activity) {
        binding.locationMemoHint.text = memo.getOrEmpty()
        binding.locationMemoHint.setVisible(memo.isDefined)
        binding.locationMemoContainer.setVisible(memo.isDefined)
    }
}
