/*
 * Enum with three constants, TWO, THREE and FOUR, in that order.
 */
package com.gartalia.nit.app.ui.selectors

enum class AmountOfVisibleFields { TWO, THREE, FOUR }
