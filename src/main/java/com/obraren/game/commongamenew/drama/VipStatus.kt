package com.obraren.game.commongamenew.drama

/**
 * The user's VIP membership, a purchase the app's server confirms: the user is VIP until the
 * expiry time of the server's last user info ([HomeDataModel.requestUserInfo]).
 */
object VipStatus {
    /**
     * 0 means not VIP, since the current time is always past it.
     */
    private var vipExpireTime = 0L

    /**
     * Compared with the clock on each call, so membership lapses with no further update.
     */
    fun isVip(): Boolean = vipExpireTime > System.currentTimeMillis()

    /** The time left until the membership runs out, 0 for a user who isn't VIP. */
    fun remainingTime(): Long = (vipExpireTime - System.currentTimeMillis()).coerceAtLeast(0L)

    /** Takes the expiry time of the server's user info. */
    fun update(expireTime: Long) {
        vipExpireTime = expireTime
    }
}
