package unnamed

import com.obraren.game.commongamenew.drama.DramaHistoryManager

/** The current user. */
object UserManager {
    /** Whether the user is new: the flag the drama feature keeps ([DramaHistoryManager.isNewUser]). */
    @JvmStatic
    fun isNewUser(): Boolean = DramaHistoryManager.isNewUser
}
