/*
 * Yields a drawable id chosen by a random draw from 0 to 4, but every branch maps to
 * R.drawable.splash.
 */
package br.com.welletia.android.megacozinhaoficial

import java.util.Random

class Foods {

    companion object {

        private val RANDOM = Random()

        val randomCheeseDrawable: Int
            get() = when (RANDOM.nextInt(5)) {
                0 -> R.drawable.splash
                1 -> R.drawable.splash
                else -> R.drawable.splash
            }

    }

}
