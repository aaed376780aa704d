/*
 * Collects links as const values, which Kotlin inlines at each use: a Facebook page, a YouTube
 * channel and videos, a WhatsApp link, and store listings for the two apps.
 */
package br.com.welletia.android.megacozinhaoficial.utils

object Constants {
    /**
     * Facebook page link; its store fallback is urlFacebookStore below.
     */
    const val urlFacebook: String = "https://pt-br.facebook.com/ExamplePage/"

    /**
     * The Facebook app's store listing, opened when no installed app handles the page.
     */
    const val urlFacebookStore: String = "https://play.google.com/store/apps/details?id=com.facebook.katana&hl=pt_BR"

    /**
     * Channel page link, kept apart from the single-video links that follow.
     */
    const val urlYoutube: String = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"

    /**
     * The YouTube app's store listing, opened when no installed app handles a video link.
     */
    const val urlYoutubeStore: String = "https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=pt_BR"

    /**
     * Numbered video links; some carry a t start offset, others start from the beginning.
     */
    const val urlVideo1: String = "https://www.youtube.com/watch?v=EXAMPLE0001"

    const val urlVideo2: String = "https://www.youtube.com/watch?v=EXAMPLE0002"

    /**
     * The t parameter starts playback at the given offset, here 10 seconds in.
     */
    const val urlVideo3: String = "https://www.youtube.com/watch?v=EXAMPLE0003&t=10s"

    const val urlVideo4: String = "https://www.youtube.com/watch?v=EXAMPLE0004&t=43s"

    const val urlVideo5: String = "https://www.youtube.com/watch?v=EXAMPLE0005&t=23s"

    const val urlVideo6: String = "https://www.youtube.com/watch?v=EXAMPLE0006&t=10s"

    const val urlVideo7: String = "https://www.youtube.com/watch?v=EXAMPLE0007"

    const val urlVideo8: String = "https://www.youtube.com/watch?v=EXAMPLE0008"

    const val urlVideoInstituicao: String = "https://www.youtube.com/watch?v=EXAMPLE0009"

    const val urlWhatsApp: String = "https://chat.whatsapp.com/EXAMPLE_INVITE_CODE"
}
