/*
 * An Android ViewModel holding one mutable Media reference, built by an injectable no-argument
 * constructor.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorvario.screenmirror.model.Media;

import javax.inject.Inject;

public final class MediaViewModel extends ViewModel {
    public Media media;

    @Inject
    public MediaViewModel() {
    }
}
