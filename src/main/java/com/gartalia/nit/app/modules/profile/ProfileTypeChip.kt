/*
 * Chip kinds: FDS and FDG show the adapter's fds view, and NONE hides it.
 */
package com.gartalia.nit.app.modules.profile

enum class ProfileTypeChip {
    FDS,
    FDG,
    NONE
}
