/*
 * Carries the region and city strings that open the city picker, and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "selectedRegion" and "selectedCity". Both readers
 * require each key to be present and non-null, and throw IllegalArgumentException otherwise. A
 * round trip through toBundle and then fromBundle therefore yields an equal instance.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_city

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectCityFragmentArgs(
    val selectedRegion: String,
    val selectedCity: String,
) : NavArgs {
    /**
     * Used when navigating; the fields are non-null, so both keys always hold a string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedRegion", this.selectedRegion)
        result.putString("selectedCity", this.selectedCity)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedRegion", this.selectedRegion)
        result.set("selectedCity", this.selectedCity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCityFragmentArgs {
            // The class loader is set before any read because Bundle uses it when unparceling
            // stored values.
            bundle.classLoader = SelectCityFragmentArgs::class.java.classLoader
            val __selectedRegion : String?
            if (bundle.containsKey("selectedRegion")) {
                __selectedRegion = bundle.getString("selectedRegion")
                if (__selectedRegion == null) {
                    throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
            }
            val __selectedCity : String?
            if (bundle.containsKey("selectedCity")) {
                __selectedCity = bundle.getString("selectedCity")
                if (__selectedCity == null) {
                    throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values passed their checks, so the smart-cast non-null
            // strings fill the constructor.
            return SelectCityFragmentArgs(__selectedRegion, __selectedCity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCityFragmentArgs {
            val __selectedRegion : String?
            if (savedStateHandle.contains("selectedRegion")) {
                __selectedRegion = savedStateHandle["selectedRegion"]
                if (__selectedRegion == null) {
                    throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
            }
            val __selectedCity : String?
            if (savedStateHandle.contains("selectedCity")) {
                __selectedCity = savedStateHandle["selectedCity"]
                if (__selectedCity == null) {
                    throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            return SelectCityFragmentArgs(__selectedRegion, __selectedCity)
        }
    }
}
