package com.branevan.page30_tab1

import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.game.utils.util.StorageUtil
import com.branevan.page30_tab1.databinding.Fragment1TabBinding
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TabFragment : BaseFragment<Fragment1TabBinding>(R.layout.fragment_1_tab) {
    var dayAdapter: DateDayAdapter? = null
    private var tDay = 0
    private var tMonth = 0
    private var tYear = 0
    var mYear = 2023
    var mMonth: Int = 1
    var mDay: Int = 1
    private val weekList: MutableList<String> = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    @JvmField
    val dayList: MutableList<DayData> = ArrayList()
    // 每条记录为 "年-月-日-数值"
    private val recordList: MutableList<String> =
        ArrayList()

    private fun getMonthDay(year: Int, Month: Int): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year) // 年
        cal.set(Calendar.MONTH, Month - 1) // 月，因为Calendar里的月是从0开始，所以要-1
        cal.set(Calendar.DAY_OF_MONTH, 1) // 日，设为一号
        cal.roll(Calendar.DATE, -1) // 在本月内回滚一天，变成本月的最后一天
        return cal[Calendar.DATE] // 获得本月的天数
    }

    fun getTodayRecord(year: Int, month: Int, day: Int): String {
        for (s in recordList) {
            val result: List<String> = s.split(StringDecoder.decode(""))
            if (result[0].toInt() == year && result[1].toInt() == month
                && result[2].toInt() == day
            ) {
                return result[3]
            }
        }
        return StringDecoder.decode("")
    }

    private fun initNowDate() {
        val date = Date()
        val time: String = SimpleDateFormat(StringDecoder.decode("")).format(date)
        val result: List<String> = time.split(StringDecoder.decode(""))
        mYear = result[0].toInt()
        mMonth = result[1].toInt()
        mDay = result[2].toInt()
        tYear = mYear
        tMonth = mMonth
        tDay = mDay
        val recordData: String? = StorageUtil.getStorage(requireContext())
            .getString(StringDecoder.decode(""), "")
        binding.showText.text = StringDecoder.decode("")
        if (recordData != null && recordData.length != 0 && recordList.size == 0) {
            recordList.addAll(
                Gson().fromJson<Any>(
                    recordData,
                    object : TypeToken<List<String>>() {}.type
                ) as MutableList<String>
            )
            binding.showText.text = StringDecoder.decode("") + getTodayRecord(mYear, mMonth, mDay)
                .toString() + StringDecoder.decode("")
        }
        dayAdapter?.selectPosition = mDay
        updateCalendarLayout()
    }

    private fun updateCalendarLayout() {
        dayList.clear()
        binding.showDate.text = mYear.toString() + "" + mMonth + ""
        val dayMax: Int = getMonthDay(mYear, mMonth)
        val cal = Calendar.getInstance()
        cal[mYear, mMonth - 1] = 1
        var dayWeek = cal[Calendar.DAY_OF_WEEK] - 1
        if (dayWeek == 0) {
            dayWeek = 6
        } else {
            dayWeek -= 1
        }
        var i = 0
        while (i < dayWeek) {
            val dayData = DayData(0, false)
            dayList.add(dayData)
            i++
        }
        val start = 1
        for (day in start until dayMax + 1) {
            val record = getTodayRecord(mYear, mMonth, day)
            val dayData = DayData(day, record != StringDecoder.decode(""))
            dayList.add(dayData)
        }
        dayAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initNowDate()
    }

    override fun initView() {
        try {
            binding.weekList.layoutManager = GridLayoutManager(requireContext(), 7)
            val adapter = DateWeekAdapter(weekList)
            binding.weekList.adapter = adapter
            binding.dayList.layoutManager = GridLayoutManager(requireContext(), 7)
            dayAdapter = DateDayAdapter(dayList)
            binding.dayList.adapter = dayAdapter
            dayAdapter?.setOnItemClickListener { adapter, view, position ->
                //日历上，不显示的日子直接退出，不响应点击事件
                if (dayList[position].dayNum == 0) {
                    return@setOnItemClickListener
                }
                mDay = dayList[position].dayNum
                binding.showText.text = StringDecoder.decode("") + getTodayRecord(mYear, mMonth, mDay)
                    .toString() + StringDecoder.decode("")
                dayAdapter?.selectPosition = mDay
                dayAdapter?.notifyDataSetChanged()
            }
            binding.lastMonthBtn.setOnClickListener {
                mMonth--
                if (mMonth < 1) {
                    mYear--
                    mMonth = 12
                }
                if (mYear == tYear && mMonth == tMonth) {
                    mDay = tDay
                    dayAdapter?.selectPosition = tDay
                    binding.showText.text = StringDecoder.decode("") + getTodayRecord(
                        tYear,
                        tMonth,
                        tDay
                    )
                        .toString() + StringDecoder.decode("")
                } else {
                    dayAdapter?.selectPosition = 0
                }
                updateCalendarLayout()
            }
            binding.nextMonthBtn.setOnClickListener {
                mMonth++
                if (mMonth > 12) {
                    mYear++
                    mMonth = 1
                }
                if (mYear == tYear && mMonth == tMonth) {
                    mDay = tDay
                    dayAdapter?.selectPosition = tDay
                    binding.showText.text = StringDecoder.decode("") + getTodayRecord(
                        tYear,
                        tMonth,
                        tDay
                    )
                        .toString() + StringDecoder.decode("")
                } else {
                    dayAdapter?.selectPosition = 0
                }
                updateCalendarLayout()
            }
            binding.recordBtn.setOnClickListener {
                if (dayAdapter != null && dayAdapter!!.selectPosition == 0) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    val dialog = HotRecordDialog(requireContext(),
                        object : HotRecordDialog.InputListener {
                            override fun inputNum(num: Int) {
                                if (num != 0) {
                                    val oldNum = getTodayRecord(mYear, mMonth, mDay).toInt()
                                    val record = "" + mYear + "-" + mMonth + "-" + mDay + "-" + (
                                        oldNum + num
                                        )
                                    binding.showText.text =
                                        StringDecoder.decode("") + (oldNum + num) + StringDecoder.decode(
                                            ""
                                        )
                                    dayList.first { it.dayNum == mDay }.isRecord =
                                        true
                                    dayAdapter?.notifyDataSetChanged()
                                    setHotRecord(record)
                                    KeyboardUtils.hideSoftInput(requireActivity())
                                }
                            }
                        })
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHotRecord(data: String) {
        val dataArray: List<String> = data.split(StringDecoder.decode(""))
        val recordSize: Int = recordList.size
        if (recordSize > 0) {
            for (i in 0 until recordSize) {
                val recordArray: List<String> = recordList[i].split(StringDecoder.decode(""))
                val dY: Int = dataArray[0].toInt()
                val rY: Int = recordArray[0].toInt()
                val dM: Int = dataArray[1].toInt()
                val rM: Int = recordArray[1].toInt()
                val dD: Int = dataArray[2].toInt()
                val rD: Int = recordArray[2].toInt()
                if (dY == rY && dM == rM && dD == rD) {
                    recordList.removeAt(i)
                    break
                }
            }
        }
        recordList.add(data)
        val newRecord: String = Gson().toJson(recordList)
        StorageUtil.getStorage(requireContext())
            .putString(StringDecoder.decode(""), newRecord)
    }
}
