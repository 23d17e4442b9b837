/*
 * Fills an unlock dialog with the current episode number and a decoded money line, each partly
 * enlarged, and wires its two buttons to BaseDialog's negative and positive listeners. Neither
 * click dismisses the dialog here, so closing it is left to whatever those listeners do.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder

import unnamed.DramaProgress

class UnlockDialog(val activity: Activity) : BaseDialog(activity, R.layout.dialog_drama_unlock, false) {
    override fun initView() {
        setDimAmount(0.9f)

        val tvCount = findViewById<TextView>(R.id.tv_count)
        val tvMoney = findViewById<TextView>(R.id.tv_money)


        SpannableString(StringDecoder.decode("otLnpsvQn//9j9ae2t3w39Pv") + DramaProgress.currentEpisode() + "集").apply {
            // The enlarged range starts at the fixed offset 6 and is as long as the episode
            // number's digit count. Episode 12 gives characters 6 and 7, since the end of 8 is
            // exclusive.
            setSpan(RelativeSizeSpan(1.5f), 6, 6 + DramaProgress.currentEpisode().toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvCount?.text = this
        }

        SpannableString(StringDecoder.decode("ouHIqNP0nO/4g/KpB0q2s8SJ3eOU/v8=")).apply {
            // This enlarges characters 4 and 5 of the decoded text. The text must be at least six
            // characters long, or setSpan throws.
            setSpan(RelativeSizeSpan(1.5f), 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvMoney?.text = this
        }

       findViewById<View>(R.id.btn_close)?.setOnClickListener { view ->
           mNegativeListener?.run()
           SensorsDataAutoTrackHelper.trackViewOnClick(view)
       }

       findViewById<View>(R.id.btn_unlock)?.setOnClickListener { view ->
           mPositiveListener?.run()
           SensorsDataAutoTrackHelper.trackViewOnClick(view)
       }

    }
}
