/*
 * Runs one of several unrelated background tasks through a single Callable, picked by taskType: a
 * remote player call, billing requests (consume, product-detail lookup, paged owned-purchase
 * query, a raw bundle request, acknowledge), a scheduled job held under a wake lock,
 * SharedPreferences and JSON reads, trigger-URI pruning and loading, and a locked cache reload.
 * The three Object fields carry each task's arguments, and which field holds which object depends
 * on the constructor used, so each case casts them in its own way. Most billing cases report
 * through a listener and return null, while the player, raw-bundle, job, preference, JSON,
 * trigger-URI and cache cases return their result from call(). The job case relies on executeJob
 * and recordJobResult, and the trigger case on loadTriggerUris, and those helpers read the same
 * fields the constructor filled.
 */
package app.task;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lorvario.screenmirror.util.IapCallbackAdapter;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.q_2;

import app.billing.BillingClientImpl;
import app.billing.BillingLogPayloads;
import app.billing.BillingProductDetails;
import app.billing.BillingProductItem;
import app.billing.BillingProductQuery;
import app.billing.InputMethodFields;
import app.cache.ValueFetcher;
import app.discovery2.ConnectionFactory;
import app.connection.ClientConnection;
import app.connection.ClientConnectionParams;
import app.device.PlayDevice;
import app.job.JobConfig;
import app.job.JobManager;
import app.job.JobRecord;
import app.job.JobStore;
import app.job.WakeLockUtils;
import app.config.WorkResult;
import app.jobutil.ErrorLogger;
import app.jobutil.PermissionUtils;
import app.player.PlayerClient;
import app.player.PlayerErrorType;
import app.player.PlayerException;
import app.result.PurchaseQueryResult;
import app.scheduling.ScheduledJob;
import app.store.Entry;
import app.store.EntryStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;

import app.json.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.AppIdentity;
import app.measurement.AppRecord;
import app.measurement.ClientChannel;
import app.measurement.ClientDelegate;
import app.measurement.ConfigFlags;
import app.measurement.MeasurementService;
import app.measurement.ServiceContext;
import app.measurement.ServiceLogger;
import app.measurement.TriggerUri;
import app.measurement.TriggerUriStore;

/**
 * The meaning of firstArg, secondArg and thirdArg differs per taskType; each case reads them only
 * through casts, so a constructor paired with the wrong task type shows up as a ClassCastException
 * when call() runs.
 */
public final class TaskCallable implements Callable {
    /**
     * Holds the DeviceHolder (task 0), the result listener (tasks 1, 2, 5), the BillingClientImpl
     * (task 3), the second string (task 4), the JobManager (task 6), the default value (tasks 7 to
     * 10), the JSONObject (task 11), the ServiceContext (tasks 12 and 13) or the ValueFetcher (any
     * other type).
     */
    public final Object firstArg;
    /**
     * Selects the branch in call(); any value without its own case, such as 14, goes to the
     * default cache-reload branch, so an unexpected type does not fail fast.
     */
    public int taskType;
    /**
     * Holds the PlayerCall (task 0), the BillingClientImpl (tasks 1, 2, 4, 5), the purchases
     * listener (task 3), the job (task 6), the SharedPreferences (7 to 10), the JsonSource (11),
     * the AppRecord (13) or the requested key set (default).
     */
    public final Object secondArg;
    /**
     * Holds the error message (task 0), the ConsumeParams, BillingProductQuery or
     * AcknowledgePurchaseParams (1, 2, 5), the item type or first string (3, 4), the wake lock
     * (6), the preference or JSON key (7 to 11), the extras Bundle (13) or the set of keys to skip
     * (default).
     */
    public final Object thirdArg;

    /**
     * Stores the arguments rotated: obj goes to secondArg, obj2 to thirdArg and obj3 to firstArg,
     * unlike the four-argument constructor, so callers must pass them in this order for the casts
     * in call() to match.
     */
    public TaskCallable(Object obj, Object obj2, Object obj3, int i, int i2) {
        taskType = i;
        secondArg = obj;
        thirdArg = obj2;
        firstArg = obj3;
    }

    /**
     * Stores the arguments in declaration order: obj to firstArg, obj2 to secondArg and obj3 to
     * thirdArg.
     */
    public TaskCallable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Builds task 3, the owned-purchase query: the client goes to firstArg, the item type to
     * thirdArg and the listener to secondArg.
     */
    public TaskCallable(BillingClientImpl billingClientImpl, String str, PurchasesResponseListener consumer) {
        this.taskType = 3;
        this.thirdArg = str;
        this.secondArg = consumer;
        this.firstArg = billingClientImpl;
    }

    public TaskCallable(JobManager jobManager, ScheduledJob job) {
        this(jobManager, job, 0);
    }

