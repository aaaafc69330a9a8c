/*
 * Carries the course identifier and user name for certificate generation.
 */
package com.gartalia.nit.domain.use_case.courses

data class GenerateCourseCertificateParams(val courseId: String, val userName: String)
