package com.branevan.game.data.bean

import java.io.Serializable

/** A user's account on a social platform, as its sign-in reports it. */
class SocialInfo(
    val unionid: String,
    val name: String,
    val openid: String,
    val gender: String,
    val iconurl: String
) : Serializable
