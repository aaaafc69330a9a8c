package com.gartalia.nit.framework.network.socket

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

class SocketResponse<T> {
    /**
     * A PublishSubject: only observers subscribed before onSuccess or onError get the value, and
     * after onError it is terminated.
     */
    val resultSubject: PublishSubject<T> = PublishSubject.create()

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

    fun <Result> map(mapper: (T) -> Result): Observable<Result> {
        return resultSubject.map { value ->
            Timber.d("SocketResponse, map")
            // An exception thrown by the mapper reaches subscribers as onError.
            mapper.invoke(value)
        }
    }
}
