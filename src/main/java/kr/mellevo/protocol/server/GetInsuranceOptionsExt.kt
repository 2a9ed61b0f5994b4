/*
 * Finds a result's insurance option by id, where the first match wins, and resolves the default
 * option id the same way.
 */
package kr.mellevo.protocol.server

val GetInsuranceOptionsResult.defaultInsuranceOptions: InsuranceOption?
    get() = defaultOptionId?.value?.let { getInsuranceOptionsById(it) }

fun GetInsuranceOptionsResult.getInsuranceOptionsById(insuranceId: String): InsuranceOption? =
        options.asSequence().firstOrNull { it.id == insuranceId }
