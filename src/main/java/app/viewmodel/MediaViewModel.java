package app.viewmodel;

import androidx.lifecycle.h1_2;

import com.lorvario.screenmirror.model.Media;

import javax.inject.Inject;

public final class MediaViewModel extends h1_2 {
    public Media media;

    @Inject
    public MediaViewModel() {
    }
}
