/*
 * Groups the certificate settings with two per-semester settings typed only as Any.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class NushDecisionRules (
    val certificate: NushCertificate,
    val firstSemesterSettings : Any,
    val secondSemesterSettings: Any
)
