/*
 * Maps a loading status to its isLoading flag, for filtering loading events.
 */
package welrolio

import kr.mellevo.socarapp4.feature.webview.WebViewClient.LoadingStatus

internal object LoadingStatusPredicate : (LoadingStatus) -> Boolean {
    override fun invoke(it: LoadingStatus): Boolean {
        return it.isLoading
    }
}
