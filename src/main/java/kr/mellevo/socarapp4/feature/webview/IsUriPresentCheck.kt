/*
 * A predicate that is true when the given Optional holds a Uri.
 */
package kr.mellevo.socarapp4.feature.webview

import android.net.Uri
import kr.mellevo.optional.Optional

internal class IsUriPresentCheck : (Optional<Uri>) -> Boolean {

    override fun invoke(option: Optional<Uri>): Boolean {
        return option.isDefined
    }
}
