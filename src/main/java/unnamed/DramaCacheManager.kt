package unnamed

import com.google.gson.Gson
import com.obraren.game.commongamenew.drama.DramaHistoryManager
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem
import com.obraren.game.commongamenew.drama.data.HomeDataBean
import com.obraren.game.commongamenew.drama.requestServerData

/** The dramas of each category by the category's name, in the categories' order, and the watch records. */
object DramaCacheManager {
    /**
     * A linked map keeps the categories in the server's order, and the tab names follow that
     * order.
     */
    private val dramaCategoryMap = linkedMapOf<String, List<DramaBean>>()

    @JvmStatic
    fun getDramaCategoryMap(): MutableMap<String, List<DramaBean>> = dramaCategoryMap

    @JvmStatic
    fun getWatchRecordList(): List<DramaRecordItem> = DramaDataManager.getRecordList()

    /**
     * Asks the app's server for the home data: the drama categories with their dramas replace the
     * cached ones and the new-user flag is kept; [onLoaded] runs once the reply arrived, blank or not.
     */
    @JvmStatic
    fun requestHomeData(onLoaded: () -> Unit) {
        // A null reply, or one without data, keeps the cached categories and the new-user flag.
        requestServerData("/drama/home") { response ->
            response?.let { Gson().fromJson(it, HomeDataBean::class.java)?.data }?.let { data ->
                dramaCategoryMap.clear()
                // A category without videos still gets an entry, with an empty list. With equal
                // names, the last one wins.
                data.videoConfigList?.forEach { dramaCategoryMap[it.name] = it.videoList ?: emptyList() }
                DramaHistoryManager.isNewUser = data.newUser
            }
            onLoaded()
        }
    }
}
