package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as DefaultEntry
import proguard.annotation.KeepClassMembers

/** Service Id */
@KeepClassMembers
enum class MellevoServiceId { @DefaultEntry MELLEVO_MOBILE_ID }
