/*
 * Reports whether an optional popup-ad list holds a value. It returns true whenever the Optional
 * is defined and false otherwise. The list itself is never inspected, so a defined but empty list
 * still counts as present.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PopupAd

public class IsPopupAdPresent() : Function1<Optional<List<PopupAd>>, Boolean> {
    public override fun invoke(option: Optional<List<PopupAd>>): Boolean {
        var present: Boolean
        if (option.isDefined()) {
            option.getOrThrow()
            present = true
        } else {
            present = false
        }
        return present
    }
}
