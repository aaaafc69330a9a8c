/*
 * Checks the Either result type from its two sides. For each value, either must call only the
 * callback of the side it was built on, and isLeft and isRight must agree with that side.
 */
package com.gartalia.nit.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The result type every use case returns: which branch runs, and what map passes on. */
class EitherTest {

    @Test
    fun eitherRunsOnlyTheBranchOfItsSide() {
        // Both callbacks append to one list, so its contents show which callback ran for each
        // value and in which order.
        val seen = mutableListOf<String>()
        val right: Either<Failure, Int> = 5.toRight()
        val left: Either<Failure, Int> = Failure.ServerError.toLeft()

        right.either({ seen += "left $it" }, { seen += "right $it" })
        left.either({ seen += "left $it" }, { seen += "right $it" })

        // There is one entry per value: the Right value reached only the right callback, and the
        // Left value only the left one.
        assertEquals(listOf("right 5", "left ${Failure.ServerError}"), seen)
        assertTrue(right.isRight)
        assertFalse(right.isLeft)
        assertTrue(left.isLeft)
        assertFalse(left.isRight)
    }

    @Test
    fun mapChangesARightAndPassesALeftOn() {
        val right: Either<Failure, Int> = Either.Right(20)
        val left: Either<Failure, Int> = Either.Left(Failure.InvalidLogin)

        assertEquals(Either.Right("20 marks"), right.map { "$it marks" })
        assertEquals(Either.Left(Failure.InvalidLogin), left.map { "$it marks" })
    }
}
