/*
 * Adapts one delegate object to many callback and writer interfaces, and the constructor picks
 * both the delegate and a numeric type tag. Methods that use the delegate cast it to the one type
 * they expect, so only the methods that match how the wrapper was built can run; the others fail
 * with a ClassCastException. The tag itself is read only by mapAppSetIdException. The protobuf
 * field writers work on a CodedOutputStream whose back-link points at this wrapper, so nested
 * group schemas write through the same object.
 */
package tasks;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.ads.ht1;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Schema;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import api.ConnectionListener;
import appset.AppSetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import async.SuccessCallback;
import async.TaskContinuation;
import errors.StatusException;
import clock.TimeSources;
import connection.ConnectionHandler;
import descriptors.ClassEntry;
import descriptors.Classifier;
import graph.Neighbors;
import keygen.TokenCounter;
import lazy.LazyScope;
import measurement.ConsentState;
import measurement.ConsentStates;
import measurement.EventLogger;
import measurement.MeasurementService;
import measurement.UploadCallback;
import measurement.UploadHandler;
import media.ChannelListener;
import util.coroutine.CallbackBridge;
import util.coroutine.CancellableFuture;
import util.coroutine.RemoteCall;
import util.coroutine.ResponseAdapter;
import observers.StateObserver;
import kotlin.reflect.KProperty;
import scopes.ClassScopeCache;
import secure.EncryptedToken;
import session.SessionState;
import support.Checks;
import timing.TimeScale;
import types.KotlinTypeRef;
import app.util.CommonUtils;

