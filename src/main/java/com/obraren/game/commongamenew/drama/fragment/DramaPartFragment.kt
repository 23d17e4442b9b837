package com.obraren.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentDramaPartBinding
import com.obraren.game.commongamenew.drama.adapter.PartListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.PartBean
import com.obraren.game.commongamenew.drama.DramaManager
import com.obraren.game.commongamenew.StringDecoder

class DramaPartFragment(private val classifyPart: String, private val listener: Listener) : BaseFragment<FragmentDramaPartBinding>(R.layout.fragment_drama_part) {
    private val mPartList = arrayListOf<PartBean>()
    private var partAdapter: PartListAdapter? = null
    private var mShowData: DramaBean?= null

    override fun initView() {
        binding.partList.layoutManager = GridLayoutManager(requireContext(), 4)
        partAdapter = PartListAdapter(mPartList)
        binding.partList.adapter = partAdapter
        partAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!mPartList[position].isUnLock && !DramaManager.isAllUnlocked()) {
                listener.onPartSelected(mPartList[position].num, true)
            } else {
                partAdapter?.setPlayingPart(mPartList[position].num)
                partAdapter?.notifyDataSetChanged()
                listener.onPartSelected(mPartList[position].num, false)
            }
        }
    }

    override fun initData() {
        updatePlayData()
    }

    fun updatePlayData() {
        mShowData = listener.getShowData()
        if (mShowData == null) return
        mPartList.clear()

        val classifyTxt = classifyPart.split(StringDecoder.decode(""))
        for (i in classifyTxt[0].toInt()..classifyTxt[1].toInt()) {
            val isUnLock = mShowData!!.unlockSerialList.contains(i)
            val dataItem = PartBean(i, isUnLock)
            mPartList.add(dataItem)
        }
        partAdapter?.setPlayingPart(mShowData!!.currentSerial)
        partAdapter?.notifyDataSetChanged()
    }

    interface Listener {
        fun getShowData(): DramaBean
        fun onPartSelected(part: Int, isShowDialog: Boolean)
    }

}
