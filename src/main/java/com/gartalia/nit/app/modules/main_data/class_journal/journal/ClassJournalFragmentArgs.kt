/*
 * Holds two navigation arguments, an optional ClassDataModel and a readOnly flag, and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "classData" and "readOnly". The
 * writers choose the Parcelable or Serializable form by checking which interface ClassDataModel
 * implements. If it implements neither, they leave classData out. The readers fall back to null
 * and false when a key is absent, which matches the constructor defaults. When a key is present
 * but ClassDataModel implements neither interface, the readers throw.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.ClassDataModel
import java.io.Serializable

/**
 * Both properties have defaults, so an empty Bundle or handle yields
 * ClassJournalFragmentArgs(null, false).
 */
data class ClassJournalFragmentArgs(
    val classData: ClassDataModel? = null,
    val readOnly: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check looks at the declared class, not at the runtime value, so a null classData is
        // still stored under its key as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
            __result.putParcelable("classData", this.classData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
            __result.putSerializable("classData", this.classData as Serializable?)
        }
        __result.putBoolean("readOnly", this.readOnly)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
            __result.set("classData", this.classData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
            __result.set("classData", this.classData as Serializable?)
        }
        __result.set("readOnly", this.readOnly)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassJournalFragmentArgs {
            // Setting the class loader here lets the Bundle unmarshal a Parcelable classData from
            // this app's classes.
            bundle.classLoader = ClassJournalFragmentArgs::class.java.classLoader
            val __classData : ClassDataModel? 
            if (bundle.containsKey("classData")) {
                if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
                    // The stored value is cast straight to ClassDataModel, and a stored null stays
                    // null.
                    __classData = bundle.get("classData") as ClassDataModel?
                } else {
                    throw UnsupportedOperationException(ClassDataModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null rather than an error, because the argument is optional.
                __classData = null
            }
            val __readOnly : Boolean
            if (bundle.containsKey("readOnly")) {
                __readOnly = bundle.getBoolean("readOnly")
            } else {
                __readOnly = false
            }
            return ClassJournalFragmentArgs(__classData, __readOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClassJournalFragmentArgs {
            val __classData : ClassDataModel? 
            if (savedStateHandle.contains("classData")) {
                if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
                    __classData = savedStateHandle.get<ClassDataModel?>("classData")
                } else {
                    throw UnsupportedOperationException(ClassDataModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __classData = null
            }
            // A SavedStateHandle can hold null under "readOnly", which a Boolean from
            // Bundle.getBoolean cannot, so the local is nullable and gets an explicit check.
            val __readOnly : Boolean?
            if (savedStateHandle.contains("readOnly")) {
                __readOnly = savedStateHandle["readOnly"]
                // For example, set("readOnly", null) leads to this exception instead of a quiet
                // fallback to false.
                if (__readOnly == null) {
                    throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
                }
            } else {
                __readOnly = false
            }
            return ClassJournalFragmentArgs(__classData, __readOnly)
        }
    }
}
