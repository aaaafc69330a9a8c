package com.gartalia.nit.framework.network.socket

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

import timber.log.Timber

class SocketResponse<T : Any> {
    /**
     * A ReplaySubject: the ack can arrive before the caller subscribes, so every observer gets the
     * value or the error, whenever it subscribes.
     */
    val resultSubject: ReplaySubject<T> = ReplaySubject.create()

    var onSuccess: (T) -> Unit = { value ->
        Timber.d("SocketResponse, onSuccess")
        resultSubject.onNext(value)
    }

    var onError: (exception: Exception) -> Unit = { exception ->
        Timber.d("SocketResponse, onError")
        resultSubject.onError(exception)
    }

    fun observe(): Observable<T> {
        return resultSubject
    }

    fun <Result : Any> map(mapper: (T) -> Result): Observable<Result> {
        return resultSubject.map { value ->
            Timber.d("SocketResponse, map")
            // An exception thrown by the mapper reaches subscribers as onError.
            mapper.invoke(value)
        }
    }
}
