package kr.mellevo.protocol.server

import enums.DefaultEntry
import proguard.annotation.KeepClassMembers

/** Service Id */
@KeepClassMembers
enum class MellevoServiceId { @DefaultEntry MELLEVO_MOBILE_ID }
