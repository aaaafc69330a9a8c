/*
 * Holds three fixed tables that decide whether each custom mark type is allowed for a given
 * journal day type: one general table and two subject-specific ones. The init block fills all
 * three when the object is built, and afterwards the three getVisibility methods only read them,
 * turning a missing row or cell into false. In each table several day types point at one shared
 * inner map instance, so a put made through one of those keys shows up under every key that shares
 * it.
 */
package com.gartalia.nit.domain.model.school

import java.util.EnumMap

import timber.log.Timber

class AllowedMarksTable {

    /**
     * Outer key is the day type and the inner map says, per mark type, whether it is allowed; both
     * levels are EnumMaps, so lookups go by enum ordinal and iteration follows enum declaration
     * order. The maps stay mutable through this public val.
     */
    val data = EnumMap<JournalDayType, EnumMap<CustomMarkType, Boolean>>(JournalDayType::class.java)

    /**
     * Same shape as data. It differs on DAY, where RELEASED is allowed, and on CUSTOM, which
     * shares the thematic/semester/year row and so allows RELEASED. That shared row also allows
     * NOT_LEARNED, which the general table hides for those day types.
     */
    val physicalCultureData =
        EnumMap<JournalDayType, EnumMap<CustomMarkType, Boolean>>(JournalDayType::class.java)

    /**
     * Same shape as data. It differs only on the CUSTOM_* rows and the THEMATIC/SEMESTER/YEAR
     * rows, where LEARNED is allowed instead of hidden.
     */
    val ukrainianLanguageData =
        EnumMap<JournalDayType, EnumMap<CustomMarkType, Boolean>>(JournalDayType::class.java)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the three fields, or the put methods would write into maps that are not yet
     * created. The three calls fill separate maps, so their order among themselves does not change
     * the result.
     */
    init {
        putGeneralData()
        putPhysicalCultureData()
        putUkrainianLanguageData()
    }

