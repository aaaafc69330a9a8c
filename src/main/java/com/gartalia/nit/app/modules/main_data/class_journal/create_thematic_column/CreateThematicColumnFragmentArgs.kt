/*
 * Carries the three inputs of the create-thematic-column screen (the column request, its position
 * and an edit flag) and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "thematicColumn", "isEdit" and "columnPosition". toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. The reader must use the same key strings as
 * the writer. For example, args(request, 3) written by toBundle and read by fromBundle gives back
 * request, position 3 and isEdit false.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.create_thematic_column

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import java.io.Serializable

/**
 * isEdit is the only optional argument; readers fall back to false when its key is absent, while a
 * missing thematicColumn or columnPosition throws IllegalArgumentException.
 */
data class CreateThematicColumnFragmentArgs(
    val thematicColumn: CreateThematicJournalColumnRequest,
    val columnPosition: Int,
    val isEdit: Boolean = false
) : NavArgs {
    /**
     * The checks are made on the class at runtime, so only the branch that matches how
     * CreateThematicJournalColumnRequest is declared ever runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
            result.putParcelable("thematicColumn", this.thematicColumn as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
            result.putSerializable("thematicColumn", this.thematicColumn as Serializable)
        } else {
            // Reached only when the request type implements neither interface, so nothing is
            // written and no Bundle is returned.
            throw UnsupportedOperationException(CreateThematicJournalColumnRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isEdit is always written, even when false, so a reader never has to use its default for
        // a Bundle made here.
        result.putBoolean("isEdit", this.isEdit)
        result.putInt("columnPosition", this.columnPosition)
        return result
    }

    /**
     * Stores the same keys and value choices as toBundle, but in a SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
            result.set("thematicColumn", this.thematicColumn as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
            result.set("thematicColumn", this.thematicColumn as Serializable)
        } else {
            throw UnsupportedOperationException(CreateThematicJournalColumnRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isEdit", this.isEdit)
        result.set("columnPosition", this.columnPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateThematicColumnFragmentArgs {
            // Android needs this class loader to rebuild a custom Parcelable stored in the Bundle;
            // without it, reading thematicColumn can fail to find the class.
            bundle.classLoader = CreateThematicColumnFragmentArgs::class.java.classLoader
            val __thematicColumn : CreateThematicJournalColumnRequest?
            if (bundle.containsKey("thematicColumn")) {
                if (Parcelable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
                    // The key can exist with a null value, so the result is nullable until the
                    // check below rejects null.
                    __thematicColumn = bundle.get("thematicColumn") as CreateThematicJournalColumnRequest?
                } else {
                    throw UnsupportedOperationException(CreateThematicJournalColumnRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__thematicColumn == null) {
                    throw IllegalArgumentException("Argument \"thematicColumn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"thematicColumn\" is missing and does not have an android:defaultValue")
            }
            val __isEdit : Boolean
            if (bundle.containsKey("isEdit")) {
                // getBoolean returns false for a value of another type, so a wrongly typed entry
                // reads as not-edit rather than failing.
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __columnPosition : Int
            if (bundle.containsKey("columnPosition")) {
                // getInt returns 0 when the stored value is not an Int, so position 0 can mean
                // either the first column or a bad entry.
                __columnPosition = bundle.getInt("columnPosition")
            } else {
                throw IllegalArgumentException("Required argument \"columnPosition\" is missing and does not have an android:defaultValue")
            }
            return CreateThematicColumnFragmentArgs(__thematicColumn, __columnPosition, __isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateThematicColumnFragmentArgs {
            val __thematicColumn : CreateThematicJournalColumnRequest?
            if (savedStateHandle.contains("thematicColumn")) {
                if (Parcelable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns the
                    // object it already holds.
                    __thematicColumn = savedStateHandle.get<CreateThematicJournalColumnRequest?>("thematicColumn")
                } else {
                    throw UnsupportedOperationException(CreateThematicJournalColumnRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__thematicColumn == null) {
                    throw IllegalArgumentException("Argument \"thematicColumn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"thematicColumn\" is missing and does not have an android:defaultValue")
            }
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                // contains is true even when the stored value is null, so a null here is caught
                // and rejected rather than used.
                __isEdit = savedStateHandle["isEdit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                __isEdit = false
            }
            val __columnPosition : Int?
            if (savedStateHandle.contains("columnPosition")) {
                // A present key holding null is an error, not a fallback to a default, because
                // columnPosition has no default value.
                __columnPosition = savedStateHandle["columnPosition"]
                if (__columnPosition == null) {
                    throw IllegalArgumentException("Argument \"columnPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"columnPosition\" is missing and does not have an android:defaultValue")
            }
            return CreateThematicColumnFragmentArgs(__thematicColumn, __columnPosition, __isEdit)
        }
    }
}
