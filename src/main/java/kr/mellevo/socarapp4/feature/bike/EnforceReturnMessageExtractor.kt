/*
 * Returns the enforceReturnMessage of a BikeEnforceReturn value as it is.
 */
package kr.mellevo.socarapp4.feature.bike

object EnforceReturnMessageExtractor : (BikeMapViewModel.BikeEnforceReturn) -> String {

  override fun invoke(it: BikeMapViewModel.BikeEnforceReturn): String {
    return it.enforceReturnMessage
  }
}
