/*
 * Groups a certificate's id and name with mutable lists of subjects, domains and
 * general-characteristic learning outcomes.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class NushCertificate(
    val id: String,
    val name: String,
    val subjects: ArrayList<NushSubject>,
    val domains: ArrayList<NushDomain>,
    val generalCharacteristics: ArrayList<LearningOutcome>
)
