/*
 * Jackson type token that captures ArrayList<Any>, so data reads as an untyped list.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference

class UnsubscribeFromRoomUpdatesSocketRequest : TypeReference<ArrayList<Any>>()
