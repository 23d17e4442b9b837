package com.obraren.game.commongamenew.drama

/** The app's install settings. */
object AppConfig {
    /** The referrer the app was installed from (the system property `app.referrer`), blank when none. */
    fun getReferrer(): String = System.getProperty("app.referrer") ?: ""
}
