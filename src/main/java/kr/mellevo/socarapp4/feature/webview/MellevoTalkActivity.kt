package kr.mellevo.socarapp4.feature.webview

import app.push.di.PushMessageMapper
import kr.mellevo.lib.notification.push.model.RawPush
import notification.push.PushFilter

class MellevoTalkActivity : WebViewActivity(), PushFilter {

    /**
     * Pushes whose landing page is "mellevo-talk-v2" are ignored while this screen is showing.
     */
    override fun ignore(rawPush: RawPush): Boolean {
        return PushMessageMapper.getLandPage(rawPush.data) == "mellevo-talk-v2"
    }

}
