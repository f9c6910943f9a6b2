/*
 * One class serves several callback roles, and the kind fixed at construction chooses the
 * behaviour of selectModule and zza; the other methods ignore kind. As a PropertyInfo it stands
 * for an empty property: no member, null inclusion, an empty key and name, the standard details,
 * an unknown type and empty format settings. selectModule compares a module's local and remote
 * versions and records which to use, with kind 3, kind 5 and every other kind following different
 * rules. zza returns the handler from Handlers.MAIN for kind 8; for other kinds it returns one
 * value read from a static field as a long, int, boolean, String or double. onLoadFailure only
 * logs the error message.
 */
package app.mapping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.android.gms.internal.ads.xm1;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.j9;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l7;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.w7_2;

import java.util.List;

import app.annotation.FormatSettings;
import app.annotation.InclusionSettings;
import app.config.BaseContext;
import app.consent.Handlers;
import app.consent.ValueSource;
import app.errors.LoadError;
import app.forms.FormLoadFailureListener;
import app.measurement.FlagDefinitions;
import app.measurement.FlagSource;
import app.modules.ModuleSelection;
import app.modules.ModuleVersionPolicy;
import app.modules.ModuleVersions;
import app.serialization.AccessorMember;

// kind selects the behaviour of this instance and, for zza, which value it supplies.
public final class FlagSupplier implements PropertyInfo, ModuleVersionPolicy, ValueSource, FormLoadFailureListener, FlagSource {
    public final int kind;

    public FlagSupplier(int i) {
        this.kind = i;
    }

