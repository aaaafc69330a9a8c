/*
 * Parses an error JSON with Gson into general and per-field messages and reduces it to a single
 * text.
 */
package com.gartalia.nit.framework.network.base

import com.google.gson.Gson

import timber.log.Timber

class ErrorData(
    private val general: ArrayList<String>,
    private val fields: HashMap<String, ArrayList<String>>
) {
    companion object {
        fun fromJSON(json: String): ErrorData {
            val data = Gson().fromJson(json, ErrorData::class.java)
            Timber.d("ErrorData: $data")
            return data
        }

    }

    fun getErrorText(): String {
        // Prefers the first general message; otherwise it joins every field message, each followed
        // by a newline, so a name field with the message required gives "required" plus a line
        // break.
        return general.firstOrNull() ?: StringBuilder().also { sb ->
            fields.forEach {
                it.value.forEach {
                    sb.append(it)
                    sb.appendLine()
                }
            }
        }.toString()
    }
}
