package app.di

import com.lanvirix.photo.enhancer.PhotoApp
import e8.a_2
import e8.b_2

object SilentListener : b_2 {
    override fun a(it: a_2) {
        // Reads the field only; the event argument is ignored.
        PhotoApp.defaultCode
    }
}
