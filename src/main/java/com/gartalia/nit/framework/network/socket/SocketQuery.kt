/*
 * Builds a query object for socket requests: the Builder accumulates limit, skip, sort order and
 * per-property filters, build() wraps them, and toJson() renders them as a JSON string whose
 * $-prefixed control keys sit beside the plain property keys.
 */
package com.gartalia.nit.framework.network.socket

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

class SocketQuery private constructor(
    @SerializedName("\$limit")
    val limit: Int?,
    @SerializedName("\$skip")
    val skip: Int?,
    @SerializedName("\$sort")
    val sorts: ArrayList<Sort>,
    val propertyQueries: HashMap<String, Any>
) {
    enum class SocketQuerySort(val sortValue: Int) {
        ASC(1), DESC(-1), SAME(0)
    }

    data class Sort(val property: String, val sort: Int)

    /**
     * JSONObject.put drops a null limit or skip, and $sort appears only if a sort was added; e.g.
     * limit 10 with sortBy("name", DESC) gives {"$limit":10,"$sort":{"name":-1}}.
     */
    fun toJson() : String {
        val sortObj = JSONObject()
        for(sort in sorts) {
            sortObj.put(sort.property, sort.sort)
        }

        val queryObj = JSONObject()
        queryObj.put("\$limit", limit)
        queryObj.put("\$skip", skip)
        if(sorts.isNotEmpty()) {
            queryObj.put("\$sort", sortObj)
        }

        /**
         * These are written last, so a property key such as $limit overrides the value set above.
         */
        propertyQueries.forEach { (key, value) ->
            queryObj.put(key, value)
        }

        return queryObj.toString()
    }

    class Builder {
        private var limit: Int? = null
        private var skip: Int? = null
        private var sorts: ArrayList<Sort> = ArrayList()
        private var propertyQueries: HashMap<String, Any> = HashMap()

        public val gson = Gson()

        fun limit(newLimit : Int?) : Builder{
            limit = newLimit
            return this
        }

        fun skip(newSkip : Int?) : Builder{
            skip = newSkip
            return this
        }

        fun sortBy(property : String, sortDirection : SocketQuerySort) : Builder{
            sorts.add(Sort(property, sortDirection.sortValue))
            return this
        }

        fun propertyQuery(property : String, value : Any) : Builder{
            propertyQueries[property] = value
            return this
        }

        fun objectQuery(property: String, value: Any) : Builder {
            // The value is serialized with Gson and reparsed so it nests as a JSON object, so it
            // must serialize to an object, not an array or primitive.
            propertyQueries[property] = JSONObject(gson.toJson(value))
            return this
        }

        fun build() : SocketQuery{
            // The query gets the builder's own collections, so later builder calls also change it.
            return SocketQuery(limit, skip, sorts, propertyQueries)
        }
    }
}
