package com.obraren.game.commongamenew.drama

/**
 * Where the app's web pages live: the system property `app.web.url`, or a local server (a
 * setting, like the app server's address).
 */
object WebUrlConfig {
    /**
     * The property is read on every call, so a later change is picked up.
     */
    fun getBaseUrl(): String = System.getProperty("app.web.url") ?: "http://localhost:8080/"
}
