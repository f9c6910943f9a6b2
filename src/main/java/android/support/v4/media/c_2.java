/*
 * Bundles many small, unrelated adapters into one class: the int kind names the role an instance
 * plays, and the Object value holds the collaborator for that role. The constructors set both.
 * Some derive value from their arguments (a list of JsonItem from JSON, a RandomAccessFile, a
 * version-specific implementation, a Bundle, a deque or an AudioAttributes.Builder), while
 * c_2(int, Object) stores any pairing the caller supplies. The methods cover separate jobs: stream
 * loading and fetching, webview initialization callbacks, a pager command, request dispatch and a
 * remote position call over a field-based message protocol, copying a downloaded body into a file,
 * font and billing callbacks, executor bookkeeping and value supply. Methods that use value cast
 * it to the one type they expect, so calling one on an instance built for another role fails;
 * process and get also branch on kind, and no method here reassigns kind or value after
 * construction.
 */
package android.support.v4.media;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.session.p_2;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.q_2;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.appcompat.widget.u1_2;
import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.component.IVU.AfE.IVU_2;
import com.bytedance.sdk.component.IVU.AfE.Je;
import com.bytedance.sdk.component.IVU.AfE.QN;
import com.bytedance.sdk.component.IVU.AfE.rTB;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.ads.mi_2;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.p41;

import accessibility.ViewCommand;
import codec.FieldHeader;
import codec.MalformedDataException;
import combined.CombinedValue;
import compat.ApiLevel28Impl;
import compat.BaseImpl;
import app.util.Bundle2;
import app.util.BundleAlt;
import app.util.DeviceInfo;
import app.util.DeviceManagerInterface;
import app.util.DeviceServices;
import app.util.ExporterHandle;
import app.util.Item;
import app.util.Union;
import device.UserInfo;
import download.DownloadTask;
import executor.ExecutorTask;
import executor.TaskExecutor;
import app.imagecache.MessageDigestHolder;
import app.util.function.ValueSupplier;
import inputcontent.PlatformContentInfo;
import loader.ByteConverter;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import app.logging.Log2;
import model.JsonItem;
import pager.PagerController;
import pair.ValuePair;
import playback.ClientCall;
import playback.StatusListener;
import player.PlayerArgs;
import player.PlayerClient;
import player.PlayerError;
import player.StatusChangedArgs;
import protocol.Protocol;
import result.ResultCallback;
import rpc.ApplicationError;
import rpc.Processor;
import rpc.RpcException;
import schema.ResultFields;
import signing.SignatureReader;
import source.SourceValue;
import state.StateValue;
import storage.FileAccessException;
import transport.Transport;
import typeface.FontStyleReader;
import ui.MainThread;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All the interfaces share one pair of fields, so an instance answers correctly only through the
 * methods whose cast of value matches what it was built with; dataClass, convert, weightOf and
 * italicOf ignore value and work on any instance.
 */
public class c_2 implements u1_2, q_2, FontStyleReader, ViewCommand, Processor, ClientCall, ResultCallback, ValueSupplier, UriFetcherFactory, LoaderFactory, ByteConverter, rTB, oa1{

    /** Selects which behaviour the shared methods below take on. */
    public int kind;
    /**
     * Role-specific collaborator stored by the constructors: an ArrayList of JsonItem (kind 18), a
     * RandomAccessFile (25), an ApiLevel28Impl or BaseImpl (9), a PlatformContentInfo or p_2 (8),
     * an ArrayDeque (2), an AudioAttributes.Builder (10), null (27) or a Bundle (any other int
     * kind); c_2(int, Object) stores whatever it is given, for example a TaskExecutor for kind 16.
     */
    public Object value;

    /**
     * Collects every JSON object element of the array as a JsonItem and tags the instance as kind
     * 18; a null array gives an empty list instead of failing. Example: an array holding an
     * object, the number 5, null and another object yields a list of two JsonItem values in their
     * original order.
     */
    public c_2(JSONArray jSONArray) {
        this.kind = 18;
        ArrayList arrayList = new ArrayList();
        if (jSONArray != null) {
            for (int index = 0; index < jSONArray.length(); index++) {
                JSONObject object = jSONArray.optJSONObject(index);
                // optJSONObject returns null for elements that are not JSON objects, so such
                // elements are dropped rather than raising an error.
                if (object != null) {
                    arrayList.add(new JsonItem(object));
                }
            }
        }
        this.value = arrayList;
    }

    /**
     * Opens the file for random access as kind 25, with mode passed straight to RandomAccessFile
     * (for example "r" or "rw"). The checked FileNotFoundException is rethrown as
     * FileAccessException, so callers deal with only that type; syncAndClose is the matching
     * release call for this role.
     */
    public c_2(File file, String mode)
        throws FileAccessException {
        this.kind = 25;
        try {
            // value is assigned only when opening succeeds; on failure the constructor throws, so
            // no half-built kind 25 instance exists.
            this.value = new RandomAccessFile(file, mode);
        } catch (FileNotFoundException e) {
            throw new FileAccessException(e);
        }
    }

    /**
     * The argument is ignored; the API level of the running device alone picks the implementation,
     * and that choice is fixed for the life of the instance.
     */
    public c_2(Object obj) {
        this.kind = 9;
        this.value = Build.VERSION.SDK_INT >= 28 ? new ApiLevel28Impl() : new BaseImpl();
    }

