/*
 * Declares an injectable ViewModel with a no-argument constructor that exposes no state.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class InjectedViewModel extends ViewModel {

    @Inject
    public InjectedViewModel() {
        new MutableLiveData();
    }
}
