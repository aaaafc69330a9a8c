/*
 * Declares a one-method conversion from a response of type T into a result of type R.
 */
package com.gartalia.nit.framework.network.socket

interface Mapper<T, R> {
    fun map(response: T): R
}