    /**
     * Creates the wake lock when the task is built, from the job's context and
     * JobManager.wakeLockTimeout, so call() only has to acquire and release it; call() tolerates a
     * null lock by skipping acquisition.
     */
    public TaskCallable(JobManager jobManager, ScheduledJob job, int i) {
        this.taskType = 6;
        this.firstArg = jobManager;
        this.secondArg = job;
        this.thirdArg = WakeLockUtils.newWakeLock(job.getContext(), "JobExecutor", JobManager.wakeLockTimeout);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException, IOException {
        // Debug message for task 2's final BillingResult; each batch that succeeds resets it to
        // empty, so only the failing step's message is reported.
        String errMsg = "";
        switch (taskType) {
            case 0: {
                // thirdArg is the message used for every IOException this branch throws.
                Object str = thirdArg;
                PlayDevice deviceInfo = ((DeviceHolder) firstArg).deviceInfo;

                // A fresh connection is made per call and torn down in the finally block, so no
                // client outlives one PlayerCall.
                ClientConnectionParams params = new ClientConnectionParams(deviceInfo, WpControllerAdapter.WP_APP_ID);
                ClientConnection connection = new ClientConnection(deviceInfo, com.bumptech.glide.d_2.l0(params),
                        new androidx.datastore.preferences.protobuf.k_2(16));

                Log.d("PlayerDeviceImpl", "callService.run() - connection=" + connection);
                try {
                    PlayerClient client = (PlayerClient) connection.connect();
                    Log.d("PlayerDeviceImpl", "callService.run() - client=" + client);
                    // The PlayerCall's return value becomes the result of call().
                    return ((PlayerCall) secondArg).invoke(client);
                } catch (PlayerException e) {
                    Log.e("PlayerDeviceImpl", "SimplePlayerException: ", e);
                    PlayerErrorType playerErrorType = e.errorType;
                    // Player errors are mapped by type: INVALID_ARGUMENT becomes
                    // IllegalArgumentException and INVALID_STATE becomes IllegalStateException,
                    // both carrying e.detail, and any other type becomes an IOException.
                    // Exceptions thrown here are not caught by the following catch clause, because
                    // sibling catch blocks do not catch each other's throws.
                    if (playerErrorType == PlayerErrorType.INVALID_ARGUMENT) {
                        throw new IllegalArgumentException(e.detail);
                    } else if (playerErrorType == PlayerErrorType.INVALID_STATE) {
                        throw new IllegalStateException(e.detail);
                    } else {
                        throw new IOException((String) str, e);
                    }
                } catch (Exception e2) {
                    // Every other failure, including runtime exceptions from the connection or the
                    // PlayerCall, is wrapped as an IOException with the same message.
                    Log.e("PlayerDeviceImpl", "Exception: ", e2);
                    throw new IOException((String) str, e2);
                } finally {
                    // Runs on success and on every throw, after the return value has been
                    // computed.
                    connection.disconnect();
                }
            }
            case 1: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.secondArg;
                ConsumeParams consumeParams = (ConsumeParams) this.thirdArg;
                ConsumeResponseListener consumeResponseListener = (ConsumeResponseListener) this.firstArg;

                // The token is read outside the try so the catch block can still hand it to the
                // listener.
                String str = consumeParams.getPurchaseToken();
                try {
                    q_2.d("BillingClient", "Consuming purchase with token: " + str);

                    int responseCode;
                    String responseDebugMessage;
                    // enhancedApi selects the request form. With it, a Bundle carrying the library
                    // version is sent, and the response code comes from the reply Bundle's
                    // RESPONSE_CODE entry along with a debug message. Without it, the reply's
                    // first int is the code and the message stays empty.
                    if (billingClientImpl.enhancedApi) {
                        i3_2 service = billingClientImpl.service;
                        String packageName = billingClientImpl.context.getPackageName();
                        boolean z = billingClientImpl.enhancedApi;
                        String str2 = billingClientImpl.billingLibraryVersion;
                        Bundle bundle = new Bundle();
                        // z was copied from enhancedApi, which is true inside this branch, so the
                        // version is always added here.
                        if (z) {
                            bundle.putString("playBillingLibraryVersion", str2);
                        }
                        g3_2 binder = (g3_2) service;
                        Parcel data = binder.z0();
                        data.writeInt(9);
                        data.writeString(packageName);
                        data.writeString(str);
                        int parcelableFlag = j3_2.a;
                        // Per the AIDL convention, the 1 written before the Bundle marks that a
                        // non-null parcelable follows; the fields must stay in this order for the
                        // receiving side to read them.
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                        Parcel reply = binder.b2(data, 12);
                        Bundle bundle2 = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                        // The reply is recycled only after the Bundle has been read out of it.
                        reply.recycle();
                        responseCode = bundle2.getInt("RESPONSE_CODE");
                        responseDebugMessage = q_2.c("BillingClient", bundle2);
                    } else {
                        i3_2 service = billingClientImpl.service;
                        String packageName = billingClientImpl.context.getPackageName();

                        g3_2 binder = (g3_2) service;
                        Parcel data = binder.z0();
                        data.writeInt(3);
                        data.writeString(packageName);
                        data.writeString(str);
                        Parcel reply = binder.b2(data, 5);
                        responseCode = reply.readInt();
                        reply.recycle();
                        responseDebugMessage = "";
                    }
                    BillingResult createInfo = InputMethodFields.createInfo(responseCode, responseDebugMessage);

                    String logTag = "BillingClient";
                    String errorMsg;
                    // The listener is called on both paths with the same info and token; a nonzero
                    // code is also logged as a billing event.
                    if (responseCode == 0) {
                        errorMsg = "Successfully consumed purchase.";
                        q_2.d(logTag, errorMsg);
                        ((IapCallbackAdapter) consumeResponseListener).onConsumeResponse(createInfo, str);
                    } else {
                        errorMsg = "Error consuming purchase with token. Response code: " + responseCode;
                        q_2.e(logTag, errorMsg);
                        billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(23, 4, createInfo));
                        ((IapCallbackAdapter) consumeResponseListener).onConsumeResponse(createInfo, str);
                    }
                } catch (Exception e) {
                    q_2.f("BillingClient", "Error consuming purchase!", e);
                    BillingResult createUnknownErrorInfo = InputMethodFields.EXCEPTION_INFO;
                    billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(29, 4, createUnknownErrorInfo));
                    ((IapCallbackAdapter) consumeResponseListener).onConsumeResponse(createUnknownErrorInfo, str);
                }
                // The outcome goes only through the listener; call() returns null.
                return null;
            }
            case 2: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) secondArg;
                BillingProductQuery billingProductQuery = (BillingProductQuery) thirdArg;
                ProductDetailsResponseListener listener = (ProductDetailsResponseListener) firstArg;

                // Collects details from every batch and is passed to the listener on every exit,
                // so a failure in a later batch still delivers the details parsed from earlier
                // ones.
                ArrayList arrayList = new ArrayList();
                String str = billingProductQuery.getProductType();
                List list = billingProductQuery.productIds;
                // Ids are sent in batches of 20. With 45 ids the batches are [0,20), [20,40) and
                // [40,45), the last end clamped to size.
                int size = list.size();
                int i = 0;
                int i2;
                while (true) {
                    // Reaching the end with no failure reports code 0; an empty id list sends no
                    // request and reports code 0 with an empty list.
                    if (i >= size) {
                        i2 = 0;
                        break;
                    }
                    int i3 = i + 20;
                    List subList = list.subList(i, i3 > size ? size : i3);
                    ArrayList arrayList2 = new ArrayList(subList);
                    ArrayList arrayList3 = new ArrayList();
                    int size2 = arrayList2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        BillingProductItem skuDetailsParams = (BillingProductItem) arrayList2.get(i4);
                        arrayList3.add(skuDetailsParams.id);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", arrayList3);
                    bundle.putString("playBillingLibraryVersion", billingClientImpl.billingLibraryVersion);
                    // leaving this block through "break requestFailed" reports an internal error
                    requestFailed: {
                        Bundle bundle3;
                        try {
                            i3_2 service = billingClientImpl.service;
                            // apiVersion is 20 when apiVersion20Supported is true, otherwise 17.
                            int apiVersion = true != billingClientImpl.apiVersion20Supported ? 17 : 20;
                            String packageName = billingClientImpl.context.getPackageName();
                            // The subscription pending-purchase flag needs both
                            // subscriptionsSupported and connectionFactory.compressed.
                            boolean z2 = billingClientImpl.subscriptionsSupported && billingClientImpl.connectionFactory.compressed;
                            String libraryVersion = billingClientImpl.billingLibraryVersion;
                            String str2 = null;
                            if (TextUtils.isEmpty(str2)) {
                                billingClientImpl.context.getPackageName();
                            }
                            if (TextUtils.isEmpty(str2)) {
                                billingClientImpl.context.getPackageName();
                            }
                            if (TextUtils.isEmpty(str2)) {
                                billingClientImpl.context.getPackageName();
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("playBillingLibraryVersion", libraryVersion);
                            bundle2.putBoolean("enablePendingPurchases", true);
                            // The extra-parameters Bundle always asks for pending purchases and
                            // the PRODUCT_DETAILS response format.
                            bundle2.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            if (z2) {
                                bundle2.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            ArrayList arrayList4 = new ArrayList();
                            ArrayList arrayList5 = new ArrayList();
                            int size3 = arrayList2.size();
                            boolean z3 = false;
                            for (int i5 = 0; i5 < size3; i5++) {
                                BillingProductItem skuDetailsParams2 = (BillingProductItem) arrayList2.get(i5);
                                arrayList4.add(str2);
                                z3 |= !TextUtils.isEmpty(str2);
                                // An item typed first_party throws NullPointerException, which the
                                // catch below turns into an internal error with code 6 for the
                                // whole query.
                                if (skuDetailsParams2.type.equals("first_party")) {
                                    throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                }
                            }
                            if (z3) {
                                bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList4);
                            }
                            if (!arrayList5.isEmpty()) {
                                bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList5);
                            }
                            g3_2 binder = (g3_2) service;
                            Parcel data = binder.z0();
                            data.writeInt(apiVersion);
                            data.writeString(packageName);
                            data.writeString(str);
                            int parcelableFlag = j3_2.a;
                            data.writeInt(1);
                            // Two parcelables follow, the id-list Bundle first and then the
                            // extra-parameters Bundle, each preceded by the non-null marker 1.
                            bundle.writeToParcel(data, 0);
                            data.writeInt(1);
                            bundle2.writeToParcel(data, 0);
                            Parcel reply = binder.b2(data, 901);
                            bundle3 = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } catch (Exception e3) {
                            q_2.f("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e3);
                            billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(43, 7, InputMethodFields.ERROR_INFO));
                            errMsg = "An internal error occurred.";
                            break requestFailed;
                        }
                        // A null reply falls through to code 4 with "Item is unavailable for
                        // purchase."
                        if (bundle3 == null) {
                            q_2.e("BillingClient", "queryProductDetailsAsync got empty product details response.");
                            billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(44, 7, InputMethodFields.EMPTY_RESPONSE_INFO));
                        } else {
                            // Without DETAILS_LIST the reply's own response code is used: a
                            // nonzero code and its message end the loop as they are, while code 0
                            // is treated as an error and reported as 6.
                            if (!bundle3.containsKey("DETAILS_LIST")) {
                                i2 = q_2.a("BillingClient", bundle3);
                                errMsg = q_2.c("BillingClient", bundle3);
                                if (i2 != 0) {
                                    q_2.e("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + i2);
                                    billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(23, 7, InputMethodFields.createInfo(i2, errMsg)));
                                    break;
                                }
                                q_2.e("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                                billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(45, 7, InputMethodFields.createInfo(6, errMsg)));
                                i2 = 6;
                                break;
                            }
                            ArrayList<String> stringArrayList = bundle3.getStringArrayList("DETAILS_LIST");
                            // A present but null list also ends as code 4; a non-null list has
                            // each JSON string parsed into BillingProductDetails in order.
                            if (stringArrayList != null) {
                                for (int i7 = 0; i7 < stringArrayList.size(); i7++) {
                                    String skuDetailJson = stringArrayList.get(i7);
                                    BillingProductDetails productDetails;
                                    try {
                                        productDetails = new BillingProductDetails(skuDetailJson);
                                    } catch (JSONException e2) {
                                        q_2.f("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e2);
                                        errMsg = "Error trying to decode SkuDetails.";
                                        billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(47, 7, InputMethodFields.createInfo(6, "Error trying to decode SkuDetails.")));
                                        break requestFailed;
                                    }
                                    q_2.d("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                    arrayList.add(productDetails);
                                }
                                // The batch is done: clear the message and move on to the next 20
                                // ids.
                                errMsg = "";
                                i = i3;
                                continue;
                            }
                            q_2.e("BillingClient", "queryProductDetailsAsync got null response list");
                            billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(46, 7, InputMethodFields.EMPTY_RESPONSE_INFO));
                        }
                        errMsg = "Item is unavailable for purchase.";
                        i2 = 4;
                        break;
                    }
                    i2 = 6;
                    break;
                }
                // Every way out of the loop ends here with code i2 and message errMsg.
                listener.onProductDetailsResponse(InputMethodFields.createInfo(i2, errMsg), arrayList);
                return null;
            }
            case 3: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) firstArg;
                String str = (String) thirdArg;

                q_2.d("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(str)));
                ArrayList arrayList = new ArrayList();
                // Pending purchases are enabled only when enhancedApi and connectionFactory.secure
                // are both true; the subscription variant needs subscriptionsSupported and
                // connectionFactory.compressed.
                boolean z = billingClientImpl.enhancedApi;
                boolean z2 = billingClientImpl.subscriptionsSupported;
                ConnectionFactory connectionFactory = billingClientImpl.connectionFactory;
                boolean z3 = connectionFactory.secure;
                boolean z4 = connectionFactory.compressed;
                String str3 = billingClientImpl.billingLibraryVersion;
                Bundle obj2 = new Bundle();
                obj2.putString("playBillingLibraryVersion", str3);
                if (z && z3) {
                    obj2.putBoolean("enablePendingPurchases", true);
                }
                if (z2 && z4) {
                    obj2.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }
                // Continuation token: null for the first page, then taken from each reply until a
                // reply has none.
                String str4 = null;
                v4_2 queryResult;
                queryLoop:
                while (true) {
                    Bundle bundle;
                    try {
                        if (billingClientImpl.enhancedApi) {
                            i3_2 service = billingClientImpl.service;
                            // The version written first is 19 with subscriptionsSupported,
                            // otherwise 9.
                            int i = true != billingClientImpl.subscriptionsSupported ? 9 : 19;
                            String packageName = billingClientImpl.context.getPackageName();

                            g3_2 binder = (g3_2) service;
                            Parcel data = binder.z0();
                            data.writeInt(i);
                            data.writeString(packageName);
                            data.writeString(str);
                            data.writeString(str4);
                            int parcelableFlag = j3_2.a;
                            data.writeInt(1);
                            obj2.writeToParcel(data, 0);
                            Parcel reply = binder.b2(data, 11);
                            bundle = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            i3_2 service = billingClientImpl.service;
                            String packageName = billingClientImpl.context.getPackageName();

                            g3_2 binder = (g3_2) service;
                            Parcel data = binder.z0();
                            // The non-enhanced form sends no options Bundle.
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString(str);
                            data.writeString(str4);
                            Parcel reply = binder.b2(data, 4);
                            bundle = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e4) {
                        BillingResult createUnknownErrorInfo = InputMethodFields.EXCEPTION_INFO;
                        billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(52, 9, createUnknownErrorInfo));
                        q_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", e4);
                        queryResult = new v4_2(createUnknownErrorInfo, null, 15);
                        break;
                    }
                    // Validation picks an event code and a BillingResult: 54 for a null reply, 23
                    // for a nonzero response code, 55 when any of the three list keys is missing,
                    // 56, 57 or 58 when the item, data or signature list is null, and 1 with
                    // OK_INFO when everything is present.
                    BillingResult errorInfo = InputMethodFields.ERROR_INFO;
                    PurchaseQueryResult queryPurchasesResult;
                    if (bundle == null) {
                        q_2.e("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                        queryPurchasesResult = new PurchaseQueryResult(54, 5, errorInfo);
                    } else {
                        int responseCode = q_2.a("BillingClient", bundle);
                        String debugMessage = q_2.c("BillingClient", bundle);
                        BillingResult responseInfo = InputMethodFields.createInfo(responseCode, debugMessage);
                        if (responseCode != 0) {
                            q_2.e("BillingClient", String.format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode)));
                            queryPurchasesResult = new PurchaseQueryResult(23, 5, responseInfo);
                        } else if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                q_2.e("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", "getPurchase()"));
                                queryPurchasesResult = new PurchaseQueryResult(56, 5, errorInfo);
                            } else if (dataList == null) {
                                q_2.e("BillingClient", String.format("Bundle returned from %s contains null purchases list.", "getPurchase()"));
                                queryPurchasesResult = new PurchaseQueryResult(57, 5, errorInfo);
                            } else if (signatureList == null) {
                                q_2.e("BillingClient", String.format("Bundle returned from %s contains null signatures list.", "getPurchase()"));
                                queryPurchasesResult = new PurchaseQueryResult(58, 5, errorInfo);
                            } else {
                                queryPurchasesResult = new PurchaseQueryResult(1, 5, InputMethodFields.OK_INFO);
                            }
                        } else {
                            q_2.e("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", "getPurchase()"));
                            queryPurchasesResult = new PurchaseQueryResult(55, 5, errorInfo);
                        }
                    }
                    BillingResult queryPurchasesResultError = (BillingResult) queryPurchasesResult.billingInfo;
                    // Compared by reference; only the fully valid branch assigns the OK_INFO
                    // instance directly.
                    if (queryPurchasesResultError != InputMethodFields.OK_INFO) {
                        billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(queryPurchasesResult.errorCode, 9, queryPurchasesResultError));
                        queryResult = new v4_2(queryPurchasesResultError, null, 15);
                        break;
                    }

                    ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList3 = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    boolean z5 = false;
                    // Entries are matched by index across the data, signature and item lists, so
                    // the three lists must line up one for one.
                    for (int i3 = 0; i3 < stringArrayList2.size(); i3++) {
                        String data = stringArrayList2.get(i3);
                        String signature = stringArrayList3.get(i3);
                        q_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) stringArrayList.get(i3))));
                        Purchase purchase;
                        try {
                            // A purchase that fails to parse stops the whole query with ERROR_INFO
                            // and a null list, even in the middle of a page.
                            purchase = new Purchase(data, signature);
                        } catch (JSONException e5) {
                            q_2.f("BillingClient", "Got an exception trying to decode the purchase!", e5);
                            BillingResult errorInfo2 = InputMethodFields.ERROR_INFO;
                            billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(51, 9, errorInfo2));
                            queryResult = new v4_2(errorInfo2, null, 15);
                            break queryLoop;
                        }
                        // A purchase with an empty token is still added; the flag only causes one
                        // error event after the page.
                        if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                            q_2.e("BillingClient", "BUG: empty/null token!");
                            z5 = true;
                        }
                        arrayList.add(purchase);
                    }
                    if (z5) {
                        billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(26, 9, InputMethodFields.ERROR_INFO));
                    }
                    // An empty or missing continuation token ends paging with OK_INFO and all
                    // purchases collected across pages.
                    str4 = bundle.getString("INAPP_CONTINUATION_TOKEN");
                    q_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(str4)));
                    if (TextUtils.isEmpty(str4)) {
                        queryResult = new v4_2(InputMethodFields.OK_INFO, arrayList, 15);
                        break;
                    }
                }
                List purchases = (List) queryResult.b;
                // A null list, as left by every error path, is replaced by i_2.e before the
                // listener is called.
                if (purchases != null) {
                    ((PurchasesResponseListener) secondArg).onQueryPurchasesResponse((BillingResult) queryResult.c, purchases);
                } else {
                    PurchasesResponseListener purchaseListener = (PurchasesResponseListener) secondArg;
                    BillingResult resultInfo = (BillingResult) queryResult.c;
                    com.google.android.gms.internal.play_billing.d_2 listFactory = com.google.android.gms.internal.play_billing.f_2.b;
                    purchaseListener.onQueryPurchasesResponse(resultInfo, com.google.android.gms.internal.play_billing.i_2.e);
                }
                return null;
            }
            case 4: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.secondArg;
                String str = (String) this.thirdArg;
                String str2 = (String) this.firstArg;

                // Sends the strings from thirdArg and firstArg followed by a null string, and
                // returns the reply Bundle unchanged; nothing here catches, so a failing remote
                // call propagates out of call().
                i3_2 service = billingClientImpl.service;
                String packageName = billingClientImpl.context.getPackageName();

                g3_2 binder = (g3_2) service;
                Parcel data = binder.z0();
                data.writeInt(3);
                data.writeString(packageName);
                data.writeString(str);
                data.writeString(str2);
                data.writeString(null);
                Parcel reply = binder.b2(data, 3);
                Bundle bundle = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle;
            }
            case 5: {
                // The outcome goes to IapCallbackAdapter.onBillingResult whether the call succeeds,
                // returns an error code or throws.
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.secondArg;
                AcknowledgePurchaseParams acknowledgePurchaseParams = (AcknowledgePurchaseParams) this.thirdArg;

                IapCallbackAdapter amazonService = (IapCallbackAdapter) this.firstArg;
                Bundle bundle2;
                try {
                    i3_2 service = billingClientImpl.service;
                    String packageName = billingClientImpl.context.getPackageName();
                    String str = acknowledgePurchaseParams.getPurchaseToken();
                    String str2 = billingClientImpl.billingLibraryVersion;
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", str2);

                    g3_2 binder = (g3_2) service;
                    Parcel data = binder.z0();
                    data.writeInt(9);
                    data.writeString(packageName);
                    data.writeString(str);
                    int parcelableFlag = j3_2.a;
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    Parcel reply = binder.b2(data, 902);
                    bundle2 = (Bundle) j3_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception e) {
                    q_2.f("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult clientInfo = InputMethodFields.EXCEPTION_INFO;
                    billingClientImpl.logEvent(BillingLogPayloads.createPurchaseLogPayload(28, 3, clientInfo));
                    IapCallbackAdapter.onBillingResult(clientInfo);
                    return null;
                }
                // Both the code and the debug message are read from the reply Bundle; only a
                // thrown exception produces EXCEPTION_INFO and a logged event.
                BillingResult clientInfo = InputMethodFields.createInfo(q_2.a("BillingClient", bundle2), q_2.c("BillingClient", bundle2));
                IapCallbackAdapter.onBillingResult(clientInfo);
                return null;
            }
            case 6: {
                // secondArg holds the ScheduledJob from the constructor, cast here to JobRecord.
                JobRecord jobRecord = (JobRecord) secondArg;
                try {
                    Context storageManager = jobRecord.getContext();
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.thirdArg;
                    long j = JobManager.wakeLockTimeout;
                    ErrorLogger wakeLockLogger = WakeLockUtils.logger;
                    // The lock is acquired with the timeout only when it exists, is not already
                    // held and the WAKE_LOCK permission is granted; a failed acquire is logged and
                    // the job runs anyway.
                    if (wakeLock != null && !wakeLock.isHeld()
                            && PermissionUtils.hasPermission(storageManager, 0, "android.permission.WAKE_LOCK")) {
                        try {
                            wakeLock.acquire(j);
                        } catch (Exception e) {
                            WakeLockUtils.logger.logException(e);
                        }
                    }
                    return executeJob();
                } finally {
                    // finishJob and the lock release run even if executeJob or the acquisition
                    // code throws.
                    JobManager jobExecutor = (JobManager) this.firstArg;
                    jobExecutor.finishJob(jobRecord);
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.thirdArg;
                    // A lock that is no longer held here either timed out during the job or was
                    // never acquired, and both cases produce the warning.
                    if (wakeLock == null || !wakeLock.isHeld()) {
                        JobManager.logger.warn("Wake lock was not held after job %s was done. The job took too long to complete. This could have unintended side effects on your app.", jobRecord);
                    }
                    WakeLockUtils.release(wakeLock);
                }
            }
            case 7:
                // Tasks 7 to 9 unbox firstArg as the default, so a null default there throws
                // NullPointerException; task 10 accepts a null default.
                return ((SharedPreferences) secondArg).getBoolean((String) thirdArg, (Boolean) firstArg);
            case 8:
                return ((SharedPreferences) secondArg).getInt((String) thirdArg, (Integer) firstArg);
            case 9:
                return ((SharedPreferences) secondArg).getLong((String) thirdArg, (Long) firstArg);
            case 10:
                return ((SharedPreferences) secondArg).getString((String) thirdArg, (String) firstArg);
            case 11:
                // Returns whatever JsonSource.read gives for the key, with firstArg as the
                // JSONObject argument.
                return ((JsonSource) secondArg).read((String) thirdArg, (JSONObject) firstArg);
            case 12: {
                // The initialization check, the null check and beginOperation run first; if they
                // pass, this branch always ends by throwing IllegalStateException.
                MeasurementService sc = ((ServiceContext) this.firstArg).service;
                sc.checkInitialized();
                ClientChannel channel = sc.channel;
                MeasurementService.checkNotNull(channel);
                channel.beginOperation();
                ((ClientDelegate) channel.delegate).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 13:
                // Prunes and then lists trigger URIs; see loadTriggerUris.
                return loadTriggerUris();
            default: {
                ValueFetcher fetcher = (ValueFetcher) this.firstArg;
                Set keys = (Set) this.secondArg;
                Set keysToLoad = (Set) this.thirdArg;
                // The fetcher's EntryStore lock guards both the entry lookups and the cache
                // writes, so other holders of that lock never see a half-updated cache.
                EntryStore lockHolder = fetcher.lockHolder;
                ((Lock) lockHolder.lock).lock();
                HashMap localResult;
                try {
                    localResult = new HashMap();
                    for (String key : (Set<String>) keys) {
                        // Keys in keysToLoad are skipped. Every other key is reloaded from its
                        // current entry value, written to the cache and added to the result.
                        // entry.value is read directly, so each such key needs an entry.
                        if (!keysToLoad.contains(key)) {
                            Entry entry = fetcher.lockHolder.findEntry(key);
                            Object newValue = fetcher.loader.load(key, entry.value);
                            fetcher.cache.entries.put(key, newValue);
                            localResult.put(key, newValue);
                        }
                    }
                } finally {
                    // Released in the finally, so a loader failure does not leave the lock held.
                    lockHolder.unlock();
                }
                // Only keys reloaded here appear in the map; skipped keys are absent.
                return localResult;
            }
        }
    }

    /**
     * Returns the app's stored trigger URIs after optionally pruning old ones. An empty list means
     * the flag is off, the app id is null or the query failed.
     */
    private List loadTriggerUris() {
        MeasurementService sc = ((ServiceContext) this.firstArg).service;
        sc.checkInitialized();
        MeasurementService measurementService = ((ServiceContext) this.firstArg).service;
        AppRecord rawConfig = (AppRecord) this.secondArg;
        Bundle extras = (Bundle) this.thirdArg;
        measurementService.getAppExecutor().beginOperation();
        q9_2.a();
        // A disabled TRIGGER_URIS flag returns an empty list before any database access.
        if (!measurementService.getConfig().isFlagEnabled(rawConfig.appId, ConfigFlags.TRIGGER_URIS)) {
            return new ArrayList();
        }
        String str = rawConfig.appId;
        if (str == null) {
            return new ArrayList();
        }
        // Pruning runs only when extras carries uriSources. Each source pairs with the timestamp
        // at the same index, and a missing or different-length timestamp array skips all pruning
        // with a warning.
        if (extras != null) {
            int[] intArray = extras.getIntArray("uriSources");
            long[] longArray = extras.getLongArray("uriTimestamps");
            if (intArray != null) {
                if (longArray != null && longArray.length == intArray.length) {
                    for (int i = 0; i < intArray.length; i++) {
                        TriggerUriStore triggerUriStore = measurementService.triggerStore;
                        MeasurementService.checkNotNull(triggerUriStore);
                        int i2 = intArray[i];
                        long j = longArray[i];
                        androidx.core.util.Preconditions.checkStringNotEmpty(str);
                        triggerUriStore.beginOperation();
                        triggerUriStore.endOperation();
                        try {
                            // Deletes this app's rows for the source whose timestamp_millis is at
                            // or before the given time. For example, sources [1,2] with timestamps
                            // [1000,2000] delete source 1 rows up to 1000 and source 2 rows up to
                            // 2000.
                            int delete = triggerUriStore.getWritableDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{str, String.valueOf(i2), String.valueOf(j)});
                            ServiceLogger logger = triggerUriStore.getLogger();
                            logger.info.log("Pruned " + delete + " trigger URIs. appId, source, timestamp", str, Integer.valueOf(i2), Long.valueOf(j));
                        } catch (SQLiteException e) {
                            ServiceLogger logger2 = triggerUriStore.getLogger();
                            AppIdentity appIdentity = ServiceLogger.getAppIdentity(str);
                            logger2.warning.error("Error pruning trigger URIs. appId", appIdentity, e);
                        }
                    }
                } else {
                    ServiceLogger logger3 = measurementService.getLogger();
                    logger3.warning.warn("Uri sources and timestamps do not match");
                }
            }
        }
        TriggerUriStore triggerUriStore2 = measurementService.triggerStore;
        MeasurementService.checkNotNull(triggerUriStore2);
        // An empty appId passes the null check above but is rejected here.
        androidx.core.util.Preconditions.checkStringNotEmpty(str);
        triggerUriStore2.beginOperation();
        triggerUriStore2.endOperation();
        ArrayList arrayList2 = new ArrayList();
        Cursor cursor = null;
        try {
            // Rows are read in rowid order; column indexes 0, 1 and 2 follow the projection order
            // trigger_uri, timestamp_millis, source.
            cursor = triggerUriStore2.getWritableDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{str}, null, null, "rowid", null);
            if (!cursor.moveToFirst()) {
                return arrayList2;
            }
            do {
                String string = cursor.getString(0);
                // A null URI is stored as an empty string, so TriggerUri never holds null.
                if (string == null) {
                    string = "";
                }
                long j = cursor.getLong(1);
                int i3 = cursor.getInt(2);
                arrayList2.add(new TriggerUri(i3, j, string));
            } while (cursor.moveToNext());
            return arrayList2;
        } catch (SQLiteException e2) {
            ServiceLogger logger4 = triggerUriStore2.getLogger();
            logger4.warning.error("Error querying trigger uris. appId", ServiceLogger.getAppIdentity(str), e2);
            return Collections.emptyList();
        } finally {
            // Closes the cursor on every path, including the early return when there are no rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs the job and records its result. Any Throwable, including one from recordJobResult, is
     * logged as a crash and replaced by the job's failureResult, so nothing escapes to the finally
     * block in call().
     */
    public final WorkResult executeJob() {
        try {
            WorkResult result = ((JobRecord) secondArg).execute();
            JobManager.logger.info("Finished %s", (JobRecord) secondArg);
            recordJobResult((JobRecord) secondArg, result);
            return result;
        } catch (Throwable t) {
            ErrorLogger jobLogger = JobManager.logger;
            Object[] objArr = new Object[1];
            JobRecord jobRecord = (JobRecord) secondArg;
            objArr[0] = jobRecord;
            jobLogger.error(t, 6, "JobExecutor", String.format("Crashed %s", objArr));
            return jobRecord.failureResult;
        }
    }

    /**
     * Persists bookkeeping for the config taken from secondArg's state. When config.isFailed() is
     * false, a RESCHEDULE result on a job that is not stopped reschedules the config and updates
     * lastRun, and any other result writes nothing. When isFailed() is true, lastRun is updated,
     * and numFailures is also incremented unless the result is SUCCESS. Stopped jobs write
     * nothing.
     */
    public final void recordJobResult(JobRecord jobRecord, WorkResult result) {
        JobConfig config = ((JobRecord) secondArg).state.config;
        boolean failed = config.isFailed();
        boolean b = false;
        boolean b2;
        if (!failed && WorkResult.RESCHEDULE.equals(result) && !jobRecord.isStopped()) {
            // reschedule(true, true) replaces config, so the lastRun update below is written for
            // the returned config.
            config = config.reschedule(true, true);
            int jobId = config.params.jobId;
            b2 = true;
        } else if (!config.isFailed()) {
            b2 = false;
        } else if (!WorkResult.SUCCESS.equals(result)) {
            b2 = true;
            b = true;
        } else {
            b2 = true;
        }
        // Example: isFailed() is true, the result is not SUCCESS and numFailures is 2. numFailures
        // becomes 3 and lastRun becomes the current time, both set on config in memory before the
        // database update.
        if (!jobRecord.isStopped() && (b || b2)) {
            ContentValues contentValues = new ContentValues();
            if (b) {
                contentValues.put("numFailures", Integer.valueOf(++config.numFailures));
            }
            if (b2) {
                contentValues.put("lastRun", Long.valueOf(config.lastRun = System.currentTimeMillis()));
            }
            JobStore.getInstance().getDatabase().update(config, contentValues);
        }
    }
}
