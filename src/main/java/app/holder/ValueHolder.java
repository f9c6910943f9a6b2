/*
 * Wraps one value whose runtime type is chosen by the int kind, and implements many unrelated
 * interfaces by casting that value to whatever each method needs. The methods form groups:
 * annotation maps, byte reading from an InputStream or ByteBuffer, ContentInfo delegation, loader
 * and fetcher factories, popup hover scheduling, an RPC processor that dispatches to a
 * DiscoveryHandler, and MediaClient callbacks that update each MediaQueueImpl between beginUpdate
 * and endUpdate. The incremental queue callbacks that look up ids share one rule: an item id
 * missing from a queue's itemIdToIndex abandons that queue's update and calls reload instead. A
 * method may only be called on a holder whose kind stored the type that method casts to.
 */
package app.holder;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.h2_2;
import androidx.appcompat.widget.y0_2;
import androidx.core.os.HandlerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;

import app.imagecache.SizedLruCache;
import app.mirror.tasks.ExecuteListener;
import app.mirror.tasks.PreloadTask;
import app.mirror.tasks.Preloader;
import app.mirror.tasks.ProxyLog;
import app.util.DiscoveryHandler;
import app.util.ServiceAddedArgs;
import app.util.ServiceRemovedArgs;
import app.util.Union;

import audio.PlatformAttributesBuilder;

import buffers.ByteBuffers;

import castevents.StateListener;

import castui.ClientUiListener;

import castutil.IdLists;
import castutil.QueueListener;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.ads.d31;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.ads.p41;

import common.Casts;

import content.ContentInfoSource;

import headerreader.ByteReader;
import headerreader.EndOfStreamException;

import imageheader.TypeReader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.ByteConverter;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceIdLoader;
import loader.UnitLoader;
import loader.UriFetcherFactory;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

import codec.FieldHeader;

import protocol.ProtocolException;

import queue.ClientListener;
import queue.MediaClient;
import queue.MediaQueueImpl;
import queue.QueueCallback;

import protocol.Protocol;

import tasks.QueueItem;

import rpc.ApplicationError;
import rpc.Processor;
import service.ServiceException;

import transcode.TranscodeEngine;

import transport.Transport;

/**
 * Holds a single value whose meaning depends on {@code kind}; each interface method casts
 * {@code value} to the type it works on.
 */
