/*
 * Builds the flat key/value map that a Kendo-style data source query expects, with nested
 * structure encoded in bracketed keys such as filter[filters][0][field]. Builder methods append
 * field, operator and value entries under a running filter index, sort entries under a separate
 * sort index, and optional nested filters under one outer slot. build checks that the required
 * logic entries were set and merges everything into one HashMap wrapped by KendoQueryFilter.
 * Callers read the result through queryMap.
 */
package com.gartalia.nit.common

class KendoQueryFilter(
    private val filterEntries: HashMap<String, Any>
) {

    /**
     * Returns the builder's map itself, not a copy, so changes made through it affect this filter.
     */
    val queryMap: HashMap<String, Any>
        get() = filterEntries

    enum class KendoFilterLogic(val value: String) {
        AND("and"), OR("or")
    }

    enum class KendoSortDirection(val value: String) {
        ASC("asc"), DSC("desc")
    }

    /**
     * Values are the operator strings written into each filter's operator key; the enum is
     * private, so operators can be chosen only through the Builder methods.
     */
    private enum class KendoFilterOperators(val value: String) {
        EQUALS("eq"), NOT_EQUALS("neq"), IN_AS_OBJECT("inasobject"), CONTAINS("contains"), NEQ("neq"),
        GREATERTHANOREQUAL("gte"), LESSTHANOREQUAL("lte"), IN("in"), IS_NULL("isnull")
    }

    class Builder {

        companion object {
            private const val TOP_NAME = "filter"
            private const val LOGIC = "logic"

            private const val FILTER_NAME = "filters"

            private const val FIELD = "field"
            private const val VALUE = "value"
            private const val OPERATOR = "operator"

            private const val SORT = "sort"
            private const val SORT_DIRECTION = "dir"
        }

        /**
         * Each top-level filter method writes under filtersIndex and then advances it, so filters
         * get slots 0, 1, 2 in call order; sort and inner filters keep their own counters.
         */
        private var filtersIndex = 0
        private var sortIndex = 0
        private var innerFilterIndex = 0

        /**
         * Both logic entries are kept apart from filterFields so build can check them before
         * merging.
         */
        private var logic: Pair<String, String>? = null
        private var innerFilterLogic: Pair<String, String>? = null
        /**
         * Value is Any, so numbers, strings or other objects pass unchanged into the final map.
         */
        private val filterFields = arrayListOf<Pair<String, Any>>()
        private val sortFields = ArrayList<Pair<String, String>>()

        fun logicField(logicValue: KendoFilterLogic): Builder {
            logic = Pair("$TOP_NAME[$LOGIC]", logicValue.value)
            return this
        }

        /**
         * Adds three entries for slot filtersIndex; e.g. a first call equalsFilterField("id", 5)
         * adds filter[filters][0][field]=id, filter[filters][0][operator]=eq and
         * filter[filters][0][value]=5.
         */
        fun equalsFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.EQUALS.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun inFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.IN.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun isNullFilterField(field: String): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.IS_NULL.value
                )
            )
            // The value slot gets the literal string "null" rather than a null, because the map's
            // values are non-null Any.
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", "null"))

            filtersIndex++

            return this
        }

        fun containsFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.CONTAINS.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun notEqualsFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.NOT_EQUALS.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        /**
         * Keys the logic to the current filtersIndex, so it must be called while that index still
         * points at the slot the inner filters use; only the last call is kept.
         */
        fun innerFilterLogicField(logicValue: KendoFilterLogic): Builder {
            innerFilterLogic = Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$LOGIC]", logicValue.value)
            return this
        }

        /**
         * Nests entries one level deeper, e.g. filter[filters][2][filters][0][field] when
         * filtersIndex is 2; only innerFilterIndex advances, and filtersIndex stays put.
         */
        fun innerFilterContainsField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FILTER_NAME][$innerFilterIndex][$FIELD]", field))
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FILTER_NAME][$innerFilterIndex][$OPERATOR]", KendoFilterOperators.CONTAINS.value))
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FILTER_NAME][$innerFilterIndex][$VALUE]", value))

            innerFilterIndex++

            return this
        }

        fun neqFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.NEQ.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun inAsObjEqualsFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.IN_AS_OBJECT.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun greaterThanOrEqualFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.GREATERTHANOREQUAL.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        fun lessThanOrEqualFilterField(field: String, value: Any): Builder {
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$FIELD]", field))
            filterFields.add(
                Pair(
                    "$TOP_NAME[$FILTER_NAME][$filtersIndex][$OPERATOR]",
                    KendoFilterOperators.LESSTHANOREQUAL.value
                )
            )
            filterFields.add(Pair("$TOP_NAME[$FILTER_NAME][$filtersIndex][$VALUE]", value))

            filtersIndex++

            return this
        }

        /**
         * Sort keys sit at the top level, not under filter, e.g. sort[0][field]=name and
         * sort[0][dir]=asc for the first call.
         */
        fun sort(field: String, sortDirection: KendoSortDirection): Builder {
            sortFields.add(Pair("$SORT[$sortIndex][$FIELD]", field))
            sortFields.add(Pair("$SORT[$sortIndex][$SORT_DIRECTION]", sortDirection.value))

            sortIndex++
            return this
        }

        /**
         * Throws RuntimeException when no top logic was set, or when inner filters exist without
         * their logic; a builder with only logicField called yields a one-entry map.
         */
        fun build(): KendoQueryFilter {
            if (logic == null)
                throw RuntimeException("Logic is not set in Kendo Filter")

            if (innerFilterIndex > 0 && innerFilterLogic == null)
                throw RuntimeException("Inner Filter Logic is not set in Kendo Filter")

            val map: HashMap<String, Any> = HashMap()

            // logic cannot be null here because of the check above.
            map[logic!!.first] = logic!!.second

            innerFilterLogic?.let {
                map[it.first] = it.second
            }

            // putAll adds each pair in list order, with sort entries last; on a repeated key the
            // later value wins.
            map.putAll(filterFields)
            map.putAll(sortFields)

            return KendoQueryFilter(map)
        }

    }
}
