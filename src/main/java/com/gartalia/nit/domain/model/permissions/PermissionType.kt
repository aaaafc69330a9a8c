/*
 * Maps each permission string the server uses, such as "read:class", to an enum constant so the
 * rest of the app can check permissions by type rather than by raw text. The mapping runs in one
 * direction only: byName turns a received string into its constant, and functionName holds the
 * exact string each constant stands for.
 */
package com.gartalia.nit.domain.model.permissions

/**
 * Each functionName is distinct, so a given string matches at most one constant.
 */
enum class PermissionType(val functionName: String) {
    GET_ME("get:me"),
    READ_PERMISSION("read:permission"),
    UPDATE_ME("update:me"),
    UPDATE_PASSWORD("update:password"),
    READ_RELATION("read:relation"),
    READ_DASHBOARD("read:dashboard"),
    GET_MY_CLASS("get:class:my"),
    READ_COMMUNICATIONS("read:chat"),
    GET_MARKS_MY("get:mark:my"),
    READ_REQUEST("read:request"),
    GET_SCHEDULE_MY("get:schedule:my"),
    /**
     * The constant name and its string do not share a stem here, so searching the code for
     * "schedule" will not find the string "get:academic-year".
     */
    GET_SCHEDULE("get:academic-year"),
    GET_SCHOOL("get:school"),
    READ_SCHOOL_REQUEST("read:school-request"),
    READ_REPORT("read:report"),
    CREATE_REQUEST("create:request"),
    CREATE_RELATION("create:relation"),
    DELETE_RELATION("delete:relation"),
    READ_CLASS("read:class"),
    DELETE_CLASS("delete:class"),
    CREATE_CLASS("create:class"),
    UPDATE_CLASS("update:class"),
    UPDATE_CLASS_ANY("update:class:any"),
    READ_CLASS_ALL("read:class:all"),
    READ_JOURNAL("read:journal"),
    GET_JOURNAL("get:journal"),
    READ_SCHEDULE("read:schedule"),
    READ_VISITING("read:visiting"),
    READ_BRIEFING_JOURNAL("read:briefing-journal"),
    READ_DECISION_ALL("read:decision:all"),
    GET_DECISION("get:decision"),
    UPDATE_SCHOOL_USER("update:school-user"),
    UPDATE_SCHOOL("update:school"),
    UPDATE_DAY_SCHEDULE("update:day-schedule"),
    UPDATE_TEACHER_REPLACE("update:teacher-replace"),
    CREATE_TRAINING_PLAN_ANY("create:training-plan:any"),
    CREATE_TRAINING_PLAN("create:training-plan"),
    UPDATE_TRAINING_PLAN_ANY("update:training-plan:any"),
    UPDATE_TRAINING_PLAN("update:training-plan"),
    DELETE_TRAINING_PLAN_ANY("delete:training-plan:any"),
    DELETE_TRAINING_PLAN("delete:training-plan"),
    UPDATE_HOMEWORK_IMPLEMENTATION("update:homework-implementation"),
    CHAT_ADMIN("chat:admin"),
    CHAT_CHILD("chat:child"),
    CREATE_SCHOOL_REQUEST("create:school-request"),
    DELETE_DEACTIVATE("delete:deactivate"),
    READ_COURSE("read:course"),
    CREATE_GROUP_ANY("create:group:any"),
    CREATE_GROUP("create:group"),
    UPDATE_GROUP_ANY("update:group:any"),
    UPDATE_GROUP("update:group"),
    DELETE_GROUP_ANY("delete:group:any"),
    DELETE_GROUP("delete:group");

    companion object {
        /**
         * Scans every constant in declaration order and returns the one whose functionName equals
         * findValue exactly, case included. A string that matches no constant, for example
         * "read:unknown", gives null rather than an exception, and callers can drop it.
         */
        fun byName(findValue: String): PermissionType? {
            return values().find { it.functionName == findValue }
        }
    }
}
