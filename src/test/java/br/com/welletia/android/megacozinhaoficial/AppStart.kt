/*
 * Drives the app's screens with the same helpers the tests use. show starts an activity from an
 * Intent at 1920 pixels tall, prints its title and rows, and then renders the whole decor view
 * into a bitmap. start chains two show calls with a row click in between, taking the second Intent
 * from the first activity's shadow. views flattens a view tree depth-first, parent before
 * children, and both rowsIn and texts read that flat list.
 */
package br.com.welletia.android.megacozinhaoficial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): Robolectric stands in for the phone. It opens the manifest's
 * launcher activity, prints what the screen shows, draws it to target/, and with -Dtap=<label>
 * taps that row and does the same for the screen that opens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val main = show(launch)
        // Without the property, the run stops after the first screen.
        val label = System.getProperty("tap") ?: return
        // contains compares whole strings, so the label must equal one full text of the row, for
        // example Fotos and not Fot.
        val row = rowsIn(main.window.decorView).firstOrNull { texts(it).contains(label) }
            ?: error("no row labelled $label")
        row.performClick()
        // The shadow records the started Intent without launching it, so the next screen is shown
        // by hand.
        show(Shadows.shadowOf(main).nextStartedActivity ?: error("$label started nothing"))
    }

    private fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The height matches the 1920-pixel bitmap below, so the picture holds exactly what was
        // laid out.
        val activity = start(type, intent, 1920)
        println("== ${type.simpleName}: ${(activity as AppCompatActivity).supportActionBar?.title}")
        val content = activity.findViewById<View>(android.R.id.content)
        val rows = rowsIn(content)
        // A screen without a list, such as a form, is printed as one line of all its texts.
        if (rows.isEmpty()) println("  " + texts(content).joinToString(" | "))
        rows.forEach { println("  " + texts(it).joinToString(" | ")) }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        val png = File("target/${type.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun rowsIn(view: View): List<View> = views(view).filterIsInstance<RecyclerView>().flatMap { rows(it) }

    /** What a user reads in a view: its texts (or hints), and [image] for each picture shown. */
    private fun texts(view: View): List<String> = views(view).mapNotNull {
        when {
            // An empty text falls back to the hint. If the hint is missing or empty too, the view
            // is dropped, so an empty form field prints its hint.
            it is TextView -> it.text.ifEmpty { it.hint ?: "" }.toString().ifEmpty { null }
            it is ImageView && it.drawable != null -> "[image]"
            else -> null
        }
    }
}
