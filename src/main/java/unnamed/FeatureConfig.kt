package unnamed

import com.branevan.game.data.net.RequestNetData
import com.google.gson.Gson
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.data.WithdrawListData
import org.json.JSONObject

/** The user's money figures as the app's server last sent them: coins, coins per yuan, withdraw threshold. */
object FeatureConfig {
    private var balance = 0
    /**
     * 10000 coins make one yuan until the server sends a rate.
     */
    private var coinRate = 10000
    private var withdrawThreshold = 0

    @JvmStatic
    fun balance(): Int = balance

    @JvmStatic
    fun coinRate(): Int = coinRate

    @JvmStatic
    fun withdrawThreshold(): Int = withdrawThreshold

    /** Whether the home page opens on the drama tab: the setting `app.drama.first` ("true" to turn it on). */
    @JvmStatic
    fun isDramaFirst(): Boolean = System.getProperty("app.drama.first") == "true"

    /**
     * Asks the server for the user's coins (`point`), the coin rate (`exchangeRate`) and the
     * withdrawals (`list`); the cheapest withdrawal is the threshold. A blank reply keeps the old figures.
     */
    @JvmStatic
    fun requestMoneyData(done: Runnable? = null) {
        RequestNetData.request(JSONObject().put(StringDecoder.decode("MhwL"), "userMoney")) { result ->
            val content = result.optString(StringDecoder.decode("JQEDOA=="), "")
            // A blank reply parses as {}, which has no data object, so every figure stays.
            JSONObject(content.ifBlank { "{}" }).optJSONObject("data")?.let { data ->
                balance = data.optInt("point", balance)
                coinRate = data.optInt("exchangeRate", coinRate)
                // The cheapest withdrawal sets the threshold; an empty or missing list keeps the
                // old one.
                Gson().fromJson(content, WithdrawListData::class.java).data?.list?.minOfOrNull { it.point }
                    ?.let { withdrawThreshold = it }
            }
            // Runs whether or not the reply held data.
            done?.run()
        }
    }
}
