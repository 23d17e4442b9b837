package com.obraren.game.commongamenew.drama

import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeParam
import com.branevan.game.utils.util.StorageUtil
import com.obraren.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.HomeDataBean
import unnamed.DramaCallback

/**
 * Central singleton holding the mutable state of the short drama (KSTube) feature.
 *
 * Responsibilities include:
 * - Storing the primary and secondary display strategies.
 * - Saving and loading a list of drama IDs in local storage.
 * - Exposing the current drama list and the feature flags.
 * - Creating the [KsTubePage].
 */
object DramaHistoryManager {

    /** Primary display strategy. */
    var primaryStrategy: HomeDataBean.StrategyBean? = null

    /** Secondary display strategy. */
    var secondaryStrategy: HomeDataBean.StrategyBean? = null

    /** `true` when the current user is a new user. */
    var isNewUser: Boolean = false
    private val storageKey = StringDecoder.decode("")

    /** The current short-drama list. */
    var dramas: List<DramaBean> = arrayListOf()

    /** Cached drama IDs. */
    var cachedItems: List<String> = arrayListOf()

    var pageVisible = true

    var pageEnabled = true

    /** The current display source tag. */
    var sourceTag: String = StringDecoder.decode("")

    /**
     * Persist the drama ID list to local storage.
     *
     * Each ID is followed by `-`; the stored order is the reverse of [strings].
     */
    fun saveItems(strings: List<String>) {
        var t = ""
        for (item in strings) {
            t = "$item-$t"
        }
        StorageUtil.getStorage(GameApplication.getContext()).putString(storageKey, t)
    }

    /**
     * Returns the primary strategy for one source tag and the secondary strategy for any other.
     */
    fun selectStrategy(source: String): HomeDataBean.StrategyBean? {
        return if (source == StringDecoder.decode("")) primaryStrategy else secondaryStrategy
    }

    /** Whether unlocking an episode takes a rewarded ad: a new user unlocks without one. */
    fun needsAd(): Boolean = !isNewUser

    /**
     * Creates and configures a [KsTubePage] instance.
     *
     * All [DramaCallback] methods are wired up via the forwarder classes.
     * The page allows 1000 free episodes and unlocks one episode at a time.
     */
    fun createPage(callback: DramaCallback? = null): KsTubePage? {
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + KsAdSDK.sHasInit.get())
        val ksScene = KsScene.Builder(StringDecoder.decode("").toLong()).build()
        val pageParams = KSTubeParam.obtain()
            .setFreeEpisodeCount(1000)
            .setUnlockEpisodeCount(1)
            .setShowTitleBar(true)
            .setDisableUnLockTipDialog(true)
            .setDisableAutoOpenPlayPage(true)
            .setDisableShowTubePanelEntry(false)
        val ksScenePage = KsAdSDK.getLoadManager().loadTubePage(ksScene, pageParams)
        ksScenePage.setPageListener(PageListenerForwarder(callback))
        ksScenePage.setVideoListener(VideoListenerForwarder(callback))
        ksScenePage.setPageInteractListener(InteractListenerForwarder(callback))
        return ksScenePage
    }

    /**
     * Load the drama ID list from local storage.
     *
     * @return the saved drama IDs, without empty entries.
     */
    fun loadItems(): MutableList<String> {
        val data =
            StorageUtil.getStorage(GameApplication.getContext()).getString(
                storageKey,
                ""
            )
         val result: MutableList<String> = arrayListOf()
        data?.split(StringDecoder.decode(""))?.let { result.addAll(it) }
        result.remove("")
        return result
    }
}
