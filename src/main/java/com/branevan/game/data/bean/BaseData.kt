package com.branevan.game.data.bean

import java.io.Serializable

/** Base of the beans parsed from the app server's replies. */
open class BaseData : Serializable
