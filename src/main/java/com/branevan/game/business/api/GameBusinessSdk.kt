package com.branevan.game.business.api

/**
 * The business SDK's switches. Its mode is a setting (the system property `app.business.mode`,
 * "true" to turn it on); it is off otherwise.
 */
object GameBusinessSdk {
    /**
     * Any other value, or an unset property, counts as off.
     */
    @JvmStatic
    fun isModeEnabled(): Boolean = System.getProperty("app.business.mode") == "true"
}
