package com.obraren.game.commongamenew.drama

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obraren.game.commongamenew.drama.bean.DramaBean
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Hosts [fragment] in a shown activity, the way a screen of the app would place it. */
fun <F : Fragment> hostFragment(fragment: F): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    // Idling runs work posted while the fragment was created before the caller inspects it.
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

fun drama(id: Long, title: String, vipVideo: Int = 0) = DramaBean().apply {
    this.id = id
    this.title = title
    this.vipVideo = vipVideo
    // Thirty episodes, so the episode numbers used in tests stay in range.
    total = 30
}
