package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/** Service Id */
@KeepClassMembers
enum class MellevoServiceId { @DefaultEnumValue MELLEVO_MOBILE_ID }
