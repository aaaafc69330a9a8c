package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ChatClassResponse

/**
 * This subclass keeps the element type ChatClassResponse, which would otherwise be erased at
 * runtime.
 */
class ClassesForSemesterSocketRequest : TypeReference<List<ChatClassResponse>>()
