package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal.valueOf uses the double's shortest decimal text, so 1.005 rounds to "1.01".
 */
object MoneyFormatter {
    /** Writes [value] with [digits] decimals, rounding half up: 1.7655 to 2 decimals is "1.77". */
    @JvmStatic
    fun format(value: Double, digits: Int): String =
        BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString()
}
