package kr.mellevo.socarapp4.network

// The defaults are trimmed with an empty character set, so trailing slashes are kept.
data class EndpointAddress(
    val rnd: String = "https://apis.carshare.example/v4/".trimEnd(*charArrayOf()),
    val rndV5: String = "https://apis.carshare.example/v5/".trimEnd(*charArrayOf()),
    val web2: String = "https://app-v4.carshare.example/".trimEnd(*charArrayOf()),
    val web4: String = "https://frontend.carshare.example/".trimEnd(*charArrayOf()),
    val businessWeb: String = "https://business.carshare.example/".trimEnd(*charArrayOf()),
    val config: String = "https://config.carshare.example/".trimEnd(*charArrayOf()),
    val trainReservationWeb: String = "https://frontend-train-reservation.carshare.example/".trimEnd(*charArrayOf()),
    val stayReservationWeb: String = "https://stay-reservation-frontend.carshare.example/".trimEnd(*charArrayOf()),
    val bike: String = "https://apis.carshare.example/ebike/".trimEnd(*charArrayOf()),
    val certificateWeb: String = "https://certificate.carshare.example/".trimEnd(*charArrayOf()),
    val vision: String = "https://vision.googleapis.com/".trimEnd(*charArrayOf()),
)
