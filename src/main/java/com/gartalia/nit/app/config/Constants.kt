/*
 * Holds fixed values shared across the app: length and size limits, date patterns, validation
 * regexes, push payload key names, role names and allowed upload extensions. The arrayListOf
 * values are mutable ArrayLists behind a val, so anything that adds to or removes from them
 * changes what every other reader sees.
 */
package com.gartalia.nit.app.config

object Constants {
    const val MAX_NAME_LEN = 64
    const val MARK_REPORT_FILE_NAME = "Журнал оцінок.pdf"
    /**
     * School class numbers kept as strings, eleven entries from "1" to "11".
     */
    val LIST_OF_AVAILABLE_CLASSES = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
    /**
     * All 33 letters of the Ukrainian alphabet in alphabetical order, lowercase.
     */
    val LIST_OF_CLASS_LETTERS = arrayListOf("а", "б", "в", "г", "ґ", "д", "е", "є", "ж", "з", "и", "і", "ї", "й", "к", "л", "м", "н", "о", "п", "р", "с", "т", "у", "ф", "х", "ц", "ч", "ш", "щ", "ь", "ю", "я")

    val LIST_OF_SOCIAL_GROUPS = arrayListOf("Дитина-сирота", "Дитина, позбавлена батьківського піклування", "Дитина, яка перебуває у складних життєвих обставинах", "Дитина, розлучена зі сім'єю", "Безпритульна дитина", "Дитина з інвалідністю", "Дитина-біженець", "Дитина, яка потребує додаткового захисту", "Дитина, яка потребує тимчасового захисту", "Неповна сім'я", "Багатодітна сім'я", "Прийомна сім'я", "Діти з числа внутрішньо переміщених осіб", "Дитина з особливими освітніми потребами")

    const val LESSON_UKRAINIAN_LANGUAGE_NAME = "Українська мова"
    const val LESSON_PHYSICAL_CULTURE_NAME = "Фізична культура"
    const val END_MARGIN_VALUE = 210
    const val START_MARGIN_VALUE = 0
    /**
     * Patterns use SimpleDateFormat-style letters, with day and month always padded to two digits;
     * MMMM gives the full month name in the formatter's locale.
     */
    const val APP_DATE_FORMAT = "dd.MM.yyyy"
    const val SHORT_DATE_FORMAT = "dd.MM"
    const val DATE_FORMAT_TEXT_MONTH = "dd MMMM"
    const val TIME_FORMAT = "HH:mm"

    const val DURATION_OF_ANIMATION = 400L
    const val DOWNLOAD_BATCH_SIZE = 50
    const val MAXIMUM_AMOUNT_OF_GROUPS = 5
    const val PHONE_COUNTRY_CODE = "+38"
    const val URL_CHECK_REGEX =
        "^(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,})\$"
    /**
     * Each word is a capital Cyrillic letter followed by lowercase letters, hyphens, apostrophes,
     * quotes or dots, with an optional space, '|' or '-' between words. The final [^\s] takes one
     * more character, so "Київ" matches as "Киї" plus "в". There is no end anchor.
     */
    const val SETTLEMENT_CHECK_REGEX =
        "^(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\".]+[ |-]?)+)[^\\s]"
    /**
     * The first run of letters, digits, hyphens and quotes is followed by single characters, each
     * optionally preceded by '-', ’, ‘, '.' or '/', or by a doubled quote mark or a space. For
     * example, "12/А" matches as "12" then "/А".
     */
    const val NUMBER_OF_BUILDING_CHECK_REGEX =
        "^[А-яїЇіІєЄҐґ0-9\\-'\\\"]{1,}(-?’?‘?\\.?/?[А-яїЇіІєЄҐґ0-9\\-'\\\"]|’’[А-яїЇіІєЄҐґ0-9\\-'\\\"]|‘‘[А-яїЇіІєЄҐґ0-9\\-'\\\"]| [А-яїЇіІєЄҐґ0-9\\-'\\\"]){0,}"
    /**
     * The character class [ |-|.] also admits '-', not only the space, '|' and '.' listed below.
     * The closing [^ ][^\s] requires at least two more characters after the repeated words.
     */
    const val STREET_CHECK_REGEX =
        "^" +
                //Capital letter or digit, then lowercase letters, digits and symbols
                "(([А-ЯЇІЄҐ]|[1-9])[а-яїієґ0-9\\-'\\\"\\/]*" +
                //Next symbol is not Capital letter
                "(?![А-Я])" +
                //Zero or one separator: space, '|' or '.'
                "[ |-|.]{0,1})+" +
                "[^ ]" +
                "[^\\s]"

