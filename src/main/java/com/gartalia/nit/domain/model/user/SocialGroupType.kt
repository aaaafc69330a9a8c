/*
 * Maps the numeric string codes that Gson reads and writes for a child's social group onto enum
 * constants, each carrying a Ukrainian-language description for showing to users. Gson uses the
 * SerializedName value, not the constant name, so the JSON holds "0", "1" and so on.
 */
package com.gartalia.nit.domain.model.user

import com.google.gson.annotations.SerializedName

/**
 * The description is display text only and plays no part in serialization, so rewording it leaves
 * stored or sent codes unchanged.
 */
enum class SocialGroupType(val description: String) {

    @SerializedName("0")
    ORPHAN("Дитина-сирота, дитина, позбавлена батьківського піклування"),
    @SerializedName("1")
    WITH_DISABILITY("Дитина з інвалідністю (здатна до самообслуговування)"),
    @SerializedName("2")
    LARGE_FAMILY("Дитина з багатодітної сім'ї"),
    @SerializedName("3")
    LOW_INCOME_FAMILY("Дитина з малозабезпеченої сім'ї"),
    @SerializedName("4")
    SUFFERED_NATURAL_DISASTER_ACCIDENT_CATASTROPHE("Дитина, яка постраждала внаслідок стихійного лиха, техногенний аварій, катастроф"),
    @SerializedName("5")
    SUFFERED_CHERNOBYL_DISASTER("Дитина, постраждала внаслідок Чорнобильської катастрофи"),
    @SerializedName("6")
    PARENTS_DIED_ACCIDENTS_AT_WORK_DURING_OFFICIAL_DUTIES("Дитина, батьки якої загинули від нещасних випадків на виробництві або під час виконання службових обов'язків"),
    @SerializedName("7")
    REGISTERED_AT_DISPENSARY("Дитина, яка перебуває на диспансерному обліку"),
    @SerializedName("8")
    HOMELESS_AND_NEGLECTED("Безпритульна та бездоглядна дитина"),
    /**
     * Codes jump from 8 to 10 here, so no constant carries "9". Gson yields null for a code that
     * matches no constant, so callers must handle a null group.
     */
    @SerializedName("10")
    AGRO_INDUSTRIAL_WORKERS("Дитина працівників агропромислового комплексу та соціальної сфери села"),
    @SerializedName("11")
    INTERNALLY_DISPLACED_PERSON("Дитина, зареєстрована як внутрішньо переміщена особа"),
    @SerializedName("12")
    ATO_PARTICIPANT("Дитина учасника АТО (учасника бойових дій)"),
    @SerializedName("13")
    SERVICEMAN_DIED_ATO("Дитина військовослужбовця, який загинув у районі проведення АТО"),
    @SerializedName("14")
    DIED_IN_CIVIL_PROTEST("Дитина загиблого учасника масових акцій громадянського протесту"),
    @SerializedName("15")
    TALENTED("Талановиті та обдаровані діти"),
    @SerializedName("16")
    ADOPTED_FAMILY_TYPE_ORPHANAGE("Рідні діти батьків вихователів, або прийомних батьків, які проживають в одному дитячому будинку сімейного типу або в одній прийомній сім'ї"),
    @SerializedName("17")
    CHILDREN_SERVICES("Діти, взяті на облік службами у справах дітей, як такі, які перебувають у складних життєвих обставинах (СЖО)"),
    @SerializedName("18")
    CHILD_OF_COMBATANT("Дитина учасника бойових дій")
}
