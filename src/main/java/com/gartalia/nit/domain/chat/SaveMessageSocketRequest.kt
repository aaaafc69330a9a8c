/*
 * Jackson type token for one SavedMessageResponse, the same target
 * RemoveMessageFromSavedSocketRequest uses.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse

class SaveMessageSocketRequest : TypeReference<SavedMessageResponse>()