    /**
     * Stores the pair without any check, so the caller must choose a kind and a value type that
     * agree with the methods it will call, such as a DeviceManagerInterface with kind 13 for
     * process.
     */
    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds content info as kind 8: from API 25 on, the platform-backed PlatformContentInfo is
     * used; below that, p_2 gets the same three arguments plus two fixed ints.
     */
    public c_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new PlatformContentInfo(uri, clipDescription, uri2);
            return;
        }
        this.value = new p_2(uri, clipDescription, uri2, 6, 0);
    }

    /**
     * Shortcut for c_2(16, executor); addTask and removeTask read the executor back out of value.
     */
    public c_2(TaskExecutor executor) {
        this(16, executor);
    }

    /**
     * The argument becomes kind and also chooses the container: 2 gets an ArrayDeque, 10 an
     * AudioAttributes.Builder, 27 leaves value null, and every other number gets an empty Bundle.
     * Example: c_2(10) holds a builder, while c_2(5) and c_2(0) each hold a fresh Bundle.
     */
    public c_2(int outputState) {
        this.kind = outputState;
        if (outputState != 2) {
            if (outputState == 10) {
                this.value = new AudioAttributes.Builder();
                return;
            } else if (outputState != 27) {
                this.value = new Bundle();
                return;
            } else {
                this.value = null;
                return;
            }
        }
        this.value = new ArrayDeque();
    }

    /**
     * Returns a DelegatingLoader around this instance itself; the registry argument is not
     * consulted.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        return new DelegatingLoader(this);
    }

    /**
     * Reports InputStream as the produced data type, which matches the ByteArrayInputStream that
     * convert returns.
     */
    @Override
    public final Class dataClass() {
        return InputStream.class;
    }

    /**
     * ByteArrayInputStream reads the given array in place without copying it, so bArr must not be
     * modified while the stream is in use.
     */
    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Needs value to be a ContentResolver; the uri is passed on unchanged, and each call creates a
     * new fetcher.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
        // The fetcher reads the stream through the ContentResolver held in value.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    /**
     * Releases the file held by a kind 25 instance: it first asks the descriptor to push written
     * data to the storage device and then closes the file. Any Throwable from either step is
     * swallowed, and a null value makes the method do nothing.
     */
    public final void syncAndClose() {
        RandomAccessFile randomAccessFile = (RandomAccessFile) this.value;
        Handler handler = MainThread.handler;
        if (randomAccessFile != null) {
            try {
                // Syncing has to come before close, because the descriptor is no longer valid once
                // the file is closed.
                randomAccessFile.getFD().sync();
            } catch (Throwable th) {
            }
            // A separate try block makes sure close is still attempted when sync throws.
            try {
                randomAccessFile.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Success callback for the webview initialization. It logs the outcome and, only when the flag
     * read under mi_2.l9 is true, reports an "sgs" event with fixed pairs and then sets B on the
     * zzap in value. Setting B is what stops q from retrying, since q retries only while B.get()
     * is false.
     */
    @Override
    public final void a(Object result) {
        zzbd zzbdVar = (zzbd) result;
        zzm.zze("Initialized webview successfully for SDKCore.");
        if (((Boolean)zzbe.zzc().a(mi_2.l9)).booleanValue()) {
            zzap zzapVar = (zzap) this.value;
            String string = AdFormat.BANNER.name();
            // The sgi_rn pair carries the current value from C as a decimal string, the same
            // counter that q reports and advances.
            zzv.zzd(
                zzapVar.k,
                null,
                "sgs",
                new Pair("se", "query_g"),
                new Pair("ad_format", string),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(((zzap) this.value).C.get())));
            ((zzap) this.value).B.set(true);
        }
    }

    /**
     * Failure callback: records the throwable, reports an "sgf" event whose sgf_reason pair holds
     * the throwable's message, logs the failure, and may retry by calling e2() on the zzap in
     * value.
     */
    @Override
    public final void q(Throwable th) {
        zzu.zzo().g("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        String string = AdFormat.BANNER.name();
        zzv.zzd(
            ((zzap) this.value).k,
            null,
            "sgf",
            new Pair("sgf_reason", th.getMessage()),
            new Pair("se", "query_g"),
            new Pair("ad_format", string),
            new Pair("rtype", Integer.toString(6)),
            new Pair("scar", "true"),
            new Pair("sgi_rn", Integer.toString(((zzap) this.value).C.get())));
        zzm.zzh("Failed to initialize webview for loading SDKCore. ", th);
        // A retry needs three things: the flag under l9 is true, B has not been set by a success,
        // and the value from C.getAndIncrement() is below the limit read under m9. The && chain
        // stops early, so getAndIncrement runs only when the first two checks pass. Example: with
        // a limit of 3 and C yielding 0, 1 and 2, the first three failures each retry, and the
        // fourth, yielding 3, gives up.
        if (((Boolean)zzbe.zzc().a(mi_2.l9)).booleanValue() && !((zzap) this.value).B.get() && ((zzap) this.value).C.getAndIncrement() < ((Integer)zzbe.zzc().a(mi_2.m9)).intValue()) {
            ((zzap) this.value).e2();
        }
    }

    /**
     * Moves one page forward with smooth scrolling, but only while the pager takes user input. It
     * returns true either way, so the command counts as handled even when nothing moved.
     */
    @Override
    public final boolean perform(View easyHandler) {
        ViewPager2 pager = (ViewPager2) easyHandler;
        PagerController controller = (PagerController) this.value;
        // The next index comes from the view passed in, while the input check and the move both
        // use controller.viewPager. Example: with the passed pager on item 2, the controller's
        // pager is asked to show item 3 with smooth scrolling.
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = controller.viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Handles one incoming call read from iCompactProtocol and writes any reply to inputProtocol.
     * Kind 13 serves the DeviceManagerInterface in value; every other kind serves only
     * onStatusChanged for a StatusListener. It returns true once a call, unknown names included,
     * has been answered. After a MalformedDataException it returns false, reporting the failure
     * back as an ApplicationError with code 7. Any other exception propagates unhandled.
     */
    @Override
    public final boolean process(Protocol iCompactProtocol, Protocol inputProtocol) throws IOException, RpcException {
        // Both branches return from inside their try and catch blocks, so case 13 never falls
        // through into default.
        switch (kind) {

            case 13:
                // The header's c is kept and echoed into every reply and error header for this
                // call, and its a is compared with each supported name in turn.
                p41 request = iCompactProtocol.readMessageBegin();
                int sequenceId = request.c;
                try {
                    if (request.a.equals("getFullDeviceInfo")) {
                        // This call's arguments are read through Union(2); nothing from them is
                        // passed to getFullDeviceInfo.
                        new Union(2).read(iCompactProtocol);
                        iCompactProtocol.readMessageEnd();
                        DeviceInfo deviceInfo = ((DeviceManagerInterface) this.value).getFullDeviceInfo();
                        // Each normal reply uses header byte 2 and a struct whose only field, the
                        // result, is written just when the handler returned non-null; a null
                        // result becomes an empty struct closed by the field stop.
                        inputProtocol.writeMessageBegin(new p41("getFullDeviceInfo", sequenceId, (byte) 2));
                        inputProtocol.writeStructBegin();
                        if (deviceInfo != null) {
                            inputProtocol.writeFieldBegin(ResultFields.DEVICE_INFO_FIELD);
                            deviceInfo.write(inputProtocol);
                            inputProtocol.writeFieldEnd();
                        }
                        inputProtocol.writeFieldStop();
                        inputProtocol.writeStructEnd();
                        inputProtocol.writeMessageEnd();
                        ((Transport) inputProtocol.transport).flush();
                    } else {
                        if (request.a.equals("registerUserListener")) {
                            iCompactProtocol.readStructBegin();
                            ExporterHandle exporterHandle = null;
                            boolean bresolveOnly = false;
                            // Arguments are read field by field until a field of type 0 ends the
                            // struct. A field is accepted only when both id and type match: id 1
                            // as type 12, read into a new ExporterHandle, and id 2 as type 2, read
                            // as a bool. Anything else is handed to ht1.E and the loop continues.
                            // Missing fields leave exporterHandle null and bresolveOnly false.
                            while (true) {
                                FieldHeader field = iCompactProtocol.readFieldBegin();
                                byte b = field.type;
                                if (b == 0) {
                                    break;
                                }
                                short fieldId = field.id;
                                if (fieldId != 1) {
                                    if (fieldId != 2) {
                                        ht1.E(iCompactProtocol, b);
                                    } else if (b == 2) {
                                        bresolveOnly = iCompactProtocol.readBool();
                                    } else {
                                        ht1.E(iCompactProtocol, b);
                                    }
                                } else if (b == 12) {
                                    exporterHandle = new ExporterHandle();
                                    exporterHandle.read(iCompactProtocol);
                                } else {
                                    ht1.E(iCompactProtocol, b);
                                }
                                iCompactProtocol.readFieldEnd();
                            }
                            iCompactProtocol.readStructEnd();
                            iCompactProtocol.readMessageEnd();
                            // For calls with no return value, the reply body is a Union object
                            // written after the header rather than a result struct; it is built
                            // before the handler runs.
                            Union union = new Union(3);
                            ((DeviceManagerInterface) this.value).registerUserListener(exporterHandle, bresolveOnly);
                            inputProtocol.writeMessageBegin(new p41("registerUserListener", sequenceId, (byte) 2));
                            union.write(inputProtocol);
                            inputProtocol.writeMessageEnd();
                            ((Transport) inputProtocol.transport).flush();
                        } else {
                            // Same field loop as registerUserListener, but with only id 1, a type
                            // 12 ExporterHandle; if that field is absent, the handler receives
                            // null.
                            if (request.a.equals("deregisterUserListener")) {
                                iCompactProtocol.readStructBegin();
                                ExporterHandle exporterHandle2 = null;
                                while (true) {
                                    FieldHeader field = iCompactProtocol.readFieldBegin();
                                    byte b = field.type;
                                    if (b == 0) {
                                        break;
                                    }
                                    if (field.id != 1) {
                                        ht1.E(iCompactProtocol, b);
                                    } else if (b == 12) {
                                        exporterHandle2 = new ExporterHandle();
                                        exporterHandle2.read(iCompactProtocol);
                                    } else {
                                        ht1.E(iCompactProtocol, b);
                                    }
                                    iCompactProtocol.readFieldEnd();
                                }
                                iCompactProtocol.readStructEnd();
                                iCompactProtocol.readMessageEnd();
                                Union union2 = new Union(0);
                                ((DeviceManagerInterface) this.value).deregisterUserListener(exporterHandle2);
                                inputProtocol.writeMessageBegin(new p41("deregisterUserListener", sequenceId, (byte) 2));
                                union2.write(inputProtocol);
                                inputProtocol.writeMessageEnd();
                                ((Transport) inputProtocol.transport).flush();
                            } else {
                                // The single argument is a bool at id 1; a missing or mistyped
                                // field leaves local false.
                                if (request.a.equals("getCurrentUserInfo")) {
                                    iCompactProtocol.readStructBegin();
                                    boolean local = false;
                                    while (true) {
                                        FieldHeader field = iCompactProtocol.readFieldBegin();
                                        byte b = field.type;
                                        if (b == 0) {
                                            break;
                                        } else if (field.id != 1) {
                                            ht1.E(iCompactProtocol, b);
                                        } else if (b == 2) {
                                            local = iCompactProtocol.readBool();
                                        } else {
                                            ht1.E(iCompactProtocol, b);
                                        }
                                        iCompactProtocol.readFieldEnd();
                                    }
                                    iCompactProtocol.readStructEnd();
                                    iCompactProtocol.readMessageEnd();
                                    UserInfo userInfo = ((DeviceManagerInterface) this.value).getCurrentUserInfo(local);
                                    inputProtocol.writeMessageBegin(new p41("getCurrentUserInfo", sequenceId, (byte) 2));
                                    inputProtocol.writeStructBegin();
                                    if (userInfo != null) {
                                        inputProtocol.writeFieldBegin(ResultFields.USER_INFO_FIELD);
                                        inputProtocol.writeStructBegin();
                                        // UserInfo is written inline as a nested struct, and each
                                        // of its three strings appears only when non-null, so a
                                        // UserInfo with every field null still yields an empty
                                        // nested struct.
                                        if (userInfo.userId != null) {
                                            inputProtocol.writeFieldBegin(UserInfo.USER_ID_FIELD);
                                            inputProtocol.writeString(userInfo.userId);
                                            inputProtocol.writeFieldEnd();
                                        }
                                        if (userInfo.userName != null) {
                                            inputProtocol.writeFieldBegin(UserInfo.USER_NAME_FIELD);
                                            inputProtocol.writeString(userInfo.userName);
                                            inputProtocol.writeFieldEnd();
                                        }
                                        if (userInfo.userAccount != null) {
                                            inputProtocol.writeFieldBegin(UserInfo.USER_ACCOUNT_FIELD);
                                            inputProtocol.writeString(userInfo.userAccount);
                                            inputProtocol.writeFieldEnd();
                                        }
                                        inputProtocol.writeFieldStop();
                                        inputProtocol.writeStructEnd();
                                        inputProtocol.writeFieldEnd();
                                    }
                                    inputProtocol.writeFieldStop();
                                    inputProtocol.writeStructEnd();
                                    inputProtocol.writeMessageEnd();
                                    ((Transport) inputProtocol.transport).flush();
                                } else {
                                    // The service name is the type 11 string at id 1, read with
                                    // readString; without that field the handler is called with
                                    // null.
                                    if (request.a.equals("getLocalService")) {
                                        iCompactProtocol.readStructBegin();
                                        String name2 = null;
                                        while (true) {
                                            FieldHeader field = iCompactProtocol.readFieldBegin();
                                            byte b = field.type;
                                            if (b == 0) {
                                                break;
                                            }
                                            if (field.id != 1) {
                                                ht1.E(iCompactProtocol, b);
                                            } else if (b == 11) {
                                                name2 = iCompactProtocol.readString();
                                            } else {
                                                ht1.E(iCompactProtocol, b);
                                            }
                                            iCompactProtocol.readFieldEnd();
                                        }
                                        iCompactProtocol.readStructEnd();
                                        iCompactProtocol.readMessageEnd();
                                        Item item = ((DeviceManagerInterface) this.value).getLocalService(name2);
                                        inputProtocol.writeMessageBegin(new p41("getLocalService", sequenceId, (byte) 2));
                                        inputProtocol.writeStructBegin();
                                        if (item != null) {
                                            inputProtocol.writeFieldBegin(ResultFields.LOCAL_SERVICE_FIELD);
                                            item.write(inputProtocol);
                                            inputProtocol.writeFieldEnd();
                                        }
                                        inputProtocol.writeFieldStop();
                                        inputProtocol.writeStructEnd();
                                        inputProtocol.writeMessageEnd();
                                        ((Transport) inputProtocol.transport).flush();
                                    } else {
                                        // As in getFullDeviceInfo, the arguments are read through
                                        // a Union, here Union(1), and are not passed on.
                                        if (request.a.equals("getDeviceServices")) {
                                            new Union(1).read(iCompactProtocol);
                                            iCompactProtocol.readMessageEnd();
                                            DeviceServices deviceServices = ((DeviceManagerInterface) this.value).getDeviceServices();
                                            inputProtocol.writeMessageBegin(new p41("getDeviceServices", sequenceId, (byte) 2));
                                            inputProtocol.writeStructBegin();
                                            if (deviceServices != null) {
                                                inputProtocol.writeFieldBegin(ResultFields.DEVICE_SERVICES_FIELD);
                                                deviceServices.write(inputProtocol);
                                                inputProtocol.writeFieldEnd();
                                            }
                                            inputProtocol.writeFieldStop();
                                            inputProtocol.writeStructEnd();
                                            inputProtocol.writeMessageEnd();
                                            ((Transport) inputProtocol.transport).flush();
                                        } else {
                                            // Two arguments: id 1 as a type 12 DeviceServices
                                            // struct and id 2 as a type 11 string; the handler
                                            // receives them in id order as (deviceServices, str).
                                            if (request.a.equals("exchangeDeviceServices")) {
                                                iCompactProtocol.readStructBegin();
                                                String str = null;
                                                DeviceServices deviceServices = null;
                                                while (true) {
                                                    FieldHeader field = iCompactProtocol.readFieldBegin();
                                                    byte b = field.type;
                                                    if (b == 0) {
                                                        break;
                                                    }
                                                    short fieldId = field.id;
                                                    if (fieldId != 1) {
                                                        if (fieldId != 2) {
                                                            ht1.E(iCompactProtocol, b);
                                                        } else if (b == 11) {
                                                            str = iCompactProtocol.readString();
                                                        } else {
                                                            ht1.E(iCompactProtocol, b);
                                                        }
                                                    } else if (b == 12) {
                                                        deviceServices = new DeviceServices();
                                                        deviceServices.read(iCompactProtocol);
                                                    } else {
                                                        ht1.E(iCompactProtocol, b);
                                                    }
                                                    iCompactProtocol.readFieldEnd();
                                                }
                                                iCompactProtocol.readStructEnd();
                                                iCompactProtocol.readMessageEnd();
                                                DeviceServices exchangedServices = ((DeviceManagerInterface) this.value).exchangeDeviceServices(deviceServices, str);
                                                inputProtocol.writeMessageBegin(new p41("exchangeDeviceServices", sequenceId, (byte) 2));
                                                inputProtocol.writeStructBegin();
                                                if (exchangedServices != null) {
                                                    inputProtocol.writeFieldBegin(ResultFields.EXCHANGED_SERVICES_FIELD);
                                                    exchangedServices.write(inputProtocol);
                                                    inputProtocol.writeFieldEnd();
                                                }
                                                inputProtocol.writeFieldStop();
                                                inputProtocol.writeStructEnd();
                                                inputProtocol.writeMessageEnd();
                                                ((Transport) inputProtocol.transport).flush();
                                            } else {
                                                // Same single-string argument shape as
                                                // getLocalService, read into name3.
                                                if (request.a.equals("getDeviceServicesBySid")) {
                                                    iCompactProtocol.readStructBegin();
                                                    String name3 = null;
                                                    while (true) {
                                                        FieldHeader field = iCompactProtocol.readFieldBegin();
                                                        byte b = field.type;
                                                        if (b == 0) {
                                                            break;
                                                        }
                                                        if (field.id != 1) {
                                                            ht1.E(iCompactProtocol, b);
                                                        } else if (b == 11) {
                                                            name3 = iCompactProtocol.readString();
                                                        } else {
                                                            ht1.E(iCompactProtocol, b);
                                                        }
                                                        iCompactProtocol.readFieldEnd();
                                                    }
                                                    iCompactProtocol.readStructEnd();
                                                    iCompactProtocol.readMessageEnd();
                                                    DeviceServices servicesBySid = ((DeviceManagerInterface) this.value).getDeviceServicesBySid(name3);
                                                    inputProtocol.writeMessageBegin(new p41("getDeviceServicesBySid", sequenceId, (byte) 2));
                                                    inputProtocol.writeStructBegin();
                                                    if (servicesBySid != null) {
                                                        inputProtocol.writeFieldBegin(ResultFields.SERVICES_BY_SID_FIELD);
                                                        servicesBySid.write(inputProtocol);
                                                        inputProtocol.writeFieldEnd();
                                                    }
                                                    inputProtocol.writeFieldStop();
                                                    inputProtocol.writeStructEnd();
                                                    inputProtocol.writeMessageEnd();
                                                    ((Transport) inputProtocol.transport).flush();
                                                } else {
                                                    // Bundle2 reads the whole argument struct itself,
                                                    // and its nestedBlock, items and label become the
                                                    // three handler arguments.
                                                    if (request.a.equals("remoteServicesFound")) {
                                                        Bundle2 bundle2 = new Bundle2();
                                                        bundle2.read(iCompactProtocol);
                                                        iCompactProtocol.readMessageEnd();
                                                        Union union3 = new Union(4);
                                                        ((DeviceManagerInterface) this.value).remoteServicesFound(bundle2.nestedBlock, bundle2.items, bundle2.label);
                                                        inputProtocol.writeMessageBegin(new p41("remoteServicesFound", sequenceId, (byte) 2));
                                                        union3.write(inputProtocol);
                                                        inputProtocol.writeMessageEnd();
                                                        ((Transport) inputProtocol.transport).flush();
                                                    } else {
                                                        // Mirrors remoteServicesFound but reads a BundleAlt
                                                        // and calls remoteServicesLost.
                                                        if (request.a.equals("remoteServicesLost")) {
                                                            BundleAlt bundleAlt = new BundleAlt();
                                                            bundleAlt.read(iCompactProtocol);
                                                            iCompactProtocol.readMessageEnd();
                                                            Union union4 = new Union(5);
                                                            ((DeviceManagerInterface) this.value).remoteServicesLost(bundleAlt.nestedBlock, bundleAlt.items, bundleAlt.label);
                                                            inputProtocol.writeMessageBegin(new p41("remoteServicesLost", sequenceId, (byte) 2));
                                                            union4.write(inputProtocol);
                                                            inputProtocol.writeMessageEnd();
                                                            ((Transport) inputProtocol.transport).flush();
                                                        } else if (request.a.equals("getDataExporterFor")) {
                                                            // A single type 11 string at id 1 is handed to
                                                            // getDataExporterFor; a non-null ExporterHandle is
                                                            // written back as the result field.
                                                            iCompactProtocol.readStructBegin();
                                                            String str2 = null;
                                                            while (true) {
                                                                FieldHeader field = iCompactProtocol.readFieldBegin();
                                                                byte b = field.type;
                                                                if (b == 0) {
                                                                    break;
                                                                }
                                                                if (field.id != 1) {
                                                                    ht1.E(iCompactProtocol, b);
                                                                } else if (b == 11) {
                                                                    str2 = iCompactProtocol.readString();
                                                                } else {
                                                                    ht1.E(iCompactProtocol, b);
                                                                }
                                                                iCompactProtocol.readFieldEnd();
                                                            }
                                                            iCompactProtocol.readStructEnd();
                                                            iCompactProtocol.readMessageEnd();
                                                            ExporterHandle exporter = ((DeviceManagerInterface) this.value).getDataExporterFor(str2);
                                                            inputProtocol.writeMessageBegin(new p41("getDataExporterFor", sequenceId, (byte) 2));
                                                            inputProtocol.writeStructBegin();
                                                            if (exporter != null) {
                                                                inputProtocol.writeFieldBegin(ResultFields.DATA_EXPORTER_FIELD);
                                                                exporter.write(inputProtocol);
                                                                inputProtocol.writeFieldEnd();
                                                            }
                                                            inputProtocol.writeFieldStop();
                                                            inputProtocol.writeStructEnd();
                                                            inputProtocol.writeMessageEnd();
                                                            ((Transport) inputProtocol.transport).flush();
                                                        } else {
                                                            // For an unknown name, the argument struct is handed
                                                            // to ht1.E as type 12 and the message is ended. Then
                                                            // an ApplicationError with code 1 goes out under
                                                            // header byte 3 with the caller's name and sequence
                                                            // id, and the method still returns true. Example: a
                                                            // call named "foo" gets the text Invalid method
                                                            // name: 'foo'.
                                                            ht1.E(iCompactProtocol, (byte) 12);
                                                            iCompactProtocol.readMessageEnd();
                                                            String str3 = "Invalid method name: '" + request.a + "'";
                                                            ApplicationError error = new ApplicationError(1, str3);
                                                            inputProtocol.writeMessageBegin(new p41(request.a, sequenceId, (byte) 3));
                                                            error.write(inputProtocol);
                                                            inputProtocol.writeMessageEnd();
                                                            ((Transport) inputProtocol.transport).flush();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return true;
                } catch (MalformedDataException e) {
                    // The inbound message is ended first; then an ApplicationError with code 7 and
                    // the exception's message is sent under header byte 3 with the original name
                    // and sequence id.
                    iCompactProtocol.readMessageEnd();
                    String message = e.getMessage();
                    ApplicationError error = new ApplicationError(7, message);
                    inputProtocol.writeMessageBegin(new p41(request.a, sequenceId, (byte) 3));
                    error.write(inputProtocol);
                    inputProtocol.writeMessageEnd();
                    ((Transport) inputProtocol.transport).flush();
                    return false;
                }
            default:
                // For any kind other than 13, onStatusChanged is the one recognised name; every
                // other name gets the same code 1 error reply as in case 13.
                p41 statusRequest = iCompactProtocol.readMessageBegin();
                int statusSequenceId = statusRequest.c;
                try {
                    // A successful onStatusChanged writes no reply at all, unlike every handled
                    // call in case 13.
                    if (statusRequest.a.equals("onStatusChanged")) {
                        StatusChangedArgs args = new StatusChangedArgs();
                        args.read(iCompactProtocol);
                        iCompactProtocol.readMessageEnd();
                        // Calling getClass() on the listener makes a null value fail with
                        // NullPointerException before dispatch, even though the call that follows
                        // is static and does not use the instance.
                        StatusListener listener = (StatusListener) this.value;
                        listener.getClass();
                        StatusListener.onStatusChanged(args.playerId, args.status, args.position);
                    } else {
                        ht1.E(iCompactProtocol, (byte) 12);
                        iCompactProtocol.readMessageEnd();
                        String str4 = "Invalid method name: '" + statusRequest.a + "'";
                        ApplicationError error = new ApplicationError(1, str4);
                        inputProtocol.writeMessageBegin(new p41(statusRequest.a, statusSequenceId, (byte) 3));
                        error.write(inputProtocol);
                        inputProtocol.writeMessageEnd();
                        ((Transport) inputProtocol.transport).flush();
                    }
                    return true;
                } catch (MalformedDataException e) {
                    iCompactProtocol.readMessageEnd();
                    String message2 = e.getMessage();
                    ApplicationError error = new ApplicationError(7, message2);
                    inputProtocol.writeMessageBegin(new p41(statusRequest.a, statusSequenceId, (byte) 3));
                    error.write(inputProtocol);
                    inputProtocol.writeMessageEnd();
                    ((Transport) inputProtocol.transport).flush();
                    return false;
                }
        }
    }

    /**
     * Handles the response for the DownloadTask in value. A null response, a response whose FqG()
     * is false, or any Throwable while reading and writing marks the task failed by setting
     * successful to false and totalLength to -1. Otherwise the body is copied into the task's
     * output file starting at startOffset. After the streams are closed, finish is called only if
     * the file length equals totalLength.
     */
    @Override
    public final void AfE(IVU_2 okHttp3Call, QN cityGeoResponse) {
        InputStream httpBodyBq = null;
        Je response = null;
        if (cityGeoResponse != null) {
            boolean finished = false;
            try {
                ((DownloadTask) this.value).successful = cityGeoResponse.FqG();
                if (!((DownloadTask) this.value).successful) {
                    ((DownloadTask) this.value).successful = false;
                    ((DownloadTask) this.value).getClass();
                    ((DownloadTask) this.value).totalLength = -1L;
                } else {
                    response = cityGeoResponse.Bq();
                    // totalLength becomes the value of response.AfE() plus startOffset, so it is
                    // an end position in the file rather than the size of this response. Example:
                    // startOffset 1000 and AfE() returning 5000 give a totalLength of 6000, and
                    // this response is expected to supply 5000 bytes.
                    if (((DownloadTask) this.value).successful && response != null) {
                        ((DownloadTask) this.value).totalLength = response.AfE() + ((DownloadTask) this.value).startOffset;
                        httpBodyBq = response.rTB();
                    }
                    if (httpBodyBq != null) {
                        // Bytes collect in an 8192-byte buffer and are written out in blocks.
                        // offset counts the bytes waiting in the buffer, received counts every
                        // byte read from this response, and position is the file offset for the
                        // next block, starting at startOffset.
                        byte[] bArr = new byte[8192];
                        int offset = 0;
                        long received = 0;
                        long position = ((DownloadTask) this.value).startOffset;
                        while (true) {
                            // Each read asks only for the room left in the buffer, so offset never
                            // exceeds 8192.
                            int source = httpBodyBq.read(bArr, offset, 8192 - offset);
                            if (source != -1) {
                                offset += source;
                                received += (long) source;
                                // Write out once the buffer is full or the last block has arrived.
                                boolean keepBuffering = received % 8192 != 0 && received != ((DownloadTask) this.value).totalLength - ((DownloadTask) this.value).startOffset;
                                long expectedLength = ((DownloadTask) this.value).totalLength;
                                long startOffset = ((DownloadTask) this.value).startOffset;
                                ((DownloadTask) this.value).tracker.PtB();
                                ((DownloadTask) this.value).tracker.hue();
                                // Example: with 5000 bytes expected, reads of 3000 and then 2000
                                // keep the first chunk buffered, since 3000 is neither a multiple
                                // of 8192 nor 5000, and all 5000 are written at startOffset after
                                // the second read. With 20000 expected, blocks of 8192 go to
                                // startOffset and startOffset+8192, and then the last 3616 follow.
                                if (!keepBuffering) {
                                    // The seek and the write run under the task's lock, so no
                                    // other holder of that lock can move the file pointer between
                                    // them.
                                    synchronized (((DownloadTask) this.value).lock) {
                                        RandomAccessFile output = ((DownloadTask) this.value).output;
                                        ((DownloadTask) this.value).tracker.PtB();
                                        // A failed write is passed on, so the task is marked
                                        // failed instead of continuing with a lost block.
                                        output.seek(position);
                                        output.write(bArr, 0, offset);
                                        position += (long) offset;
                                        offset = 0;
                                    }
                                }
                            } else {
                                long startOffset = ((DownloadTask) this.value).startOffset;
                                long expectedLength = ((DownloadTask) this.value).totalLength;
                                ((DownloadTask) this.value).tracker.hue();
                                break;
                            }
                        }
                    }
                }
                // Cleanup on the normal path closes the body, the response and cityGeoResponse in
                // that order; any Throwable from these closes or from finish ends the method
                // silently.
                try {
                    if (httpBodyBq != null) {
                        httpBodyBq.close();
                    }
                    if (response != null) {
                        response.close();
                    }
                    cityGeoResponse.close();
                    // finish is reached only while the task is still marked successful and the
                    // file length matches totalLength exactly. Example: startOffset 1000 plus 5000
                    // written bytes gives a length of 6000, matching totalLength; a body that
                    // stopped early leaves the file shorter and the task unfinished.
                    if (((DownloadTask) this.value).successful) {
                        if (((DownloadTask) this.value).file.length() == ((DownloadTask) this.value).totalLength) {
                            finished = true;
                        }
                    }
                    if (finished) {
                        DownloadTask.finish((DownloadTask) this.value);
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            } catch (Throwable unused2) {
                ((DownloadTask) this.value).successful = false;
                ((DownloadTask) this.value).getClass();
                ((DownloadTask) this.value).totalLength = -1L;
                // Failure cleanup closes the same resources; because successful was just set to
                // false, the finish check below cannot pass on this path.
                try {
                    if (httpBodyBq != null) {
                        httpBodyBq.close();
                    }
                    if (response != null) {
                        response.close();
                    }
                    cityGeoResponse.close();
                    if (((DownloadTask) this.value).successful) {
                        if (((DownloadTask) this.value).file.length() == ((DownloadTask) this.value).totalLength) {
                            finished = true;
                        }
                    }
                    if (finished) {
                        DownloadTask.finish((DownloadTask) this.value);
                        return;
                    }
                    return;
                } catch (Throwable unused3) {
                    return;
                }
            }
        }
        ((DownloadTask) this.value).successful = false;
        ((DownloadTask) this.value).getClass();
        ((DownloadTask) this.value).totalLength = -1L;
    }

    /**
     * Failure callback: marks the task failed just as a null response does; the IOException itself
     * is neither recorded nor rethrown.
     */
    @Override
    public final void AfE(IVU_2 okHttp3Call, IOException iOException) {
        ((DownloadTask) this.value).successful = false;
        ((DownloadTask) this.value).totalLength = -1L;
    }

    /**
     * Reads the weight from a FontInfo; any other argument type fails the cast, and value is not
     * used.
     */
    @Override
    public final int weightOf(Object obj) {
        return ((FontInfo) obj).getWeight();
    }

    /**
     * Reports whether the FontInfo is italic; like weightOf, it depends on neither kind nor value.
     */
    @Override
    public final boolean italicOf(Object obj) {
        return ((FontInfo) obj).isItalic();
    }

    /**
     * Result handler for the ProxyBillingActivityV2 in value. It forwards an int obtained from the
     * returned intent to the activity's stored ResultReceiver w, logs when the flow did not end
     * normally, and finishes the activity.
     */
    @Override
    public final void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        ActivityResult userAccountInfo = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = userAccountInfo.getData();
        // i is field a of what q_2.b returns for the intent and tag; the log text below calls it
        // the billing response code.
        int i = com.google.android.gms.internal.play_billing.q_2.b(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        // The receiver gets i together with the intent's extras, or null extras when the result
        // carried no intent; nothing is sent if w is null.
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = userAccountInfo.getResultCode();
        // A log entry is written unless the activity result code is -1 (Activity.RESULT_OK) and i
        // is 0. Example: a cancelled result with code 0 and i 0 is still logged.
        if (i2 != -1 || i != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Alternative billing only dialog finished with resultCode ");
            sb.append(i2);
            sb.append(" and billing's responseCode: ");
            sb.append(i);
            com.google.android.gms.internal.play_billing.q_2.e("ProxyBillingActivityV2", sb.toString());
        }
        // finish runs on every path, whether or not the result was logged or sent.
        proxyBillingActivityV2.finish();
    }

    /**
     * Performs a blocking getPosition request on the client: it writes the call to client.output,
     * reads the reply from client.input, and returns the position as a Long. Error replies,
     * out-of-order replies, a PlayerError result and a reply with no result all end in an
     * exception, and checked exceptions escape unchanged through rethrow.
     */
    @Override
    public final Object call(PlayerClient client) {
        try {
            // The sequence id is incremented before use, so this request carries the new value and
            // the reply is checked against that same value. Example: starting from 41, the request
            // goes out as 42, and a reply header whose c is 41 is rejected with ApplicationError
            // code 4.
            p41 request = new p41("getPosition", ++client.sequenceId, (byte) 1);
            Protocol output = client.output;
            output.writeMessageBegin(request);
            new PlayerArgs(0).write(output);
            output.writeMessageEnd();
            ((Transport) output.transport).flush();
            Protocol input = client.input;
            p41 response = input.readMessageBegin();
            // A reply header whose b is 3, the byte process uses for its own error replies,
            // carries an ApplicationError; the error is read, the message is ended and the error
            // is thrown.
            if (response.b == 3) {
                ApplicationError applicationError = ApplicationError.read(input);
                input.readMessageEnd();
                throw applicationError;
            }
            if (response.c != client.sequenceId) {
                throw new ApplicationError(4, "getPosition failed: out of sequence response");
            }
            // A one-element flag array records whether field 0 was seen, so a real position of 0
            // can be told apart from a missing result.
            boolean[] found = new boolean[1];
            input.readStructBegin();
            long position = 0;
            PlayerError playerError = null;
            while (true) {
                FieldHeader field = input.readFieldBegin();
                byte b = field.type;
                if (b != 0) {
                    // Field 0 is accepted only as type 10, read with readI64, and field 1 only as
                    // type 12, read into a PlayerError; any other id or type goes to ht1.E.
                    switch (field.id) {
                        case 0:
                            if (b != 10) {
                                ht1.E(input, b);
                                break;
                            } else {
                                position = input.readI64();
                                found[0] = true;
                                break;
                            }
                        case 1:
                            if (b != 12) {
                                ht1.E(input, b);
                                break;
                            } else {
                                playerError = new PlayerError();
                                playerError.read(input);
                                break;
                            }
                        default:
                            ht1.E(input, b);
                            break;
                    }
                    input.readFieldEnd();
                } else {
                    input.readStructEnd();
                    input.readMessageEnd();
                    // Once the struct ends, the result is chosen in this order: the position if
                    // field 0 was present, otherwise the PlayerError is thrown, otherwise
                    // ApplicationError code 5. A reply with both fields therefore returns the
                    // position and ignores the error.
                    if (found[0]) {
                        return Long.valueOf(position);
                    }
                    if (playerError != null) {
                        throw playerError;
                    }
                    throw new ApplicationError(5, "getPosition failed: unknown result");
                }
            }
        } catch (Throwable th) {
            // Everything caught here, including the ApplicationError and PlayerError thrown above
            // and any IOException, is rethrown as the same object rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Throws th under the inferred unchecked type T, which lets call pass on checked exceptions
     * without declaring them. The RuntimeException return type exists only so callers can write
     * throw rethrow(th); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a font request for the provider's authority and package with the fixed query
     * "emojicompat-emoji-font", taking the certificates from the SignatureReader in value. A
     * NameNotFoundException from reading the signatures propagates.
     */
    public final FontRequest buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager)
        throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((SignatureReader) this.value).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        // Every signature becomes one byte array in a single inner list, and that list is the only
        // entry of the outer certificate list; an empty signature array gives an outer list
        // holding one empty inner list.
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    /**
     * Drops a task from the TaskExecutor in value and lowers its in-use count. Once tasks is null,
     * the executor counts as shut down and the call only logs.
     */
    public final void removeTask(ExecutorTask task) {
        TaskExecutor executor = (TaskExecutor) this.value;
        // Holding executor.lock keeps the null check, the counter change and the list update
        // together relative to addTask and any other code using that lock.
        synchronized (executor.lock) {
            if (executor.tasks == null) {
                Log2.info(executor.tag, "Executor shutdown already. Not removing task : " + task.name + ". #Threads in use :" + executor.threadsInUse + ". #Total threads :" + executor.totalThreads, null);
            } else {
                // The count drops whether or not the task was in tasks, so each removeTask call
                // should match one earlier accepted addTask.
                executor.threadsInUse.decrementAndGet();
                executor.tasks.remove(task);
            }
        }
    }

    /**
     * Registers a task with the executor and raises threadsInUse. After shutdown (tasks null), the
     * task is only logged, neither counted nor stored, and the caller gets no return value or
     * exception to show it was refused.
     */
    public final void addTask(ExecutorTask task) {
        TaskExecutor executor = (TaskExecutor) this.value;
        synchronized (executor.lock) {
            if (executor.tasks == null) {
                Log2.info(executor.tag, "Executor shutdown already. Could not execute task: " + task.name + ". #Threads in use :" + executor.threadsInUse + ". #Total threads :" + executor.totalThreads, null);
            } else {
                executor.threadsInUse.incrementAndGet();
                executor.tasks.add(task);
            }
        }
    }

    @Override
    public final Object get() {

        // Kind 20 combines the pair in value into a CombinedValue. Every other kind returns a new
        // MessageDigestHolder around a fresh SHA-256 digest on each call, so no digest state is
        // shared between callers.
        switch (kind) {
            case 20:
                // pair.first must be a SourceValue and pair.second a StateValue, or the casts
                // fail.
                ValuePair pair = (ValuePair) this.value;
                return new CombinedValue((SourceValue) pair.first, (StateValue) pair.second);
            default:

                // Every Java platform is required to provide SHA-256, so the wrap into
                // RuntimeException covers a case that standard runtimes do not reach.
                try {
                    return new MessageDigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
