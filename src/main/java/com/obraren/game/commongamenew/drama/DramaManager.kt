package com.obraren.game.commongamenew.drama

/** Episode access across the dramas: a VIP user has every episode unlocked. */
object DramaManager {
    /**
     * True only while VipStatus holds an expiry time still ahead of the clock.
     */
    fun isAllUnlocked(): Boolean = VipStatus.isVip()
}
