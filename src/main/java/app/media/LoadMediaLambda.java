/*
 * Runs as a coroutine body that publishes loaded media to a MediaViewModel. It sets mediaList to
 * the stored items list and folderList to a list of the folder map's values. LiveData.setValue
 * must be called on the main thread, so this body has to be launched on a main-thread dispatcher.
 * invoke makes a fresh instance through create and then runs it.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadMediaLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final HashMap folderMap;
    public final MediaViewModel viewModel;

    /**
     * Carries the same view model, list and map into the new instance bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.items;
        HashMap hashMap = this.folderMap;
        return new LoadMediaLambda(this.viewModel, arrayList, hashMap, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMediaLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Passes the list itself, so observers see later changes made to this ArrayList.
        this.viewModel.mediaList.setValue(this.items);
        MutableLiveData liveData = this.viewModel.folderList;
        Collection values = this.folderMap.values();
        // toList copies the values into a new list, so later map edits do not change what was
        // published; the order follows HashMap iteration, not insertion.
        liveData.setValue(CollectionsKt.toList((Iterable) values));
        return Unit.INSTANCE;
    }
    public LoadMediaLambda(MediaViewModel mediaViewModel, ArrayList arrayList, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mediaViewModel;
        this.items = arrayList;
        this.folderMap = hashMap;
    }
}