    const val EMAIL_CHECK_REGEX =
        "^[\\._A-Za-z0-9-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z\u200c]{1,})$"
    /**
     * Same word pattern as the settlement check but with no anchors, no trailing character and no
     * dot inside words.
     */
    const val NAME_CHECK_REGEX =
        "(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\"]+[ |-]?)+)"
    /**
     * Both values end with "id=", so the package name must be appended to them.
     */
    const val PLAY_STORE_LINK = "http://play.google.com/store/apps/details?id="
    const val PLAY_STORE_DIRECT_LINK = "market://details?id="
    const val PUSH_TYPE_KEY = "type"
    const val PUSH_USER_ID_KEY = "userId"
    const val PUSH_CLASS_ID = "classId"
    const val PUSH_MESSAGE_ID = "_id"
    const val PUSH_ROOM_TYPE_KEY = "targetType"
    const val PUSH_ROOM_ID_KEY = "targetId"
    const val PUSH_SCHOOL_ID_KEY = "schoolId"
    const val NUSH_VERBAL_MARK_SYMBOL = "✔"
    const val CHAT_MAX_FILES_COUNT = 7
    const val PERMISSION_STUDENT_ROLE = "student"
    const val PERMISSION_PARENT_ROLE = "parent"
    const val PERMISSION_TEACHER_ROLE = "teacher"
    const val PERMISSION_ADMIN_ROLE = "admin"
    const val LENGTH_OF_UA_PHONE_NUMBER = 10
    const val UA_PHONE_PREFIX = "+38"
    const val CONFIRMATION_TOKEN_KEY = "token"
    const val CONFIRMATION_EMAIL_KEY = "email"
    /**
     * These limits are decimal: 50000000 bytes is 50 MB, not 50 MiB (52428800 bytes).
     */
    const val CHAT_MAX_FILE_SIZE_IN_BYTES = 50000000
    const val HW_MAX_FILE_SIZE_IN_BYTES = 15000000
    const val MAX_MESSAGE_LEN = 5000
    const val PROFILE_PHOTO_SIZE_IN_BYTES = 2000000
    const val MAX_BUILDING_NUMBER_SYMBOLS = 16
    const val MAX_MARK_COMMENT_LEN = 160
    const val MAX_PLACE_OF_LIVING_SYMBOLS = 64
    const val MAX_UNCHECKED_HOMEWORKS_COUNT = 100
    const val MAX_CHAT_NAME_LEN = 160
    const val EMPTY_STRING = ""
    const val PRIVACY_POLICY_LINK =
        "https://web.school-portal.example/privacy-policy"
    const val TERMS_AND_CONDITION_LINK =
        "https://web.school-portal.example/terms-of-use"
    /**
     * The quoted 'Z' is matched as literal text, so the formatter's own time zone decides how the
     * value is read. The chat format below also carries milliseconds.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val CHAT_SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * EEE and MMM give abbreviated day and month names in the formatter's locale.
     */
    const val DATE_FORMAT_WITH_DAY_NAME = "EEE MMM dd yyyy"

    /**
     * Extensions are lowercase and have no leading dot.
     */
    val AVAILABLE_FILE_FORMATS_TO_UPLOAD_TEACHER_REQUEST =
        arrayListOf("jpg", "jpeg", "png", "pdf")
    /**
     * Holds the same 19 extensions as the new-homework list below, only in a different order.
     */
    val AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL = arrayListOf("jpg", "pdf", "doc", "xls",
        "pptx", "xit", "xml", "xlsm", "txt", "docx", "jpeg", "png", "xlsx", "mp3", "mp4", "mov", "avi", "odt", "odf"
    )
    val AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL_FOR_NEW_HOMEWORK =
        arrayListOf("jpg", "pdf", "xls", "xit", "xml",
            "xlsm", "txt", "doc", "docx", "jpeg", "png", "xlsx", "mp3", "mp4", "mov", "avi", "odt", "odf", "pptx"
        )
    val AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL_FOR_INSTRUCTION_RECORD =
        arrayListOf("pdf")
    /**
     * The 19 study-material extensions plus "xlt".
     */
    val AVAILABLE_FILE_FORMATS_TO_UPLOAD_HOMEWORK = arrayListOf("jpg", "pdf", "doc", "xls",
        "pptx", "xit", "xml", "xlsm", "txt", "docx", "jpeg", "png", "xlsx", "mp3", "mp4", "mov", "avi", "odt", "odf", "xlt"
    )

    //Create user form Types
    val CREATE_USER_FORM_TYPE_FORM = "user-form"
    val CREATE_USER_FORM_TYPE_CODE = "user-code"
}