    private fun putGeneralData() {
        // On plain lesson days the general table hides every custom mark.
        data[JournalDayType.DAY] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, false)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
                put(CustomMarkType.NOT_ACCEPTED, false)
            }

        data[JournalDayType.CUSTOM] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, true)
                put(CustomMarkType.RELEASED, false)
                put(CustomMarkType.ACCEPTED, true)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, true)
                put(CustomMarkType.NOT_ACCEPTED, true)
            }

        // One instance serves all four CUSTOM_* day types. Compared with the CUSTOM row above, it
        // allows RELEASED and hides NOT_LEARNED.
        EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, true)
                put(CustomMarkType.RELEASED, true)
                put(CustomMarkType.ACCEPTED, true)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
                put(CustomMarkType.NOT_ACCEPTED, true)
            }.also {
                data[JournalDayType.CUSTOM_YEAR] = it
                data[JournalDayType.CUSTOM_SEMESTER] = it
                data[JournalDayType.CUSTOM_SEMESTER_CHANGER] = it
                data[JournalDayType.CUSTOM_YEAR_CHANGER] = it
            }

        EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, false)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
            }.also {
                // This instance is shared by five day types through putAll over a list of pairs.
                // Its values match the CUSTOM_* row, but it is a separate object, so editing one
                // row does not touch the other.
                EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, true)
                        put(CustomMarkType.RELEASED, true)
                        put(CustomMarkType.ACCEPTED, true)
                        put(CustomMarkType.LEARNED, false)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, true)
                    }.also { map ->
                        data.putAll(
                            listOf(
                                JournalDayType.THEMATIC to map,
                                JournalDayType.SEMESTER to map,
                                JournalDayType.SEMESTER_CHANGER to map,
                                JournalDayType.YEAR to map,
                                JournalDayType.YEAR_CHANGED to map
                            )
                        )
                    }
                }

        // DPA allows only RELEASED, and the same row appears in all three tables.
        data[JournalDayType.DPA] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, true)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
                put(CustomMarkType.NOT_ACCEPTED, false)
            }
    }

    private fun putPhysicalCultureData() {
        EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, false)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
            }.also {
                // Four CUSTOM_* day types share this instance; its values match the general
                // table's CUSTOM_* row.
                EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, true)
                        put(CustomMarkType.RELEASED, true)
                        put(CustomMarkType.ACCEPTED, true)
                        put(CustomMarkType.LEARNED, false)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, true)
                    }.also { map ->
                        physicalCultureData[JournalDayType.CUSTOM_YEAR] = map
                        physicalCultureData[JournalDayType.CUSTOM_SEMESTER] = map
                        physicalCultureData[JournalDayType.CUSTOM_SEMESTER_CHANGER] = map
                        physicalCultureData[JournalDayType.CUSTOM_YEAR_CHANGER] = map
                    }
            }

        // Unlike the general and Ukrainian-language tables, DAY here allows RELEASED.
        physicalCultureData[JournalDayType.DAY] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, true)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
                put(CustomMarkType.NOT_ACCEPTED, false)
            }

        // Six day types share this one instance, CUSTOM included. That is why CUSTOM here allows
        // RELEASED, while in the other two tables it does not.
        EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, true)
                put(CustomMarkType.RELEASED, true)
                put(CustomMarkType.ACCEPTED, true)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, true)
                put(CustomMarkType.NOT_ACCEPTED, true)
            }.also { map ->
                physicalCultureData.putAll(
                    listOf(
                        JournalDayType.CUSTOM to map,
                        JournalDayType.THEMATIC to map,
                        JournalDayType.SEMESTER to map,
                        JournalDayType.SEMESTER_CHANGER to map,
                        JournalDayType.YEAR to map,
                        JournalDayType.YEAR_CHANGED to map
                    )
                )
            }

        physicalCultureData[JournalDayType.DPA] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, true)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
                put(CustomMarkType.NOT_ACCEPTED, false)
            }
    }

    private fun putUkrainianLanguageData() {
        EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
            .apply {
                put(CustomMarkType.NOT_CERTIFIED, false)
                put(CustomMarkType.RELEASED, false)
                put(CustomMarkType.ACCEPTED, false)
                put(CustomMarkType.LEARNED, false)
                put(CustomMarkType.NOT_LEARNED, false)
            }.also {
                // The DAY and CUSTOM rows repeat the general table's values but are separate
                // instances from it.
                ukrainianLanguageData[JournalDayType.DAY] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, false)
                        put(CustomMarkType.RELEASED, false)
                        put(CustomMarkType.ACCEPTED, false)
                        put(CustomMarkType.LEARNED, false)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, false)
                    }

                ukrainianLanguageData[JournalDayType.CUSTOM] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, true)
                        put(CustomMarkType.RELEASED, false)
                        put(CustomMarkType.ACCEPTED, true)
                        put(CustomMarkType.LEARNED, false)
                        put(CustomMarkType.NOT_LEARNED, true)
                        put(CustomMarkType.NOT_ACCEPTED, true)
                    }

                // All four CUSTOM_* day types share this instance. It differs from the general
                // table's row only in allowing LEARNED.
                EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, true)
                        put(CustomMarkType.RELEASED, true)
                        put(CustomMarkType.ACCEPTED, true)
                        put(CustomMarkType.LEARNED, true)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, true)
                    }.also { map ->
                        ukrainianLanguageData[JournalDayType.CUSTOM_YEAR] = map
                        ukrainianLanguageData[JournalDayType.CUSTOM_SEMESTER] = map
                        ukrainianLanguageData[JournalDayType.CUSTOM_SEMESTER_CHANGER] = map
                        ukrainianLanguageData[JournalDayType.CUSTOM_YEAR_CHANGER] = map
                    }

                // It has the same contents as the CUSTOM_* row just above but is a distinct
                // instance, so changing one leaves the other as it is.
                EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, true)
                        put(CustomMarkType.RELEASED, true)
                        put(CustomMarkType.ACCEPTED, true)
                        put(CustomMarkType.LEARNED, true)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, true)
                    }.also { map ->
                        ukrainianLanguageData.putAll(
                            listOf(
                                JournalDayType.THEMATIC to map,
                                JournalDayType.SEMESTER to map,
                                JournalDayType.SEMESTER_CHANGER to map,
                                JournalDayType.YEAR to map,
                                JournalDayType.YEAR_CHANGED to map
                            )
                        )
                    }

                // As in the other two tables, DPA allows only RELEASED.
                ukrainianLanguageData[JournalDayType.DPA] = EnumMap<CustomMarkType, Boolean>(CustomMarkType::class.java)
                    .apply {
                        put(CustomMarkType.NOT_CERTIFIED, false)
                        put(CustomMarkType.RELEASED, true)
                        put(CustomMarkType.ACCEPTED, false)
                        put(CustomMarkType.LEARNED, false)
                        put(CustomMarkType.NOT_LEARNED, false)
                        put(CustomMarkType.NOT_ACCEPTED, false)
                    }
            }
    }

    /**
     * Reads the general table. For example, (CUSTOM, ACCEPTED) gives true, (CUSTOM, RELEASED)
     * gives false, and (SEMESTER, LEARNED) gives false.
     */
    fun getVisibilityForGeneralCase(
        dayType: JournalDayType?,
        markType: CustomMarkType?
    ): Boolean {
        // The log message repeats the same two-level lookup as the return line, so the traced
        // result is the raw cell, which may be null, before the false default is applied. Timber
        // only emits it if a logging tree is planted.
        Timber.d("getVisibilityForGeneralCase, day: $dayType  mark: $markType  res: ${data[dayType]?.get(markType)}")
        // A day type missing from the table (or null), or a mark missing from its row, reads as
        // hidden rather than throwing.
        return data[dayType]?.get(markType) ?: false
    }

    /**
     * Same lookup and false default as the general case, applied to physicalCultureData. For
     * example, (DAY, RELEASED) gives true here, while the general table gives false.
     */
    fun getVisibilityForPhysicalCulture(
        dayType: JournalDayType?,
        markType: CustomMarkType?
    ): Boolean {
        return physicalCultureData[dayType]?.get(markType) ?: false
    }

    /**
     * Same lookup and false default, applied to ukrainianLanguageData. For example, (SEMESTER,
     * LEARNED) gives true here, while the general table gives false.
     */
    fun getVisibilityForUkrainianLanguage(
        dayType: JournalDayType?,
        markType: CustomMarkType?
    ): Boolean {
        return ukrainianLanguageData[dayType]?.get(markType) ?: false
    }
}
