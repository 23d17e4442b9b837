package unnamed

import com.branevan.game.utils.util.StorageUtil
import com.obraren.game.commongamenew.GameApplication

/** Which one-time dialogs are still to be shown, kept in the app's storage. */
object DialogConfig {
    /**
     * Key in the app's storage; renaming it shows the dialog again to every user.
     */
    private const val KEY_SHOW_NEW_USER_DIALOG = "show_new_user_dialog"

    /** True until [setShowNewUserDialog] turns it off. */
    @JvmStatic
    fun isShowNewUserDialog(): Boolean =
        StorageUtil.getStorage(GameApplication.getContext()).getString(KEY_SHOW_NEW_USER_DIALOG, "true") == "true"

    /**
     * Stored as the Boolean's string form, which the read compares with "true".
     */
    @JvmStatic
    fun setShowNewUserDialog(show: Boolean) =
        StorageUtil.getStorage(GameApplication.getContext()).putString(KEY_SHOW_NEW_USER_DIALOG, show.toString())
}