    /**
     * Compares this thread's Looper with the main one; a thread without a Looper gets null from
     * myLooper, so the result is false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final AccessorMember a() {
        return null;
    }

    @Override
    public final InclusionSettings b(ConfiguredContext config, Class cls) {
        // Returns null rather than defaults, unlike BeanProperty.b, which starts from the
        // context's default inclusion.
        return null;
    }

    // selection: 1 picks the remote version, -1 the local one, 0 neither.
    @Override
    public final ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        // Remote first: the remote version is looked up with true, and if it is nonzero the
        // selection is 1 without the local version ever being queried. Only a zero remote version
        // leads to a local lookup, where a nonzero local version gives -1. When both are zero,
        // selection is left unassigned here.
        int kind = this.kind;
        int choice = 0;
        switch (kind) {
            case 3:
                {
                    ModuleSelection result = new ModuleSelection();
                    if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
                        result.selection = 1;
                    } else if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                        result.selection = -1;
                    }
                    return result;
                }
            case 5:
                {
                    // Local first: the remote lookup passes false when a local version exists and
                    // true otherwise. Both versions zero gives 0. Otherwise the higher version
                    // wins and a tie goes to local. For example, local 5 with remote 5 gives -1;
                    // local 0 with remote 3 gives 1, since choice stays 0; and local 4 with remote
                    // 0 gives -1.
                    ModuleSelection result = new ModuleSelection();
                    int remote;
                    if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                        remote = versions.getRemoteVersion(context, moduleId, false);
                        result.remoteVersion = remote;
                    } else {
                        remote = versions.getRemoteVersion(context, moduleId, true);
                        result.remoteVersion = remote;
                    }
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.selection = choice;
                            return result;
                        }
                    } else {
                        choice = local;
                    }
                    if (choice >= remote) {
                        choice = -1;
                    } else {
                        choice = 1;
                    }
                    result.selection = choice;
                    return result;
                }
            default:
                {
                    // Uses the same lookups as kind 5, but a tie goes to remote. For example,
                    // local 5 with remote 5 gives 1, local 7 with remote 3 gives -1, and local 7
                    // with remote 0 also gives -1.
                    ModuleSelection result = new ModuleSelection();
                    int remote;
                    if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                        remote = versions.getRemoteVersion(context, moduleId, false);
                        result.remoteVersion = remote;
                    } else {
                        remote = versions.getRemoteVersion(context, moduleId, true);
                        result.remoteVersion = remote;
                    }
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.selection = choice;
                            return result;
                        }
                    } else {
                        choice = local;
                    }
                    if (remote >= choice) {
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                    result.selection = choice;
                    return result;
                }
        }
    }

    @Override
    public final PropertyKey d() {
        return PropertyKey.EMPTY;
    }

    @Override
    public final void onLoadFailure(LoadError error) {
        // A null message is logged as the text null, because String.valueOf turns a null reference
        // into that string.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.message)));
    }

    @Override
    public final PropertyDetails g() {
        return PropertyDetails.STANDARD;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final JavaType getType() {
        return TypeFactory.unknownType();
    }

    @Override
    public final FormatSettings l(BaseContext config, Class cls) {
        return FormatSettings.EMPTY;
    }

    @Override
    public final Object zza() {
        switch (this.kind) {
            case 8:
                {
                    // Kind 8 returns the handler held in Handlers.MAIN after passing it to xm1.l0.
                    Handler handler = Handlers.MAIN;
                    xm1.l0(handler);
                    return handler;
                }
            case 11:
                {
                    // Each flag case first casts the object returned by a static field's get() and
                    // calls getClass on it, so a null or differently typed object there throws
                    // before the value is read.
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    // The Long-valued kinds are 11, 17 to 22, 24, 26 and 28; each is unboxed and
                    // reboxed as Long, so a null stored value throws NullPointerException.
                    return ((Long) l7.a.a()).longValue();
                }
            case 12:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    // Kinds 12, 15 and 23 narrow the long to int by keeping its low 32 bits, so
                    // 4294967297 becomes 1, and the result is boxed as Integer rather than Long.
                    return (int) ((Long) l7.T.a()).longValue();
                }
            case 13:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((j8_2) (k8_2) h8_2.b.get()).getClass();
                    // Kinds 13, 14 and 25 return a Boolean, and a null value throws on unboxing.
                    return ((Boolean) j8_2.b.a()).booleanValue();
                }
            case 14:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((w7_2) (t7_2) u7_2.b.get()).getClass();
                    return ((Boolean) w7_2.a.a()).booleanValue();
                }
            case 15:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return (int) ((Long) l7.n.a()).longValue();
                }
            case 16:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    // Kinds 16 and 27 return the String as stored, so a null passes through
                    // unchanged.
                    return (String) l7.j.a();
                }
            case 17:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.Y.a()).longValue();
                }
            case 18:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.K.a()).longValue();
                }
            case 19:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.g.a()).longValue();
                }
            case 20:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.t.a()).longValue();
                }
            case 21:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.A.a()).longValue();
                }
            case 22:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.J.a()).longValue();
                }
            case 23:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return (int) ((Long) l7.V.a()).longValue();
                }
            case 24:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.S.a()).longValue();
                }
            case 25:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((w7_2) (t7_2) u7_2.b.get()).getClass();
                    return ((Boolean) w7_2.c.a()).booleanValue();
                }
            case 26:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((l7) (m7_2) j7_2.b.get()).getClass();
                    return ((Long) l7.y.a()).longValue();
                }
            case 27:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((m9_2) (j9) k9_2.b.get()).getClass();
                    return (String) m9_2.f.a();
                }
            case 28:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((m9_2) (j9) k9_2.b.get()).getClass();
                    return ((Long) m9_2.b.a()).longValue();
                }
            default:
                {
                    List definitions = FlagDefinitions.ALL;
                    ((m9_2) (j9) k9_2.b.get()).getClass();
                    // Any kind without its own case, such as 0, 9 or 29, lands here and returns a
                    // Double.
                    return ((Double) m9_2.c.a()).doubleValue();
                }
        }
    }

    public FlagSupplier(int i, int unused) {
        this.kind = i;
    }
}
