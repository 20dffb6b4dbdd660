package com.telvilix.shop.legacy.utilities.widget.tooltip

/**
 * Which touches close a tooltip: inside it, outside it; consume keeps the touch from the views
 * underneath.
 */
class ClosePolicy private constructor(val inside: Boolean, val outside: Boolean, val consume: Boolean) {

    class Builder {
        private var inside = false
        private var outside = false
        private var consume = false

        fun inside(value: Boolean) = apply { inside = value }

        fun outside(value: Boolean) = apply { outside = value }

        fun consume(value: Boolean) = apply { consume = value }

        fun build() = ClosePolicy(inside, outside, consume)
    }
}
