package com.gartalia.nit.app.utils

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

/**
 * [MutableLiveData] that queues posted values and delivers them one at a time:
 * the next queued value is posted only after the previous one has been set.
 */
class QueuedMutableLiveData<T> : MutableLiveData<T>() {
    private val queue: LinkedList<T> = LinkedList()

    override fun setValue(value: T) {
        super.setValue(value)
        synchronized(queue, {
            // Removes the value just delivered (the queue head), then posts the next queued one,
            // if any.
            queue.pollFirst()
            queue.peekFirst()?.let { super.postValue(it) }
        })
    }

    override fun postValue(value: T) {
        synchronized(queue, {
            queue.add(value)
            // Only a post into an empty queue goes out immediately; later values wait for setValue
            // to drain the head.
            if (queue.size == 1) {
                super.postValue(value)
            }
        })
    }
}
