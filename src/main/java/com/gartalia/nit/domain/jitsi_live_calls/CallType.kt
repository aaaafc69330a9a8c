/*
 * Lists the two kinds of live call a conference can be opened as.
 */
package com.gartalia.nit.domain.jitsi_live_calls

enum class CallType {
    AUDIO,
    VIDEO
}
