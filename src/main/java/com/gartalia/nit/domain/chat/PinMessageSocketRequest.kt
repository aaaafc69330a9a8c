/*
 * Jackson type token whose target type is Kotlin Unit, not a response model.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference

class PinMessageSocketRequest : TypeReference<Unit>()
