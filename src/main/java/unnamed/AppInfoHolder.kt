package unnamed

import com.obraren.game.commongamenew.GameApplication

/**
 * What the app tells its pages about itself: its version name and whether the "mine" page shows
 * its extra layout. Until told otherwise it holds the installed package's version name and no
 * extra layout.
 */
object AppInfoHolder {
    private var appInfo: AppInfo? = null

    @JvmStatic
    fun getAppInfo(): AppInfo? {
        // Built on the first read from the installed package's version name.
        if (appInfo == null) {
            val context = GameApplication.getContext()
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            appInfo = AppInfo(versionName, false)
        }
        return appInfo
    }

    @JvmStatic
    fun setAppInfo(info: AppInfo?) {
        // Passing null makes the next getAppInfo rebuild the default from the package, with no
        // extra layout.
        appInfo = info
    }

    class AppInfo(val versionName: String?, private val showExtLayout: Boolean) {
        fun isShowExtLayout(): Boolean = showExtLayout
    }
}
