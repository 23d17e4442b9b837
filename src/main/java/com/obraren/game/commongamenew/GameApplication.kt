/*
 * Application subclass that stores itself in a companion property on creation and initializes a
 * utility library; getContext throws if it is called before onCreate has run.
 */
package com.obraren.game.commongamenew

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

class GameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        Utils.init(this)
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
