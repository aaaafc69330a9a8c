/*
 * Carries an optional pre-selected chat class into the class-selection screen and converts it to
 * and from a Bundle and a SavedStateHandle, the two containers Navigation reads arguments from.
 * Every direction uses the same "pre_defined_class" key, so writers and readers must keep it in
 * step. The storage call is chosen by a runtime check of whether ChatClassModel is Parcelable,
 * else Serializable. Readers throw if it is neither, while writers then leave the key absent,
 * which reads back as null.
 */
package com.gartalia.nit.app.modules.communication.class_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import java.io.Serializable

/**
 * Null means no class was pre-selected. toBundle still writes a null under the key, and fromBundle
 * reads that back as null.
 */
data class ClassSelectionFragmentArgs(
    val preDefinedClass: ChatClassModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
            result.putParcelable("pre_defined_class", this.preDefinedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
            result.putSerializable(
                "pre_defined_class",
                this.preDefinedClass as Serializable?
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
            result.set("pre_defined_class", this.preDefinedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
            result.set("pre_defined_class", this.preDefinedClass as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassSelectionFragmentArgs {
            // Setting the class loader before reading lets unparcelling resolve ChatClassModel's
            // class.
            bundle.setClassLoader(ClassSelectionFragmentArgs::class.java.classLoader)
            var preDefinedClass: ChatClassModel? = null
            // A missing key leaves the default null, the same result as an explicit null stored by
            // toBundle.
            if (bundle.containsKey("pre_defined_class")) {
                if (!Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)
                ) {
                    throw UnsupportedOperationException(ChatClassModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // If a non-null value of a different type sits under this key, the cast throws
                    // ClassCastException.
                    preDefinedClass = bundle.get("pre_defined_class") as ChatClassModel?
                }
            }
            return ClassSelectionFragmentArgs(preDefinedClass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassSelectionFragmentArgs {
            var preDefinedClass: ChatClassModel? = null
            // Uses the same key and missing-key rule as fromBundle, but the value is taken
            // straight from the handle.
            if (savedStateHandle.contains("pre_defined_class")) {
                if (!Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)
                ) {
                    throw UnsupportedOperationException(ChatClassModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    preDefinedClass = savedStateHandle.get<ChatClassModel?>("pre_defined_class")
                }
            }
            return ClassSelectionFragmentArgs(preDefinedClass)
        }
    }
}
