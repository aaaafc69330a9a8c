/*
 * Describes one socket call: the Builder gathers a request type, path, response type reference and
 * payload, and build() turns the payload into an ordered argument list. getParamString() then puts
 * the path in front, giving the positional arguments of the call, while responseClass carries the
 * type the reply is decoded into.
 */
package com.gartalia.nit.framework.network.socket

import com.fasterxml.jackson.core.type.TypeReference
import com.google.gson.Gson

import org.json.JSONObject

class SocketRequest<ResponseType> private constructor(
    val type: SocketRequestType,
    val path: String,
    var responseClass: TypeReference<ResponseType>,
    private val socketData: ArrayList<Any>
) {
    /**
     * The result runs path, item id if set, each addData element, then the query; e.g. forId("42")
     * plus one query yields [path, "42", {query}].
     */
    fun getParamString(): Array<Any?> {
        val list = ArrayList<Any?>()

        list.add(path)
        list.addAll(socketData)

        return list.toTypedArray()
    }

    override fun toString(): String {
        return "SocketRequest(type=$type, path='$path', socketData=$socketData)"
    }

    class Builder<ResponseType> {
        private var path: String? = null
        private var itemId: String? = null
        private var query: SocketQuery? = null
        private var data: ArrayList<Any> = ArrayList()

        private var selectedType: SocketRequestType? = null
        private var responseClass: TypeReference<ResponseType>? = null

        fun ofType(type: SocketRequestType): Builder<ResponseType> {
            this.selectedType = type
            return this
        }

        fun path(path: String): Builder<ResponseType> {
            this.path = path
            return this
        }

        fun setResponseClass(clazz: TypeReference<ResponseType>): Builder<ResponseType> {
            this.responseClass = clazz
            return this
        }

        /**
         * This replaces any earlier id, which is sent as a plain string ahead of the data objects.
         */
        fun forId(id: String): Builder<ResponseType> {
            this.itemId = id
            return this
        }

        fun addData(data: Any): Builder<ResponseType> {
            this.data.add(data)
            return this
        }

        fun addQuery(query: SocketQuery): Builder<ResponseType> {
            this.query = query
            return this
        }

        /**
         * Checks type, then path, then response class, and throws a RuntimeException for the first
         * one missing; id, data and query stay optional.
         */
        fun build(): SocketRequest<ResponseType> {
            selectedType?.let { requestType ->
                path?.let { requestPath ->
                    responseClass?.let { requestResponseClass ->

                        val gson = Gson()

                        val data = ArrayList<Any>()
                        itemId?.let {
                            data.add(it)
                        }
                        // Each element is serialized with Gson and reparsed, so it must serialize
                        // to a JSON object or the JSONObject constructor throws.
                        data.addAll(this.data.map { elem ->
                            JSONObject(gson.toJson(elem))
                        })

                        // Only the last addQuery call counts, since the builder keeps a single
                        // query, and it always comes after the data.
                        query?.let {
                            data.add(JSONObject(it.toJson()))
                        }

                        return SocketRequest(
                            requestType,
                            requestPath,
                            requestResponseClass,
                            data
                        )
                    }
                    throw RuntimeException("You should specify response class. Call : etResponseClass(clazz:  Class<ResponseType>) method of the builder  !")
                }
                throw RuntimeException("You should specify request path. Call : path(path : String) method of the builder  !")
            }
            throw RuntimeException("You should specify request type!. Call ofType(type: SocketRequestType) method of the builder")
        }
    }
}
