package app.web

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams

// The action bar stays visible when no params are present.
class ActionBarVisibility :
    Function1<Optional<*>, Any> by({ (it.orNull as ActionBarParams?)?.visible ?: true })
