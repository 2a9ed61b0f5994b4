package splash

/**
 * Kind of a cached splash content: a still image or a Lottie animation; UNKNOWN_TYPE for anything else.
 */
enum class SplashContentType {
    IMAGE_TYPE,
    LOTTIE_TYPE,
    UNKNOWN_TYPE
}
