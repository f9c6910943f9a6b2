/*
 * Keeps media and folder lists as LiveData, plus two ArrayLists of Media, and offers lookups by id
 * over each. The folder finders scan the current folderList or filteredFolderList value, and the
 * media finders scan mediaItems or filteredMediaItems. Each finder returns the first match, or
 * null for a null id, an unset or empty list, or no match. applySorting starts audio loading on
 * the IO dispatcher and returns without waiting.
 */
package app.media;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvario.screenmirror.model.Media;
import com.lorvario.screenmirror.model.MediaFolder;
import com.lorvario.screenmirror.model.MediaAudio;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaViewModel extends ViewModel {
    public final MutableLiveData mediaList;
    public final MutableLiveData selectedItems;
    public final ArrayList mediaItems;
    public final ArrayList filteredMediaItems;
    public final MutableLiveData folderList;
    public final MutableLiveData filteredFolderList;

    /**
     * The LiveData fields start with no value, so the folder finders return null until a value is
     * set.
     */
    @Inject
    public MediaViewModel() {
        new MutableLiveData();
        mediaList = new MutableLiveData();
        selectedItems = new MutableLiveData();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        DateFormat.getDateInstance();
        folderList = new MutableLiveData();
        filteredFolderList = new MutableLiveData();
        mediaItems = new ArrayList();
        filteredMediaItems = new ArrayList();
    }

    /**
     * Launches on a new CoroutineScope over Dispatchers.IO that is not tied to this ViewModel, so
     * clearing the ViewModel does not cancel the job. It passes the activity, a new empty
     * MediaAudio list and the callback to AudioLoader.
     */
    public static void applySorting(FragmentActivity context, final Function1 callback) {
        context.getSharedPreferences("Sorting", 0);

        ArrayList<MediaAudio> sampleData = new ArrayList<>();

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AudioLoaderKt.AudioLoader(context, sampleData, callback, continuation));
    }

    public final MediaFolder findFolderById(Long idFolder) {
        Object obj;
        if (idFolder == null) return null;

        // Unchecked cast; a value that is not a list of MediaFolder fails with ClassCastException
        // inside the loop.
        List<MediaFolder> folders = (List<MediaFolder>) folderList.getValue();
        Object packageJar;
        if (folders != null && !folders.isEmpty()) {
            folders = (List<MediaFolder>) folderList.getValue();

            packageJar = null;
            if (folders != null) {
                for (Object folder : folders) {
                    Object obj1 = folder;
                    MediaFolder f = (MediaFolder) obj1;
                    long id = f.getIdFolder();

                    // Unboxes idFolder so ids are compared by value, not by Long identity.
                    // Example: id 5 with folder ids [3, 5, 5] returns the second folder.
                    boolean match = (id == idFolder.longValue());

                    if (match) {
                        obj = obj1;
                        return (MediaFolder) obj;
                    }
                }
            }

            obj = packageJar;
        } else {
            obj = null;
        }
        return (MediaFolder) obj;
    }

    /**
     * Same scan as findFolderById, over filteredFolderList.
     */
    public final MediaFolder findFilteredFolderById(Long idFolder) {
        Object obj;
        if (idFolder == null) return null;

        List<MediaFolder> folders = (List<MediaFolder>) filteredFolderList.getValue();
        if (folders != null && !folders.isEmpty()) {
            folders = (List<MediaFolder>) filteredFolderList.getValue();
            if (folders != null) {
                for (Object folder : folders) {
                    Object obj1 = folder;
                    MediaFolder f = (MediaFolder) obj1;
                    long id = f.getIdFolder();

                    boolean match = (id == idFolder.longValue());

                    if (match) {
                        obj = obj1;
                        return (MediaFolder) obj;
                    }
                }
            }

            obj = null;
        } else {
            obj = null;
        }
        return (MediaFolder) obj;
    }

    /**
     * Compares ids as ints after unboxing idItem; with duplicate ids the earliest entry wins.
     */
    public final Media findMediaById(Integer idItem) {
        if (idItem == null) return null;

        if (!mediaItems.isEmpty()) {
            // ArrayList iteration fails with ConcurrentModificationException if mediaItems is
            // changed during the scan.
            for (Object obj1 : mediaItems) {
                int t1 = ((Media) obj1).getId();

                if (t1 == idItem.intValue()) {
                    return (Media) obj1;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as findMediaById, over filteredMediaItems.
     */
    public final Media findFilteredMediaById(Integer idItem) {
        if (idItem == null) return null;

        if (!filteredMediaItems.isEmpty()) {
            for (Object obj1 : filteredMediaItems) {
                int t1 = ((Media) obj1).getId();

                if (t1 == idItem.intValue()) {
                    return (Media) obj1;
                }
            }
        }
        return null;
    }
}
