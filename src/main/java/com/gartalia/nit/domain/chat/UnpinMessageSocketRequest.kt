/*
 * Jackson type token whose target type is Kotlin's Unit, with no response model.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference

class UnpinMessageSocketRequest : TypeReference<Unit>()
