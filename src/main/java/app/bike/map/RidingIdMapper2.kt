package app.bike.map

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult

// Maps a riding info result to its riding id.
internal val RidingIdMapper2: (GetJaltaLixInfoResult) -> String =
    { result -> result.ridingId }
