/*
 * Bundles lists of child and parent user-creation requests into one request object.
 */
package com.gartalia.nit.framework.network.dto.request

data class CreateStudentsAsAdminRequest(
    val children: List<CreateUserAsAdminRequest>,
    val parents: List<CreateUserAsAdminRequest>,
)