public final class TaskWrapper implements
        SuccessCallback
        , ConnectionListener, StateObserver,
        TaskContinuation, ChannelListener,
        UploadCallback,
        Neighbors,
        ResponseAdapter {
    /**
     * Set once by a constructor; its runtime type decides which methods below can be called
     * without a ClassCastException.
     */
    public final Object delegate;
    /**
     * Numeric tag set by each constructor; only mapAppSetIdException reads it, acting for tag 5
     * and returning null for any other tag.
     */
    public int type = 0;

    /**
     * Tag 8 wraps a MeasurementService, the delegate that hasPendingFlag expects.
     */
    public TaskWrapper(MeasurementService service) {
        this.type = 8;
        this.delegate = service;
    }

    public TaskWrapper(CodedOutputStream output) {
        this.type = 13;
        Charset charset = Internal.a;
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.delegate = output;
            // Tag 13: the stream's wrapper field points back at this object, which writeGroupField
            // later hands to the schema so nested fields go through this same wrapper.
            output.wrapper = this;
        }
    }

    public TaskWrapper(String str, ConcurrentHashMap concurrentHashMap) {
        this.type = 14;
        Set set;
        if (concurrentHashMap.containsKey(str)) {
            set = (Set) concurrentHashMap.get(str);
        } else {
            ConcurrentSkipListSet concurrentSkipListSet = new ConcurrentSkipListSet();
            // putIfAbsent covers another thread adding the key after containsKey: that thread's
            // set wins and the new one is dropped, so wrappers built for one key share one set.
            Set existing = (Set) concurrentHashMap.putIfAbsent(str, concurrentSkipListSet);
            set = existing != null ? existing : concurrentSkipListSet;
        }
        this.delegate = set;
    }

    public TaskWrapper(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public TaskWrapper(int i) {
        this.type = i;
        // Tag 16 holds an empty ArrayList, tag 19 a minute-based TimeScale on the default time
        // source, and any other tag a TokenCounter built with 2; for example new TaskWrapper(3)
        // can call encryptChunks.
        if (i != 16) {
            if (i != 19) {
                this.delegate = new TokenCounter(2);
                return;
            }
            this.delegate = new TimeScale(TimeSources.DEFAULT, TimeUnit.MINUTES);
            return;
        }
        this.delegate = new ArrayList();
    }

    public TaskWrapper(TimeScale timeScale) {
        this.type = 19;
        this.delegate = timeScale;
    }

    /**
     * Tag 19, as with the TimeScale constructor, but the scale uses the given unit on the default
     * time source.
     */
    public TaskWrapper(TimeUnit timeUnit) {
        this.type = 19;
        ht1.n(timeUnit, "timeUnit");
        this.delegate = new TimeScale(TimeSources.DEFAULT, timeUnit);
    }

    /**
     * Maps a consent symbol to a tag-7 wrapper: null or empty gives UNINITIALIZED, a single
     * character is looked up with ConsentStates.fromSymbol, and a longer string such as "ab" also
     * falls back to UNINITIALIZED.
     */
    public static TaskWrapper ofSymbol(String str) {
        ConsentState consentState = ConsentState.UNINITIALIZED;
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            if (length <= 1) {
                consentState = ConsentStates.fromSymbol(length == 1 ? str.charAt(0) : 0);
            }
        }
        return new TaskWrapper(7, consentState);
    }

    /**
     * Returns exactly two tokens for a valid key and an empty list otherwise, and needs the
     * TokenCounter delegate. Each token gets a one-byte id from the counter, a 30-byte random
     * secret, the id in Base64, and the secret RSA-encrypted and then Base64-encoded.
     */
    public final ArrayList encryptChunks(String str) {
        TokenCounter tokenCounter = (TokenCounter) this.delegate;
        ArrayList arrayList;
        try {
            PublicKey publicKey = null;
            if (str != null) {
                try {
                    // The key string is Base64 of an X.509 public key. A decode or parse error is
                    // logged and leaves the key null, which the check below turns into the
                    // empty-list result; a null str ends the same way.
                    byte[] decoded = Base64.decode(str, 0);
                    X509EncodedKeySpec keySpec = decoded != null ? new X509EncodedKeySpec(decoded) : null;
                    publicKey = keySpec != null ? KeyFactory.getInstance("RSA").generatePublic(keySpec) : null;
                    if (publicKey == null) {
                        throw new Exception();
                    }
                } catch (Exception e) {
                    CommonUtils.logExceptionOrigin(e);
                    publicKey = null;
                }
            }
            if (publicKey == null) {
                throw new Exception("Invalid public Key");
            }
            arrayList = new ArrayList();
            arrayList.clear();
            for (int i = 0; i < 2; i++) {
                EncryptedToken token = new EncryptedToken();
                // The post-increment moves the counter by two per call, and the cast keeps only
                // the low eight bits, so a counter value of 130 gives id byte -126.
                token.id = new byte[]{(byte) tokenCounter.next++};
                byte[] secret = new byte[30];
                try {
                    // Falls back to a default SecureRandom when the strong instance cannot be
                    // obtained, so the secret is still filled.
                    SecureRandom.getInstanceStrong().nextBytes(secret);
                } catch (Exception e2) {
                    CommonUtils.logExceptionOrigin(e2);
                    new SecureRandom().nextBytes(secret);
                }
                // The secret must not contain zero bytes.
                for (int j = 0; j < 30; j++) {
                    // A zero becomes 99, so {0, 7, 0} ends as {99, 7, 99}.
                    if (secret[j] == 0) {
                        secret[j] = 99;
                    }
                }
                token.secret = secret;
                byte[] idBytes = token.id;
                String encodedId = null;
                try {
                    if (idBytes == null) {
                        throw new Exception("Invalid data");
                    }
                    encodedId = Base64.encodeToString(idBytes, 0);
                } catch (Exception e3) {
                    CommonUtils.logExceptionOrigin(e3);
                }
                // Encoding and encryption failures are only logged: the field stays null and the
                // token is still added, so callers must check both strings.
                token.encodedId = encodedId;
                byte[] secretBytes = token.secret;
                String encryptedSecret = null;
                try {
                    if (secretBytes == null) {
                        throw new Exception("Invalid data");
                    }
                    Cipher instance = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE, using the key parsed above.
                    instance.init(1, publicKey);
                    encryptedSecret = Base64.encodeToString(instance.doFinal(secretBytes), 0);
                } catch (Exception e4) {
                    CommonUtils.logExceptionOrigin(e4);
                }
                token.encryptedSecret = encryptedSecret;
                arrayList.add(token);
            }
            return arrayList;
        } catch (Exception exception) {
            CommonUtils.logExceptionOrigin(exception);
            arrayList = new ArrayList();
            return arrayList;
        }
    }

    @Override
    public final void flush() {

    }

    /**
     * Both connection callbacks forward unchanged to a ConnectionHandler delegate.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        ((ConnectionHandler) delegate).onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionHandler) this.delegate).onConnectionSuspended(cause);
    }

    @Override
    public void onSuccess(Object node) {
        Checks.check(delegate);
        Bundle bundle = (Bundle) node;
        throw null;
    }

    /**
     * Stores the state in the AtomicReference delegate and replaces any earlier value.
     */
    @Override
    public final void setReference(SessionState state) {
        ((AtomicReference) this.delegate).set(state);
    }

    @Override
    public final Type getType() {
        return (Type) this.delegate;
    }

    /**
     * Passes the upload outcome through unchanged to the UploadHandler delegate.
     */
    @Override
    public final void report(String name, int status, Throwable error, byte[] data, Map headers) {
        ((UploadHandler) this.delegate).onUploadResult(name, status, error, data, headers);
    }

    /**
     * Does not wait: the call is enqueued with a CallbackBridge over this wrapper, tag 1 and the
     * future, and the future is returned at once.
     */
    @Override
    public final Object awaitResult(RemoteCall call) {
        CancellableFuture future = new CancellableFuture(call);
        call.enqueue(new CallbackBridge(this, 1, future));
        return future;
    }

    /**
     * Builds the lazy scopes of a class's direct supertypes, in supertype order. A supertype is
     * skipped when it has no declared classifier, when its original is not a ClassEntry, or when
     * the delegate ClassScopeCache returns no scope for it.
     */
    @Override
    public final Iterable collectSupertypes(Object obj) {
        ClassScopeCache scopeCache = (ClassScopeCache) this.delegate;
        Classifier classifier = (ClassEntry) obj;
        KProperty[] kPropertyArr = ClassScopeCache.delegatedProperties;
        ht1.n(scopeCache, "this$0");
        Collection collection = classifier.typeConstructor().supertypes();
        ht1.m(collection, "it.typeConstructor.supertypes");
        ArrayList arrayList = new ArrayList();
        for (KotlinTypeRef next : (Iterable<KotlinTypeRef>) collection) {
            Classifier declared = next.constructor().declaredClassifier();
            Classifier original = (declared != null ? declared.original() : null);
            ClassEntry classEntry = original instanceof ClassEntry ? (ClassEntry) original : null;
            LazyScope scope = (classEntry != null ? scopeCache.scopeFor(classEntry) : null);
            if (scope != null) {
                arrayList.add(scope);
            }
        }
        return arrayList;
    }

    @Override
    public final Object mapAppSetIdException(Task task) {
        String str;
        // Only tag 5 maps results, using an AppSetClient delegate; other tags return null instead
        // of a task.
        switch (this.type) {
            case 5:
                AppSetClient appSetClient = (AppSetClient) this.delegate;
                // Successful and canceled tasks are returned as they are; only a failed task's
                // exception is examined.
                if (!task.isSuccessful()) {
                    if (!task.isCanceled()) {
                        Exception exception = task.getException();
                        if (exception instanceof StatusException) {
                            Object obj;
                            // Codes 15 and 43000 become failures with a fixed message passed to
                            // Tasks.forException. Codes 17 and 43001 to 43003 go to the fallback client. Other
                            // codes and non-StatusException errors return the task unchanged.
                            switch (((StatusException) exception).status.a) {
                                case 15:
                                    str = "The operation to get app set ID timed out. Please try again later.";
                                    obj = new Exception(str);
                                    return Tasks.forException((Exception) obj);
                                case 17:
                                case 43001:
                                case 43002:
                                case 43003:
                                    return appSetClient.fallbackClient.getAppSetIdInfo();
                                case 43000:
                                    str = "Failed to get app set ID due to an internal error. Please try again later.";
                                    obj = new Exception(str);
                                    return Tasks.forException((Exception) obj);
                            }
                        }
                        return task;
                    }
                }
                return task;
            default:
                return null;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onExitState() {
        int i = RemotePlayer.requestCount;
    }

    @Override
    public void onEnterState() {
        int i = RemotePlayer.requestCount;
    }

    /**
     * The player's listeners may be unset; when a listener is null the update is dropped.
     */
    @Override
    public void notifyStatusUpdated() {
        StatusListener statusListener = ((RemotePlayer) this.delegate).statusListener;
        if (statusListener != null) {
            statusListener.onStatusUpdated();
        }
    }

    @Override
    public void notifyMetadataUpdated() {
        MetadataListener metadataListener = ((RemotePlayer) this.delegate).metadataListener;
        if (metadataListener != null) {
            metadataListener.onMetadataUpdated();
        }
    }

    /**
     * Each field writer needs the CodedOutputStream delegate from the tag-13 constructor and
     * forwards the field number with the value, converted where needed.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeUInt32(fieldNumber, value);
    }

    /**
     * Uses the same unsigned 64-bit call as writeUInt64Field, so int64 and uint64 fields share one
     * encoding.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeUInt64(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeUInt64(fieldNumber, value);
    }

    /**
     * ZigZag maps signed values to small unsigned ones: 0 to 0, -1 to 1, 1 to 2, -2 to 3. The
     * arithmetic shift by 31 spreads the sign bit over all 32 bits.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Same ZigZag scheme over 64 bits with a shift of 63, so -3 becomes 5.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Written as the raw IEEE 754 bit pattern in a fixed 64-bit field, so NaN payloads are kept as
     * they are.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed32(fieldNumber, value);
    }

    /**
     * Enum values go out through the int32 writer.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeInt32(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64Field(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed64(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed64(fieldNumber, value);
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeBool(fieldNumber, value);
    }

    /**
     * Takes the value before the field number, unlike the other writers; the float goes out as its
     * raw 32-bit pattern.
     */
    public final void writeFloatField(float value, int fieldNumber) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeBytesField(int fieldNumber, ByteString value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeBytes(fieldNumber, value);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeInt32(fieldNumber, value);
    }

    /**
     * A group is framed by a start tag with wire type 3 and an end tag with wire type 4 on the
     * same field number. The schema writes the body in between through the stream's wrapper
     * back-link.
     */
    public final void writeGroupField(int fieldNumber, Schema schema, Object obj) {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        MessageLite message = (MessageLite) obj;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeMessageField(int fieldNumber, Schema schema, Object obj) {
        ((CodedOutputStream) this.delegate).writeMessage(fieldNumber, (MessageLite) obj, schema);
    }

    /**
     * A ByteString is written as an already-encoded message-set extension; anything else is cast
     * to MessageLite and encoded.
     */
    public final void writeObjectField(int fieldNumber, Object obj) {
        if (obj instanceof ByteString) {
            ((CodedOutputStream) this.delegate).writeRawMessageSetExtension(fieldNumber, (ByteString) obj);
        } else {
            ((CodedOutputStream) this.delegate).writeMessageSetExtension(fieldNumber, (MessageLite) obj);
        }
    }

    @Override
    public final void writeInt32Array(int[] values) {
    }

    @Override
    public final void writeMessageArray(QueueItem[] items) {
    }

    @Override
    public final void writeUInt32Array(int[] values) {
    }

    @Override
    public final void writeInt64Array(int[] values) {
    }

    @Override
    public final void writePackedInt32(int fieldNumber, int[] values) {
    }

    @Override
    public final void writeBatch(ArrayList first, ArrayList second, int count) {
    }

    /**
     * True only when the MeasurementService has an empty or null appId and its logger, after
     * ensureInitialized has run, is loggable at level 3; a non-empty appId gives false.
     */
    public final boolean hasPendingFlag() {
        if (TextUtils.isEmpty(((MeasurementService) this.delegate).appId)) {
            MeasurementService service = (MeasurementService) this.delegate;
            EventLogger logger = service.logger;
            MeasurementService.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }
}
