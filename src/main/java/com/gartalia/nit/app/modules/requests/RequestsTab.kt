/*
 * Names the two tabs the requests screen can show, in declaration order.
 */
package com.gartalia.nit.app.modules.requests

enum class RequestsTab { USER, JOURNAL_EDITING }
