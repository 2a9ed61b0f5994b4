/*
 * Tests whether a photo reporting guide Optional holds a value: true when defined, false when
 * empty.
 */
package app.lansavik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PhotoReportingGuide

class IsGuideDefined : (Optional<PhotoReportingGuide>) -> Boolean {
    override fun invoke(option: Optional<PhotoReportingGuide>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
