/*
 * The three channels that observers pass to updateId to change marketing consent.
 */
package marketing.agreement

enum class AgreementType {
    SMS, EMAIL, PUSH
}
