package com.branevan.page30_tab2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.branevan.page30_tab2.databinding.Activity2ListInfoLayoutBinding
import com.branevan.relaxbaseui.base.BaseActivity
import com.obraren.game.commongamenew.StringDecoder

class ListInfoActivity: BaseActivity<Activity2ListInfoLayoutBinding>(R.layout.activity2_list_info_layout) {

    private val viewModel by lazy { getActivityScopeViewModel(DataParseModel::class.java) }

    companion object {
        fun start(context: Context, position: Int, classifyType: Int) {
            val intent = Intent(context, ListInfoActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), classifyType)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        val position = intent.getIntExtra(StringDecoder.decode(""), 0)
        val classifyType = intent.getIntExtra(StringDecoder.decode(""), 0)

        binding.pageBack.setOnClickListener {
            finish()
        }

        try {

            val data = viewModel.getListData()[classifyType].list[position]

            binding.title.text = data.name
            Glide.with(this).load(data.url).into(binding.titleImage)


            val sb = StringBuffer()
            sb.append(StringDecoder.decode(""))
            sb.append(data.list[0].value)
            sb.append(StringDecoder.decode(""))
            binding.synopsis.text = sb.toString()

            binding.showText1.text = "${data.list[0].value}${StringDecoder.decode("")}"
            binding.showText2.text = "${data.list[1].value}${StringDecoder.decode("")}"
            binding.showText3.text = "${data.list[2].value}${StringDecoder.decode("")}"
            binding.showText4.text = "${data.list[3].value}${StringDecoder.decode("")}"
            binding.showText5.text = "${data.list[4].value}${StringDecoder.decode("")}"

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
