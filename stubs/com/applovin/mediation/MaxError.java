// Stand-in for AppLovin MAX's MaxError (a failure).
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxError has getCode and getMessage.
 */
public interface MaxError {
}
