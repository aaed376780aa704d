/*
 * Starts each photo screen and, for every created row, reads the resource id that each named
 * ImageView's drawable was loaded from, which gives one inner list per row. Comparing the whole
 * nested list checks the row count, the row order and the image order within each row in a single
 * assertion.
 */
package br.com.welletia.android.megacozinhaoficial

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cardápio, Portifólio, Orçamento and Fotos: a row per photo, each image showing its drawable, in the code's order. */
@RunWith(RobolectricTestRunner::class)
class PhotoListsTest {

    /**
     * createdFromResId is the shadow's record of the resource a drawable came from. A row lacking
     * one of the image ids throws here rather than failing the comparison.
     */
    private fun shown(screen: Class<out Activity>, list: Int, vararg images: Int): List<List<Int>> {
        val activity = start(screen)
        return rows(activity.findViewById<RecyclerView>(list)).map { row ->
            images.map { shadowOf(row.findViewById<ImageView>(it).drawable).createdFromResId }
        }
    }

    @Test
    fun cardapioShowsSixPhotos() {
        // Each expected id is wrapped in a one-element list because these rows hold a single
        // image.
        assertEquals(listOf(R.drawable.cardapio1, R.drawable.cardapio2, R.drawable.cardapio3, R.drawable.cardapio4,
            R.drawable.cardapio5, R.drawable.cardapio6).map { listOf(it) },
            shown(CardapioActivity::class.java, R.id.recycler_cardapios, R.id.img_photo_cell))
    }

    @Test
    fun portifolioShowsTwoRowsOfTwoImages() {
        // Each Portifólio row holds two images, the first cell and then the second.
        assertEquals(listOf(listOf(R.drawable.portifolio1_1, R.drawable.portifolio1_2), listOf(R.drawable.portifolio2_1, R.drawable.portifolio2_2)),
            shown(PortifolioActivity::class.java, R.id.recycler_portifolio, R.id.img_portifolio_cell, R.id.img_portifolio_cell2))
    }

    @Test
    fun orcamentoShowsThreeImages() {
        assertEquals(listOf(R.drawable.orcamento1, R.drawable.orcamento2, R.drawable.orcamento3).map { listOf(it) },
            shown(OrcamentoActivity::class.java, R.id.recycler_orcament, R.id.img_orcament_cell))
    }

    @Test
    fun fotosShowsEighteenPhotosWithFoto1Last() {
        // foto1 comes last: the screen lists foto2 through foto18 before it.
        val fotos = listOf(R.drawable.foto2, R.drawable.foto3, R.drawable.foto4, R.drawable.foto5, R.drawable.foto6,
            R.drawable.foto7, R.drawable.foto8, R.drawable.foto9, R.drawable.foto10, R.drawable.foto11, R.drawable.foto12,
            R.drawable.foto13, R.drawable.foto14, R.drawable.foto15, R.drawable.foto16, R.drawable.foto17,
            R.drawable.foto18, R.drawable.foto1)
        assertEquals(fotos.map { listOf(it) }, shown(FotosActivity::class.java, R.id.recycler_photos, R.id.img_photo_cell))
    }
}
