/*
 * The enum's only constant is DRIVER_LICENSE.
 */
package app.resource2

enum class LicenseType {

    /**
     * 운전면허증
     * */
    DRIVER_LICENSE,

}
