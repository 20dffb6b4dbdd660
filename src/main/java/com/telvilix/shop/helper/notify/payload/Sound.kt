package com.telvilix.shop.helper.notify.payload

enum class Sound {
    DEFAULT, // play application's default sound
    BABY_GAME
}
