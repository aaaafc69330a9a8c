package com.gartalia.nit.framework.network

/**
 * The one setting that points every host the app names (the API, identity, status, chat REST,
 * chat socket, devices, kit) somewhere else: the Java system property nit.hosts. Its value is
 * either one base for every host ("http://127.0.0.1:8080") or a list of host=base pairs
 * ("https://identity.example=http://127.0.0.1:8081,…"). A URL keeps its path and gets the new
 * scheme, host and port; a host missing from the list, or no setting at all, leaves the URL as
 * it is. The property is read on each call, so it must be set before the URL is built.
 */
object Hosts {

    const val PROPERTY = "nit.hosts"

    fun url(url: String): String {
        val setting = System.getProperty(PROPERTY)?.trim().orEmpty()
        if (setting.isEmpty() || !url.contains("://")) return url
        val origin = url.substringBefore("://") + "://" + url.substringAfter("://").substringBefore('/')
        val base = if (setting.contains('=')) {
            setting.split(',')
                .map { it.split('=', limit = 2) }
                .firstOrNull { it.size == 2 && it[0].trim().trimEnd('/') == origin }
                ?.get(1)?.trim() ?: return url
        } else {
            setting
        }
        return base.trimEnd('/') + url.substring(origin.length)
    }
}
