/*
 * Builds and shows a one-button informational AlertDialog.
 */
package com.gartalia.nit.app.utils

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.gartalia.nit.R

object DialogHelper {
    /**
     * Returns null and shows nothing when context is null. onOk runs only on a button press, while
     * onDismissListener runs on any dismissal, including the one after that press.
     */
    fun showInfoPopup(
        context: Context?,
        @StringRes title: Int,
        content: String,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        @StringRes okButtonText: Int = R.string.got_it,
        onOk : (() -> Unit)? = null
    ) : AlertDialog? = context?.let { c ->
        AlertDialog
            .Builder(c)

            .setPositiveButton(okButtonText) { _, _ ->
                onOk?.invoke()
            }
            .setTitle(title)
            .setMessage(content)
            .setOnDismissListener(onDismissListener)
            .create().apply {
                // The dialog is shown before it is returned, so the caller gets a visible dialog.
                show()
            }
    }
}
