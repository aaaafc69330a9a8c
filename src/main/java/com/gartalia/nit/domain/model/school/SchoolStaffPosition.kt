/*
 * Maps the numeric staff-position codes used in JSON to enum constants. Each constant also carries
 * a fixed Ukrainian label for showing the position to users.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName

enum class SchoolStaffPosition(val description: String) {
    @SerializedName("0") DIRECTOR("Директор"),
    @SerializedName("1") DEPUTY_DIRECTOR_OF_EDUCATIONAL_WORK("Заступник директора з навчальної роботи"),
    @SerializedName("2") DEPUTY_OF_EDUCATIONAL_PEDAGOGIC_WORK("Заступник з навчально-виховної роботи"),
    @SerializedName("3") DEPUTY_OF_ORIGIN_LANGUAGES("Заступник з іноземних мов"),
    @SerializedName("4") DEPUTY_OF_PRIMARY_CLASSES("Заступник з початкових класів"),
    @SerializedName("5") DEPUTY_OF_PEDAGOGIC_WORK("Заступник виховної роботи"),
    @SerializedName("6") DEPUTY_OF_EDUCATIONAL_WORK("Заступник наукової роботи"),
    @SerializedName("7") TEACHER("Вчитель"),
    @SerializedName("8") PRIMARY_SCHOOL_TEACHER("Вчитель молодших класів"),
    @SerializedName("9") TEACHER_ASSISTANT("Асистент вчителя"),
    @SerializedName("10") PEDAGOGUE_ORGANIZATOR("Педагог-організатор"),
    @SerializedName("11") PRACTICAL_PSYCHOLOGIST("Практичний психолог"),
    @SerializedName("12") SOCIAL_PEDAGOGUE("Соціальний педагог"),
    @SerializedName("13") HEAD_OF_GROUP("Керівник гуртка"),
    @SerializedName("14") MASTER_OF_INDUSTRIAL_TRAINING("Майстер виробничого навчання"),
    @SerializedName("15") EDUCATOR("Вихователь"),
    @SerializedName("16") EDUCATOR_ASSISTANT("Асистент вихователя"),
    @SerializedName("17") HEAD_OF_SPEECH_THERAPY_CENTER("Завідувач логопедичного пункту"),
    @SerializedName("18") SPEECH_THERAPIST_TEACHER("Вчитель-логопед"),
    @SerializedName("19") SPEECH_THERAPIST_TEACHER_ASSISTANT("Асистент вчителя-логопеда"),
    @SerializedName("20") DEFECTOLOGIST_TEACHER("Вчитель-дефектолог"),
    @SerializedName("21") ASSISTANT_OF_DEFECTOLOGIST_TEACHER("Асистент вчителя-дефектолога"),
    @SerializedName("22") MUSIC_DIRECTOR("Музичний керівник"),
    @SerializedName("23") PHYSICAL_EDUCATION_INSTRUCTOR("Інструктор з фізкультури"),
    @SerializedName("24") DEPUTY_DIRECTOR_ECONOMIC_WORK("Заступник директора з господарської роботи"),
    @SerializedName("25") HEAD_OF_LIBRARY("Завідувач бібліотеки"),
    @SerializedName("26") LIBRARIAN("Бібліотекар"),
    @SerializedName("27") LABORATORY_ASSISTANT("Лаборант"),
    @SerializedName("28") SECRETARY("Секретар")
}