public class ValueHolder
        implements h2_2, y0_2, ContentInfoSource, Processor, TypeReader, ByteConverter, LoaderFactory,
        UriFetcherFactory, ByteReader, ExecuteListener, StateListener, d31, QueueListener {

    /**
     * Fixed at construction; the typed constructors set it themselves, and build, size and
     * toString switch on it (19, 5, 3 and 24) to decide how to read value.
     */
    public final int kind;
    /**
     * Public and non-final; every interface method casts it to the type it expects, so calling a
     * method that does not match the stored type fails with ClassCastException.
     */
    public Object value;

    /**
     * Nothing checks that kind and value agree; the caller must pair them.
     */
    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds a QueueItem from the MediaInfo and fixed default arguments; validateMedia later
     * checks its timing fields.
     */
    public ValueHolder(MediaInfo mediaInfo) {
        kind = 27;
        this.value = new QueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
    }

    /**
     * A JSONException from QueueItem's parsing propagates out of the constructor, so no holder is
     * created for bad JSON.
     */
    public ValueHolder(JSONObject serializedMedia) throws JSONException {
        kind = 27;
        this.value = new QueueItem(serializedMedia);
    }

    /**
     * castToSuppLibClass turns the invocation handler into an object typed as
     * WebMessagePortBoundaryInterface, and that object is stored as value.
     */
    public ValueHolder(InvocationHandler invocationHandler) {
        kind = 8;
        this.value = (WebMessagePortBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * The queue and client callbacks below cast value to this MediaClient and iterate its
     * callbacks and listeners as CopyOnWriteArrayLists, whose iterators walk a snapshot taken when
     * the loop starts.
     */
    public ValueHolder(MediaClient client) {
        kind = 29;
        this.value = client;
    }

    public ValueHolder() {
        kind = 18;
        // The cache receives this holder itself, so value and holder refer to each other.
        this.value = new SizedLruCache(this);
    }

    /**
     * Kind 6 gets an attributes builder chosen by SDK level, kind 9 an asynchronous Handler on the
     * main looper, kind 24 keeps a null value (which the annotation methods treat as an empty
     * map), and any other kind gets a node provider bound to this holder.
     */
    public ValueHolder(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 9) {
                if (kind != 24) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        this.value = new ModernNodeProvider(this);
                    } else {
                        this.value = new LegacyNodeProvider(this);
                    }
                }
            } else {
                Looper looper = Looper.getMainLooper();
                Object handler;
                // From API 28 HandlerCompat.createAsync supplies the async handler directly; below
                // that the three-argument Handler constructor is reached by reflection, passing
                // true as the last argument and no callback.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(looper);
                } else {
                    try {
                        Class constructor = Handler.class;
                        handler = constructor
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                                .newInstance(looper, null, Boolean.TRUE);
                    } catch (NoSuchMethodException | IllegalAccessException | InstantiationException reflectiveOperationException) {
                        // When reflection cannot find or call the constructor, a plain Handler on
                        // the same looper is used, so the holder still gets a handler, only
                        // without the async flag.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", reflectiveOperationException);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException invocationTargetException) {
                        // An exception thrown inside the constructor itself is not swallowed:
                        // RuntimeException and Error causes are rethrown unchanged, any other
                        // cause is wrapped in a RuntimeException.
                        Throwable throwable = invocationTargetException.getCause();
                        if (throwable instanceof RuntimeException) {
                            throw (RuntimeException) throwable;
                        }
                        if (throwable instanceof Error) {
                            throw (Error) throwable;
                        }
                        throw new RuntimeException(throwable);
                    }
                }
                this.value = handler;
            }

        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                this.value = new PlatformAttributesBuilder();
            } else {
                this.value = new android.support.v4.media.c_2(10);
            }
        }
    }

    public ValueHolder(TranscodeEngine transcodeEngine) {
        this.kind = 2;
        value = transcodeEngine;
    }

    public ValueHolder(ContentInfo contentInfo) {
        kind = 3;
        // Null is rejected here with NullPointerException, so the ContentInfo delegates and
        // toString case 3 never meet a null value from this constructor.
        Objects.requireNonNull(contentInfo);
        value = (ContentInfo) contentInfo;
    }

    /**
     * Combines two annotation holders; annotations of {@code primary} win over those of
     * {@code secondary}. Returns one of the arguments unchanged when the other has none.
     */
    public static ValueHolder merge(ValueHolder primary, ValueHolder secondary) {
        // A null or empty primary returns secondary as is, which may itself be null; a null or
        // empty secondary returns primary unchanged.
        if (primary != null) {
            HashMap primaryMap = (HashMap) primary.value;
            if (primaryMap != null && !primaryMap.isEmpty()) {
                if (secondary != null) {
                    HashMap secondaryMap = (HashMap) secondary.value;
                    if (secondaryMap != null && !secondaryMap.isEmpty()) {
                        // Trace: primary {A: a1} and secondary {A: a2, B: b} give {A: a1, B: b},
                        // because secondary's entries are put first and primary's overwrite them
                        // by annotation type.
                        HashMap<Class, Annotation> merged = new HashMap<>();
                        for (Annotation annotation : (Collection<Annotation>) secondaryMap.values()) {
                            merged.put(annotation.annotationType(), annotation);
                        }
                        for (Annotation annotation : (Collection<Annotation>) primaryMap.values()) {
                            merged.put(annotation.annotationType(), annotation);
                        }
                        // The result is a new kind 24 holder over a fresh map; neither input map
                        // is modified.
                        primary = new ValueHolder(24, merged);
                    }
                }
                return primary;
            }
        }
        return secondary;
    }

    /**
     * getWrapped, getSource, getClip and getFlags all read value as the ContentInfo stored by the
     * kind 3 constructor.
     */
    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    /**
     * For each callback, every reordered id is looked up in the queue's itemIdToIndex; if all are
     * found, the queue's id list is replaced by itemIds and reindex is run, inside a
     * beginUpdate/endUpdate pair.
     */
    @Override
    public final void onItemsReordered(ArrayList itemIds, ArrayList reorderedItems, int filter) {
        callbacks:
        for (QueueCallback mediaListener : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            mediaListener.getClass();
            ArrayList<Integer> reorderedIndexes = new ArrayList<>();
            MediaQueueImpl mediaQueue = mediaListener.queue;
            if (filter == 0) {
                mediaQueue.itemIds.size();
            } else if (reorderedItems.isEmpty()) {
                mediaQueue.logger.warn("Received a Queue Reordered message with an empty reordered items IDs list.");
            } else if (mediaQueue.itemIdToIndex.get(filter, -1) == -1) {
                mediaQueue.itemIdToIndex.get((Integer) reorderedItems.get(0), -1);
            }

            for (Integer itemId : (ArrayList<Integer>) reorderedItems) {
                int index = mediaQueue.itemIdToIndex.get(itemId, -1);
                // One id with no index makes this queue reload, and the labelled continue moves on
                // to the next callback without touching its id list.
                if (index == -1) {
                    mediaQueue.reload();
                    continue callbacks;
                }
                reorderedIndexes.add(index);
            }

            mediaQueue.beginUpdate();
            mediaQueue.itemIds = itemIds;
            MediaQueueImpl.reindex(mediaQueue);
            // a registered queue listener ends in a NullPointerException here
            Iterator iterator = mediaQueue.listeners.iterator();
            if (iterator.hasNext()) {
                Casts.check(iterator.next());
                throw null;
            }
            mediaQueue.endUpdate();
        }
    }

    /**
     * A null media fails first, then the timing fields: startTime may be NaN but not negative,
     * playbackDuration may be any value except NaN, infinity included, and preloadTime must be a
     * non-negative number. E.g. startTime -1.0 throws, startTime NaN passes.
     */
    public final QueueItem validateMedia() {
        QueueItem newInstance = (QueueItem) value;

        if (newInstance.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }

        if (!Double.isNaN(newInstance.startTime) && newInstance.startTime < 0.0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }

        if (Double.isNaN(newInstance.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }

        if (Double.isNaN(newInstance.preloadTime) || newInstance.preloadTime < 0.0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }

        // On success returns the same instance that was checked.
        return (QueueItem) value;
    }

    /**
     * These three return the fixed defaults null and false for every argument.
     */
    public AccessibilityNodeInfoCompat getOptionalItem(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getOptionalRoute(int i) {
        return null;
    }

    /**
     * hasAnnotation, get, hasOneOf and the default branch of size all treat a null map as empty,
     * the state the kind 24 int constructor leaves behind.
     */
    public final boolean hasAnnotation(Class key) {
        HashMap<Class, Annotation> map = (HashMap<Class, Annotation>) value;
        if (map == null) return false;

        return map.containsKey(key);
    }

    public boolean handleTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final Annotation get(Class key) {
        HashMap<Class, Annotation> annotations = (HashMap<Class, Annotation>) value;
        if (annotations == null) return null;

        return annotations.get(key);
    }

    @Override
    public final Class getDataClass() {
        // Always reports ByteBuffer, the type convert produces from a byte array.
        return java.nio.ByteBuffer.class;
    }

    /**
     * Passes size and System.currentTimeMillis() minus the given long to value's h.d; h below does
     * the same through h.e with two nulls and the string.
     */
    @Override
    public final void c(int size, long duration) {
        ((zzj) value).h.d(size, System.currentTimeMillis() - duration);
    }

    /**
     * Drops every pending callback and message posted to hoverHandler with this token, such as the
     * delayed runnable p schedules for it.
     */
    @Override
    public final void d(MenuBuilder token, MenuItem menuItem) {
        ((MenuPopup) value).hoverHandler.removeCallbacksAndMessages(token);
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) value).getSource();
    }

    /**
     * Kind 19 builds a ResourceIdLoader over the stored Resources; every other kind returns a
     * DelegatingLoader wrapping this holder. The registry argument is not consulted.
     */
    @Override
    public final Loader build(LoaderRegistry multiClassKey) {
        switch (kind) {
            case 19:
                return new ResourceIdLoader((Resources) value, UnitLoader.INSTANCE);
            default:
                return new DelegatingLoader(this);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public final void h(int size, long duration, String str) {
        ((zzj) value).h.e(size, System.currentTimeMillis() - duration, null, null, str);
    }

    /**
     * position 0 appends at the end of the id list; any other position is looked up as an existing
     * item id and the new ids go in at that item's index, shifting it back. Example: ids [5, 7, 9]
     * with 7 mapped to index 1 and position 7 give [5, new ids, 7, 9]. An unknown position reloads
     * the queue instead.
     */
    @Override
    public final void onItemsInserted(int position, int[] itemIds) {
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
            MediaQueueImpl mediaQueueImpl = it.queue;
            int index = position == 0 ? mediaQueueImpl.itemIds.size() : mediaQueueImpl.itemIdToIndex.get(position, -1);
            if (index == -1) {
                mediaQueueImpl.reload();
            } else {
                mediaQueueImpl.beginUpdate();
                mediaQueueImpl.itemIds.addAll(index, IdLists.toList(itemIds));
                MediaQueueImpl.reindex(mediaQueueImpl);
                Iterator listeners = mediaQueueImpl.listeners.iterator();
                if (listeners.hasNext()) {
                    Casts.check(listeners.next());
                    throw null;
                }

                mediaQueueImpl.endUpdate();
            }
        }
    }

    /**
     * Looks up and removes the task under the runningTasks lock; a priority with no map is
     * skipped. Logging happens after the lock is released and only when ProxyLog.enabled is set.
     */
    @Override
    public final void afterExecute(PreloadTask task) {
        int key = task.getPriority();
        synchronized (((Preloader) value).runningTasks) {
            Map map = (Map) ((Preloader) value).runningTasks.get(key);
            if (map != null) {
                map.remove(task.key);
            }
        }
        if (ProxyLog.enabled) {
            Log.d("TAG_PROXY_Preloader", "afterExecute, key: " + task.key);
        }
    }

    /**
     * Reads two bytes big-endian: Java evaluates the left call first, so bytes 0x12 then 0x34 give
     * 0x1234. End of stream on either byte throws EndOfStreamException from getUInt8.
     */
    @Override
    public final int getUInt16() throws IOException {
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * Each updated id loses its cached item before its index is checked, so when an unknown id
     * makes the queue reload, the cache entries removed up to and including it stay removed. Found
     * indexes are sorted ascending, e.g. 4, 1, 3 become [1, 3, 4].
     */
    @Override
    public final void onItemsUpdated(int[] itemIds) {
        callbacks:
        for (QueueCallback listener : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            listener.getClass();
            List<Integer> sortedSortIndexes = new ArrayList<>();
            MediaQueueImpl mediaQueue = listener.queue;

            for (int itemId : itemIds) {
                mediaQueue.itemCache.remove(itemId);
                int sortIndex = mediaQueue.itemIdToIndex.get(itemId, -1);
                if (sortIndex == -1) {
                    mediaQueue.reload();
                    continue callbacks;
                }

                sortedSortIndexes.add(sortIndex);
            }

            Collections.sort(sortedSortIndexes);
            mediaQueue.beginUpdate();
            IdLists.toArray(sortedSortIndexes);
            Iterator iterator = mediaQueue.listeners.iterator();
            if (iterator.hasNext()) {
                Casts.check(iterator.next());
                throw null;
            }

            mediaQueue.endUpdate();
        }
    }

    /**
     * Only iterates the callbacks; getClass throws NullPointerException on a null entry and
     * otherwise has no effect.
     */
    @Override
    public final void onQueueUpdated() {
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
        }
    }

    /**
     * The finally block passes the buffer to ByteBuffers.rewind whether getType returns or throws.
     */
    @Override
    public final ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((ByteBuffer) value);
        } finally {
            ByteBuffers.rewind((ByteBuffer) value);
        }
    }

    /**
     * Every received item is cached before its index is checked, so an unknown id still leaves the
     * items cached so far, itself included, when the queue reloads. Indexes go into a HashSet, so
     * an index reached twice is reported once; the set is then copied and sorted.
     */
    @Override
    public final void onItemsChanged(QueueItem[] mediaItems) {
        callbacks:
        for (QueueCallback listener : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            listener.getClass();
            HashSet<Integer> reorderedCurRenderedIndexes = new HashSet<>();
            MediaQueueImpl curQueue = listener.queue;
            curQueue.changedItemIds.clear();

            for (QueueItem mediaItem : mediaItems) {
                int itemId = mediaItem.itemId;
                curQueue.itemCache.put(itemId, mediaItem);
                int sortIndex = curQueue.itemIdToIndex.get(itemId, -1);
                if (sortIndex == -1) {
                    curQueue.reload();
                    continue callbacks;
                }

                reorderedCurRenderedIndexes.add(sortIndex);
            }

            // Ids still present in changedItemIds are folded in when they still have an index, and
            // the list is cleared afterwards.
            SparseIntArray itemIdToSortIndex = curQueue.itemIdToIndex;
            ArrayList itemIds = curQueue.changedItemIds;
            for (Integer itemId : (ArrayList<Integer>) itemIds) {
                int index = itemIdToSortIndex.get(itemId, -1);
                if (index != -1) {
                    reorderedCurRenderedIndexes.add(index);
                }
            }
            itemIds.clear();

            ArrayList<Integer> reorderedCurItemIndexes = new ArrayList<>(reorderedCurRenderedIndexes);
            Collections.sort(reorderedCurItemIndexes);
            curQueue.beginUpdate();
            IdLists.toArray(reorderedCurItemIndexes);
            Iterator it = curQueue.listeners.iterator();
            if (it.hasNext()) {
                Casts.check(it.next());
                throw null;
            }
            curQueue.endUpdate();
        }
    }

    /**
     * Cancels all pending hover callbacks, finds the first entry whose token is the same object as
     * the given one, and posts a TaskRunnable 200 ms of uptime later carrying the following entry,
     * or null when the match is last. A token not in entries only cancels. The token also tags the
     * post, so d can cancel it.
     */
    @Override
    public final void p(MenuBuilder token, MenuItem item) {
        MenuPopup value2 = (MenuPopup) value;
        Handler handler = value2.hoverHandler;
        handler.removeCallbacksAndMessages(null);

        int index = -1;
        int size = value2.entries.size();
        for (int i = 0; i < size; i++) {
            if (token == ((TrackEntry) value2.entries.get(i)).token) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        TrackEntry nextItem = index + 1 < value2.entries.size() ? (TrackEntry) value2.entries.get(index + 1) : null;
        value2.hoverHandler.postAtTime(new TaskRunnable(this, nextItem, item, token, 0), token, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Creates a fetcher from the stored ContentResolver and the given uri.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 0);
    }

    /**
     * Returns true on the first class found in the map; an empty array or a null map gives false.
     */
    @Override
    public final boolean hasOneOf(Class[] clsArr) {
        HashMap<Class, Annotation> map = (HashMap<Class, Annotation>) value;
        if (map != null) {
            int length = clsArr.length;
            for (int i = 0; i < length; i++) {
                if (map.containsKey(clsArr[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kind 5 reports the size of its own value; every other kind reads value as the annotation
     * map, counting null as 0.
     */
    @Override
    public final int size() {
        switch (kind) {
            case 5:
                return ((androidx.datastore.preferences.protobuf.n_2) value).size();
            default:
                final HashMap<Class, Annotation> annotations = (HashMap<Class, Annotation>) value;
                return annotations == null ? 0 : annotations.size();
        }
    }

    /**
     * Negative counts skip nothing. When InputStream.skip makes no progress, one read() tells end
     * of stream (stop) from a stalled skip (count one byte, continue). Trace: j = 10, skip gives
     * 4, then 0 with read returning a byte, then 5: j2 goes 10, 6, 5, 0 and 10 is returned. On
     * early end only the bytes actually passed are counted.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (j < 0L) {
            return 0L;
        }
        long j2;
        long skip;
        for (j2 = j; j2 > 0L; j2 -= skip) {
            skip = ((InputStream) value).skip(j2);
            if (skip <= 0L) {
                if (((InputStream) value).read() == -1) {
                    break;
                }
                skip = 1L;
            }
        }
        return j - j2;
    }

    /**
     * Returns the byte as 0 to 255 in a short; -1 from read becomes EndOfStreamException instead
     * of a value.
     */
    @Override
    public final short getUInt8() throws IOException {
        int read = ((InputStream) value).read();
        if (read != -1) {
            return (short) read;
        }

        throw new EndOfStreamException();
    }

    /**
     * Kind 3 wraps the ContentInfo text in ContentInfoCompat{...}, kind 24 prints the annotation
     * map or [null], and other kinds fall back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 3:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            case 24:
                HashMap<Class, Annotation> annotations = (HashMap<Class, Annotation>) value;
                return annotations == null ? "[null]" : annotations.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reads one message header and compares message.a with four names. serviceAdded and
     * serviceRemoved read their argument struct and call the handler without replying;
     * searchComplete and discoveryComplete parse their struct inline, and only discoveryComplete
     * writes a reply, tagged with the incoming seqid. Returns false only when a ProtocolException
     * is caught.
     */
    @Override
    public final boolean process(Protocol iprot, Protocol oprot) throws IOException, ServiceException {
        boolean success = true;
        final p41 message = iprot.readMessageBegin();
        final int seqid = message.c;
        try {
            if (message.a.equals("serviceAdded")) {
                ServiceAddedArgs args = new ServiceAddedArgs();
                // Arguments and readMessageEnd are consumed before the handler runs, so the whole
                // message has been read even if the handler throws.
                args.read(iprot);
                iprot.readMessageEnd();
                ((DiscoveryHandler) value).serviceAdded(args.first, args.second, args.third);
            } else if (message.a.equals("serviceRemoved")) {
                ServiceRemovedArgs removedArgs = new ServiceRemovedArgs();
                removedArgs.read(iprot);
                iprot.readMessageEnd();
                ((DiscoveryHandler) value).serviceRemoved(removedArgs.first, removedArgs.second, removedArgs.third);
            } else if (message.a.equals("searchComplete")) {
                // A field of type 0 ends the struct; only field 1 with type 11 is read as the
                // string, and any other id or type is passed to ht1.E with its type, so an absent
                // field leaves str null when the handler is called.
                iprot.readStructBegin();
                String str = null;
                while (true) {
                    FieldHeader field = iprot.readFieldBegin();
                    if (field.type != 0) {
                        if (field.id != 1) {
                            ht1.E(iprot, field.type);
                        } else if (field.type == 11) {
                            str = iprot.readString();
                        } else {
                            ht1.E(iprot, field.type);
                        }
                        iprot.readFieldEnd();
                    } else {
                        iprot.readStructEnd();
                        iprot.readMessageEnd();
                        ((DiscoveryHandler) value).searchComplete(str);
                        break;
                    }
                }
            } else if (message.a.equals("discoveryComplete")) {
                // Same field loop as searchComplete, followed by a reply.
                iprot.readStructBegin();
                String str = null;
                while (true) {
                    FieldHeader field = iprot.readFieldBegin();
                    if (field.type != 0) {
                        if (field.id != 1) {
                            ht1.E(iprot, field.type);
                        } else if (field.type == 11) {
                            str = iprot.readString();
                        } else {
                            ht1.E(iprot, field.type);
                        }
                        iprot.readFieldEnd();
                    } else {
                        iprot.readStructEnd();
                        iprot.readMessageEnd();
                        // After the handler returns, a Union(26) result is written under
                        // "discoveryComplete" with the request's seqid and type byte 2, then the
                        // transport is flushed.
                        Union result = new Union(26);
                        ((DiscoveryHandler) value).discoveryComplete(str);
                        oprot.writeMessageBegin(new p41("discoveryComplete", seqid, (byte) 2));
                        result.write(oprot);
                        oprot.writeMessageEnd();
                        ((Transport) oprot.transport).flush();
                        break;
                    }
                }
            } else {
                // An unknown name is passed to ht1.E with type 12, the message end is read, and an
                // ApplicationError with code 1 naming the method is written back with message.c
                // and flushed; the method still returns true.
                ht1.E(iprot, (byte) 12);
                iprot.readMessageEnd();
                ApplicationError exception = new ApplicationError(1, ("Invalid method name: '" + message.a) + "'");
                oprot.writeMessageBegin(new p41(message.a, message.c, (byte) 3));
                exception.write(oprot);
                oprot.writeMessageEnd();
                ((Transport) oprot.transport).flush();
            }
        } catch (ProtocolException protocolException) {
            // On ProtocolException the message end is read, an ApplicationError with code 7 and
            // the exception's message is written back with the saved seqid, and false is returned.
            // Other exceptions propagate to the caller.
            iprot.readMessageEnd();
            ApplicationError error = new ApplicationError(7, protocolException.getMessage());
            oprot.writeMessageBegin(new p41(message.a, seqid, (byte) 3));
            error.write(oprot);
            oprot.writeMessageEnd();
            ((Transport) oprot.transport).flush();
            success = false;
        }
        return success;
    }

    @Override
    public final Object convert(byte[] bArr) {
        // ByteBuffer.wrap shares the array instead of copying it, so later writes to bArr show
        // through the buffer.
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public void onModeChanged(int i) {
    }

    @Override
    public void onLevelChanged(int i, float f) {
    }

    @Override
    public void onStateChanged(int i) {
    }

    /**
     * Compares the received ids as a list with the current ones; an equal list leaves that queue
     * untouched. Otherwise the whole item cache is evicted, changedItemIds is emptied and the list
     * replaced and reindexed.
     */
    @Override
    public final void onItemIdsReceived(int[] itemIds) {
        for (QueueCallback listener : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            listener.getClass();
            ArrayList copy = IdLists.toList(itemIds);
            MediaQueueImpl mediaQueue = listener.queue;
            if (mediaQueue.itemIds.equals(copy)) {
                continue;
            }

            mediaQueue.beginUpdate();
            mediaQueue.itemCache.evictAll();
            mediaQueue.changedItemIds.clear();

            mediaQueue.itemIds = copy;
            MediaQueueImpl.reindex(mediaQueue);
            Iterator iterator = mediaQueue.listeners.iterator();
            if (iterator.hasNext()) {
                Casts.check(iterator.next());
                throw null;
            }

            mediaQueue.endUpdate();
        }
    }

    /**
     * Each found id is removed from the cache and deleted from itemIdToIndex as it is processed,
     * so a duplicate misses on its second lookup: [4, 4] reloads the queue. Entries deleted before
     * an unknown id stay deleted when reload is called.
     */
    @Override
    public final void onItemsRemoved(int[] itemIds) {
        callbacks:
        for (QueueCallback listener : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            listener.getClass();
            List<Integer> sortedSortIndexes = new ArrayList<>();
            MediaQueueImpl mediaQueue = listener.queue;

            for (int itemId : itemIds) {
                mediaQueue.itemCache.remove(itemId);
                SparseIntArray itemIdToIndex = mediaQueue.itemIdToIndex;
                int sortIndex = itemIdToIndex.get(itemId, -1);
                if (sortIndex == -1) {
                    mediaQueue.reload();
                    continue callbacks;
                }

                itemIdToIndex.delete(itemId);
                sortedSortIndexes.add(sortIndex);
            }

            // An empty itemIds array leaves the queue as it is, with no beginUpdate/endUpdate
            // pair.
            if (sortedSortIndexes.isEmpty()) continue;
            Collections.sort(sortedSortIndexes);

            mediaQueue.beginUpdate();
            // removeAll drops every occurrence of the given ids from the id list before reindex
            // runs on the shortened list.
            mediaQueue.itemIds.removeAll(IdLists.toList(itemIds));
            MediaQueueImpl.reindex(mediaQueue);

            IdLists.toArray(sortedSortIndexes);
            Iterator iterator = mediaQueue.listeners.iterator();
            if (iterator.hasNext()) {
                Casts.check(iterator.next());
                throw null;
            }

            mediaQueue.endUpdate();
        }
    }

    /**
     * Loops until i bytes are in bArr or the stream ends, since one InputStream.read may return
     * fewer bytes; bArr must hold at least i bytes. Only an end of stream before any byte throws:
     * i = 8 with reads of 5 then -1 returns 5, and i = 0 returns 0 without reading.
     */
    @Override
    public final int read(int i, byte[] bArr) throws IOException {
        int i4 = 0;
        int i3 = 0;
        for (; i4 < i; i4 += i3) {
            i3 = ((InputStream) value).read(bArr, i4, i - i4);
            if (i3 == -1) {
                break;
            }
        }

        if (i4 == 0 && i3 == -1) {
            throw new EndOfStreamException();
        } else {
            return i4;
        }
    }

    /**
     * Every entry in listeners must be a ClientUiListener, since each is cast before refresh; the
     * callback loop only calls getClass. onPreloadChanged, onRequestSent and onBreaksChanged
     * repeat this pattern.
     */
    @Override
    public final void onMetadataChanged() {
        for (ClientListener listener : (CopyOnWriteArrayList<ClientListener>) ((MediaClient) value).listeners) {
            ((ClientUiListener) listener).refresh();
        }
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
        }
    }

    @Override
    public final void onPreloadChanged() {
        for (ClientListener listener : (CopyOnWriteArrayList<ClientListener>) ((MediaClient) value).listeners) {
            ((ClientUiListener) listener).refresh();
        }
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
        }
    }

    @Override
    public final void onRequestSent() {
        for (ClientListener listener : (CopyOnWriteArrayList<ClientListener>) ((MediaClient) value).listeners) {
            ((ClientUiListener) listener).refresh();
        }
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
        }
    }

    @Override
    public final void onBreaksChanged() {
        for (ClientListener listener : (CopyOnWriteArrayList<ClientListener>) ((MediaClient) value).listeners) {
            ((ClientUiListener) listener).refresh();
        }
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.getClass();
        }
    }

    /**
     * Every queue reloads unconditionally, without comparing ids or status.
     */
    @Override
    public final void onQueueInvalidated() {
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            it.queue.reload();
        }
    }

    @Override
    public final void onStatusUpdated() {
        MediaClient client = (MediaClient) value;
        Iterator iterator = client.progressListeners.values().iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            if (client.isActive()) {
                throw null;
            }
            if (!client.isActive()) {
                throw null;
            }
            throw null;
        }
        // Client listeners are refreshed before any queue checks its status id.
        for (ClientListener listener : (CopyOnWriteArrayList<ClientListener>) ((MediaClient) value).listeners) {
            ((ClientUiListener) listener).refresh();
        }
        // A queue acts only when currentStatusId differs from its stored statusId: it stores the
        // new id and clears, then reloads unless the new id is 0. Example: stored 5 with current 0
        // clears without reload; stored 0 with current 7 clears and reloads.
        for (QueueCallback it : (CopyOnWriteArrayList<QueueCallback>) ((MediaClient) value).callbacks) {
            MediaQueueImpl mediaQueueImpl = it.queue;
            long statusId = mediaQueueImpl.currentStatusId();
            if (statusId != mediaQueueImpl.statusId) {
                mediaQueueImpl.statusId = statusId;
                mediaQueueImpl.clear();
                if (mediaQueueImpl.statusId != 0L) {
                    mediaQueueImpl.reload();
                }
            }
        }
    }
}
