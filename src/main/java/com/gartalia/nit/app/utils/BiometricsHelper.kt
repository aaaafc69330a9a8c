/*
 * Checks whether the device can authenticate with a strong biometric or the device credential
 * (PIN, pattern or password). Only BIOMETRIC_SUCCESS yields true. Every other status is logged and
 * leads to false.
 */
package com.gartalia.nit.app.utils

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

import timber.log.Timber

object BiometricsHelper {

    fun checkBiometricsAvailability(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)

        // Because DEVICE_CREDENTIAL is included, a device with a screen lock but no enrolled
        // biometric can still report success.
        when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Timber.d("App can authenticate using biometrics.")
                return true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Timber.d("No biometric features available on this device.")
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Timber.d("Biometric features are currently unavailable.")
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Timber.d("Biometric features are available but not set")
            }
            else -> {
                Timber.d("Biometrics error")
            }
        }

        // Reached from every branch except success.
        return false
    }
}
