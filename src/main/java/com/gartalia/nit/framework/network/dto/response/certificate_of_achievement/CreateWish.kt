/*
 * Carries a user's wish text for a class; type defaults to NushWishType.PARENT_WISH when omitted.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class CreateWish(
    val classId: String,
    val userId: String,
    val wish: String,
    val type: NushWishType = NushWishType.PARENT_WISH
)
