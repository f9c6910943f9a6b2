package app.media.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that collects the loaded images. */
class ImageViewModel : ViewModel()
