/*
 * Keeps the state of one role in four untyped slots, whose meaning depends on kind as fixed by the
 * constructor. In the chunk role, addChunk builds a linked list of filled arrays, with the head
 * node in primary, the tail node in secondary and the element total in count. copyChunks,
 * toTypedArray and drainChunksTo flatten that list plus a partly filled tail array; reset then
 * keeps the last chunk for reuse. In the creator role, findProperty reads the constructor's name
 * map, and finishBuild fills missing parameters before instantiating. The EGL constructor opens a
 * display and context, which release or finalize tear down.
 */
package engine;

import aa.t_2;
import aa.x_2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import app.holder.ValueHolder;

import ba.b0_2;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.measurement.v4_2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

import k.e0_2;

import nc.c1_2;
import nc.f0_2;
import nc.o_2;
import nc.u0_2;
import nc.v0_2;
import nc.y;

import o9.z0_2;

import json.j_2;

import app.mapping.AnnotationIntrospector;
import app.mapping.g_2;
import app.mapping.z_2;
import app.serialization.AccessorMember;

import com.fasterxml.jackson.databind.DeserializationFeature;

import z9.e_2;

/**
 * Holds the state of one of several roles, chosen by {@link #kind}: an EGL
 * display and context, a chunked object buffer, a creator property lookup
 * or a server response handler.
 */
public final class ResourceHolder {
    /**
     * Set once by the constructor; it decides which role the other four fields serve, and finalize
     * checks it for the EGL role (6).
     */
    public final int kind;
    /**
     * In the EGL role, primary is the display, secondary the context, values the chosen config and
     * count the client version. In the chunk role they are the head node, the tail node, the
     * reusable array and the element total.
     */
    public Object primary;
    public Object values;
    public Object secondary;
    public int count;

    /**
     * Only kind 5 gets initial collections here; for any other kind every slot starts null and
     * count 0, the same state reset leaves when there is no tail node.
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        switch(this.kind) {
            case 5:
                this.primary = new ConcurrentHashMap();
                this.count = 0;
                this.secondary = new Stack();
                this.values = new HashMap();
        }
    }

    /**
     * eglGetError returns and clears the calling thread's last EGL error, so this reports only
     * what happened since the previous read. Any code other than 12288 throws; for example, 12291
     * gives "eglCreateContext: EGL error: 0x3003".
     */
    public static void checkEglError(String msg) {
        int error = EGL14.eglGetError();
        if(error != 12288) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(msg);
            stringBuilder.append(": EGL error: 0x");
            stringBuilder.append(Integer.toHexString(error));
            throw new RuntimeException(stringBuilder.toString());
        }
    }

    /**
     * Builds a creator-role holder with aliases registered and case handling taken from
     * settings.a_4. Each property for which both s() and w() are false is replaced, in a new
     * array, by property.E applied to what context.n resolves for it. The caller's array is left
     * as it was.
     */
    public static ResourceHolder fromSettings(g_2 context, x_2 valueInstantiator,
                                              t_2[] properties, ba.c_2 settings) {
        int length = properties.length;
        t_2[] resolved = new t_2[length];
        for(int index = 0; index < length; index++) {
            t_2 property = properties[index];
            if(!property.s() && !property.w()) {
                property = property.E(context.n(property, property.d));
            }
            resolved[index] = property;
        }

        return new ResourceHolder(context, valueInstantiator, resolved, settings.a_4, true);
    }

    /**
     * Resolves properties as fromSettings does, but only s() decides, so properties with w() true
     * are resolved here too, and no aliases are registered.
     */
    public static ResourceHolder fromArray(g_2 context, x_2 valueInstantiator, t_2[] properties,
                                           boolean caseInsensitive) {
        int length = properties.length;
        t_2[] resolved = new t_2[length];
        for(int index = 0; index < length; index++) {
            t_2 property = properties[index];
            if(!property.s()) {
                property = property.E(context.n(property, property.d));
            }
            resolved[index] = property;
        }

        return new ResourceHolder(context, valueInstantiator, resolved, caseInsensitive, false);
    }

    /**
     * Copies every chunk in list order, then the first tailLength tail elements, into target at a
     * running offset. For example, chunks of 12 and 24 with tailLength 10 land at offsets 0, 12
     * and 36, for a total of 46. The count check runs after copying, so on a mismatch target is
     * already written when IllegalStateException is thrown; a target that is too small fails
     * inside System.arraycopy instead.
     */
    public final void copyChunks(Object[] tail, int expected, int tailLength, Object target) {
        int offset = 0;
        v4_2 node;
        for(node = ((v4_2)this.primary); node != null; node = (v4_2) node.c) {
            Object[] chunk = (Object[])node.b;
            int length = chunk.length;
            System.arraycopy(chunk, 0, target, offset, length);
            offset += length;
        }

        System.arraycopy(tail, 0, target, offset, tailLength);
        int total = tailLength + offset;
        if(total == expected) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Should have gotten ");
        stringBuilder.append(expected);
        stringBuilder.append(" entries, got ");
        stringBuilder.append(total);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * The tail node holds the most recently added chunk, and keeping its array in values lets
     * getBuffer and copyToBuffer reuse it. With no tail node (for example after an earlier reset),
     * values keeps its previous array.
     */
    public final void reset() {
        if(((v4_2)this.secondary) != null) {
            this.values = ((Object[])((v4_2)this.secondary).b);
        }

        this.secondary = null;
        this.primary = null;
        this.count = 0;
    }

    /**
     * Appends a full chunk and hands back a fresh, empty array for the caller to fill next. The
     * first call makes the node both head and tail; later calls link it after the tail. A tail
     * that already has a successor is rejected with IllegalStateException.
     */
    public final Object[] addChunk(Object[] chunk) {
        v4_2 node = new v4_2(chunk, 28, null);
        if(((v4_2)this.primary) == null) {
            this.secondary = node;
            this.primary = node;
        }
        else if(((v4_2)this.secondary).c == null) {
            ((v4_2)this.secondary).c = node;
            this.secondary = node;
        }
        else {
            throw new IllegalStateException();
        }

        int length = chunk.length;
        // count sums only chunk lengths; the flattening methods add the tail elements through
        // their tailLength argument.
        this.count = this.count + length;
        // grow fast while small, slower once large
        int nextLength = length >= 16384 ? length < 262144 ? length + (length >> 2) : length : length + length;

        // For example, a 12-element chunk yields 24, 20000 yields 25000, and 300000 stays 300000.
        return new Object[nextLength];
    }

    /**
     * In the creator role, primary is the instantiator and values is the property array, indexed
     * like the buffer's parameter array. Missing parameters are filled from the buffer first, then
     * the optional null check runs, and only then is the bean created, so filled-in values count
     * as present for that check. For a non-null bean, the buffer's linked list of pending values
     * is applied to it in order.
     */
    public final Object finishBuild(g_2 context, b0_2 buffer) {
        x_2 instantiator = ((x_2)this.primary);
        t_2[] properties = (t_2[])this.values;
        Object[] parameters = (Object[])buffer.f;
        int missing = buffer.a;
        // buffer.a counts the parameters still missing; zero skips both fill paths.
        if(missing > 0) {
            // When present, a BitSet marks the assigned parameters; otherwise the int mask in
            // buffer.b does, one bit per index.
            BitSet assigned = (BitSet)buffer.g;
            if(assigned != null) {
                int length = parameters.length;
                int index = 0;
                while(true) {
                    // nextClearBit returns the first unassigned index at or after index. Because a
                    // BitSet has no fixed size, this can reach length, which ends the loop.
                    index = assigned.nextClearBit(index);
                    if(index >= length) {
                        break;
                    }
                    parameters[index] = buffer.a(properties[index]);
                    ++index;
                }
            }
            else {
                int mask = buffer.b;
                int length = parameters.length;
                int index = 0;
                while(index < length) {
                    // Bit 0 of the shifted mask belongs to the current index; for example, mask
                    // 0b101 over three parameters fills only index 1.
                    if((mask & 1) == 0) {
                        parameters[index] = buffer.a(properties[index]);
                    }

                    ++index;
                    mask >>= 1;
                }
            }
        }

        g_2 bufferContext = (g_2)buffer.d;
        // The feature is checked on the buffer's own context, not on the context argument.
        if(bufferContext.I(DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES)) {
            for(int index = 0; index < properties.length; ++index) {
                if(parameters[index] == null) {
                    t_2 property = properties[index];
                    bufferContext.Q(property, "Null value for creator property \'%s\' (index %d); `DeserializationFeature.FAIL_ON_NULL_FOR_CREATOR_PARAMETERS` enabled", new Object[]{property.c.a, property.m()});
                    throw null;
                }
            }
        }

        // The instantiator receives the completed array. A null bean skips the object id and
        // pending value steps and is returned as is.
        Object bean = instantiator.p(context, parameters);
        if(bean != null) {
            e_2 objectIdReader = (e_2)buffer.e;
            if(objectIdReader != null) {
                Object idValue = buffer.i;
                if(idValue != null) {
                    z0_2 generator = (z0_2)objectIdReader.c;
                    context.r(idValue, generator);
                    throw null;
                }

                String message = String.format("No Object Id found for an instance of %s, to assign to property \'%s\'", oa.g_2.e(bean), (z_2)objectIdReader.b);
                context.Q((t_2)objectIdReader.f, message);
                throw null;
            }

            // Each pending value applies itself to the bean and links to the next through its
            // field a, ending at null.
            e0_2 value = (e0_2)buffer.h;
            while(value != null) {
                value.a(bean);
                value = (e0_2)value.a;
            }
        }

        return bean;
    }

    /**
     * Appends the chunk elements, then the first tailLength tail elements, to target in insertion
     * order, then resets. Unlike copyChunks, it does not compare the total against count.
     */
    public final void drainChunksTo(Object[] tail, int tailLength, ArrayList target) {
        v4_2 node = ((v4_2)this.primary);
        while(node != null) {
            Object[] chunk = (Object[])node.b;
            int length = chunk.length;
            int index;
            for(index = 0; index < length; ++index) {
                target.add(chunk[index]);
            }

            node = (v4_2)node.c;
        }

        int index;
        for(index = 0; index < tailLength; ++index) {
            target.add(tail[index]);
        }

        this.reset();
    }

    @Override
    public final void finalize() throws Throwable {
        // Only the EGL role has native state to drop. super.finalize runs in finally, so a failing
        // release still reaches it.
        switch(this.kind) {
            case 6: {
                try {
                    // release sets primary to EGL_NO_DISPLAY, so a display still present here
                    // means release was never called.
                    if(this.primary != EGL14.EGL_NO_DISPLAY) {
                        Log.w("Grafika", "WARNING: EglCore was not explicitly released -- state may be leaked");
                        this.release();
                    }
                }
                finally {
                    super.finalize();
                }

                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }

    /**
     * Sizes the result as tailLength + count and passes the same sum as expected. With count 36
     * and tailLength 10, it allocates 46 elements of componentType, so the check in copyChunks
     * fails only if count disagrees with the chunk lengths. Elements that do not fit componentType
     * make System.arraycopy throw ArrayStoreException.
     */
    public final Object[] toTypedArray(Object[] tail, int tailLength, Class componentType) {
        Object result = Array.newInstance(componentType, tailLength + this.count);
        this.copyChunks(tail, tailLength + this.count, tailLength, result);
        this.reset();

        return ((Object[])result);
    }

    /**
     * Creator role: looks the name up in secondary. The constructor put every property for which
     * v() is false there under its name and, when aliases are enabled, under each alias; an
     * unknown name gives null from a HashMap.
     */
    public final t_2 findProperty(String context) {
        return ((t_2)((HashMap)this.secondary).get(context));
    }

    /**
     * Requests at most one matching config on the stored display. renderableType is 68 for version
     * 3 and above and 4 below. Slots 10 and 11 are then overwritten with the pair 12610, 1, so the
     * trailing 12344 stays the last element. A successful call that matches nothing leaves
     * configs[0] null, so null is returned then as well.
     */
    public final EGLConfig chooseConfig(int version) {
        int renderableType = version >= 3 ? 68 : 4;
        int[] attributes = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, renderableType, 12344, 0, 12344};
        attributes[10] = 12610;
        attributes[11] = 1;
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if(EGL14.eglChooseConfig(((EGLDisplay)this.primary), attributes, 0, configs, 0, 1, numConfigs, 0)) {
            return configs[0];
        }

        StringBuilder message = new StringBuilder();
        message.append("unable to find RGB8888 / ");
        message.append(version);
        message.append(" EGLConfig");
        Log.w("Grafika", message.toString());
        return null;
    }

    public final void release() {
        // Skipped when there is no display, which makes a second call harmless; the fields are
        // reset either way.
        if(this.primary != EGL14.EGL_NO_DISPLAY) {
            EGLDisplay display = (EGLDisplay)this.primary;
            EGLSurface surface = EGL14.EGL_NO_SURFACE;
            // Unbinds any current surface and context on this thread before the context is
            // destroyed and the display terminated.
            EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext((EGLDisplay)this.primary, (EGLContext)this.secondary);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate((EGLDisplay)this.primary);
        }

        this.primary = EGL14.EGL_NO_DISPLAY;
        this.secondary = EGL14.EGL_NO_CONTEXT;
        this.values = null;
    }

    /**
     * reset runs first so that a pending last chunk becomes values; otherwise a 12-element array
     * is created once and cached in values. The returned array may still hold elements from
     * earlier use.
     */
    public final Object[] getBuffer() {
        this.reset();
        if(this.values == null) {
            Object[] buffer = new Object[12];
            this.values = buffer;
            return buffer;
        }

        return (Object[])this.values;
    }

    /**
     * Makes sure values holds at least length slots, never fewer than 12, then copies the first
     * length elements of source. For example, with no cached array, length 5 allocates 12 slots;
     * with a 12-slot array, length 20 allocates 20. Slots past length keep their older contents.
     */
    public final Object[] copyToBuffer(int length, Object[] source) {
        this.reset();
        if(this.values == null || ((Object[])this.values).length < length) {
            this.values = new Object[Math.max(12, length)];
        }

        System.arraycopy(source, 0, (Object[])this.values, 0, length);
        return (Object[])this.values;
    }

    public final b0_2 createBuilder(j_2 parser, g_2 context, e_2 objectIdReader) {
        // In the creator role, count is the property count set by the constructor, so the builder
        // gets one parameter slot per property.
        return new b0_2(parser, context, this.count, objectIdReader);
    }

    /**
     * Server response role: primary is the owning object and secondary the response. The status
     * sets count, the requirement sets values, stored info and write or clear actions go to
     * storage and the executor, and the result combines count, values and an optional o_2 built
     * from response.d and response.a.
     */
    public final j0.c_2 processResponse() {
        try {
            int status = ((y)this.secondary).b;
            // The misconfiguration flag is saved before the status is validated, so it is
            // persisted even when that status then throws.
            boolean misconfigured = status == 8;
            ((c1_2)this.primary).c.b.edit().putBoolean("is_pub_misconfigured", misconfigured).apply();
            if(status == 0) {
                throw null;
            }
            // For example, status 5 hits case 4 and gives count 2; status 6 gives 1, and statuses
            // 2 through 4 give 3. Status 7 throws with error code 1 and status 8 with code 3, both
            // carrying the response's e text; status 1 and anything above 8 are invalid.
            switch(status - 1) {
                default: {
                    throw new v0_2(1, "Invalid response from server.");
                }
                case 6: {
                    throw new v0_2(1, "Invalid response from server: " + ((String)((y)this.secondary).e));
                }
                case 5: {
                    this.count = 1;
                    break;
                }
                case 4: {
                    this.count = 2;
                    break;
                }
                case 3:
                case 2:
                case 1: {
                    this.count = 3;
                    break;
                }
                case 7: {
                    throw new v0_2(3, "Publisher misconfiguration: " + ((String)((y)this.secondary).e));
                }
            }

            y response = (y)this.secondary;
            int requirement = response.c;
            if(requirement == 0) {
                throw null;
            }
            // Requirement 2 means REQUIRED and 3 means NOT_REQUIRED; any other nonzero value is
            // invalid.
            switch(requirement - 1) {
                case 1: {
                    this.values = vd.b_2.REQUIRED;
                    break;
                }
                case 2: {
                    this.values = vd.b_2.NOT_REQUIRED;
                    break;
                }
                default: {
                    throw new v0_2(1, "Invalid response from server.");
                }
            }

            o_2 accountManager = null;
            // Built only when response.a is set; otherwise the result carries null.
            if(response.a != null) {
                accountManager = new o_2((String)response.d, response.a);
            }

            nc.g_2 storage = ((c1_2)this.primary).c;
            // Copying into a HashSet collapses duplicates, and putStringSet replaces the whole
            // stored set rather than merging into it.
            HashSet storedInfo = new HashSet<>((List)response.f);
            storage.b.edit().putStringSet("stored_info", storedInfo).apply();
            for(nc.x_2 action : (List<nc.x_2>)((y)this.secondary).g) {
                int type = action.b;
                if(type == 0) {
                    throw null;
                }
                String operation = null;
                // Type 2 is write and 3 is clear; any other type is skipped without error.
                switch(type - 1) {
                    case 1: {
                        operation = "write";
                        break;
                    }
                    case 2: {
                        operation = "clear";
                        break;
                    }
                }

                if(operation != null) {
                    c1_2 owner = (c1_2)this.primary;
                    u0_2 executorHolder = owner.a;
                    String key = action.a;
                    f0_2[] targets = new f0_2[]{owner.b};
                    // Each task goes to the owner's executor with owner.b as its only target, so
                    // the tasks may finish after processResponse returns.
                    p0.a_2 task = new p0.a_2(operation, key, targets, 19, 0);
                    executorHolder.a.execute(task);
                }
            }

            return new j0.c_2(this.count, (vd.b_2)this.values, accountManager);
        }
        catch(Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so callers see v0_2 and any
            // checked exception exactly as thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cast role: the device is checked before the listener, so when both are null the device
     * message is reported.
     */
    public ResourceHolder(CastDevice castDevice, mb.g_2 castListener) {
        this.kind = 3;
        if(castDevice == null) {
            throw new NullPointerException("CastDevice parameter cannot be null");
        }
        else if(castListener == null) {
            throw new NullPointerException("CastListener parameter cannot be null");
        }
        else {
            this.primary = castDevice;
            this.secondary = castListener;
            this.count = 0;

            return;
        }
    }

    /**
     * values starts as UNKNOWN and count as 0 until processResponse replaces them.
     */
    public ResourceHolder(c1_2 context, y response) {
        this.kind = 4;
        this.count = 0;
        this.values = vd.b_2.UNKNOWN;
        this.primary = context;
        this.secondary = response;

        return;
    }

    /**
     * Creator role: secondary maps names to properties. It is case-insensitive through ba.x_2 with
     * the configured locale, or a plain HashMap otherwise. values keeps every property in its
     * original order, even those left out of the map.
     */
    public ResourceHolder(g_2 context, x_2 valueInstantiator, t_2[] properties,
                          boolean caseInsensitive, boolean withAliases) {
        this.kind = 1;
        this.primary = valueInstantiator;
        if(caseInsensitive) {
            Locale locale = context.c.b.g;
            this.secondary = new ba.x_2(locale);
        }
        else {
            this.secondary = new HashMap();
        }

        int length = properties.length;
        this.count = length;
        this.values = new t_2[length];
        // Aliases are computed once per property through the introspector and cached in property.b
        // (an empty list when none is found), so later holders built from the same property skip
        // introspection.
        if(withAliases) {
            z9.i_2 config = context.c;
            for(t_2 property : properties) {
                if(!property.v()) {
                    List aliases = property.b;
                    if(aliases == null) {
                        AnnotationIntrospector introspector = config.e();
                        if(introspector != null) {
                            AccessorMember member = property.a();
                            if(member != null) {
                                aliases = introspector.D(member);
                            }
                        }

                        if(aliases == null) {
                            aliases = Collections.emptyList();
                        }

                        property.b = aliases;
                    }

                    // Alias names are put before primary names, so if an alias equals another
                    // property's name, the loop below overwrites that entry with the property that
                    // has the name.
                    if(!aliases.isEmpty()) {
                        for(z_2 alias : (List<z_2>)aliases) {
                            ((HashMap)this.secondary).put(alias.a, property);
                        }
                    }
                }
            }
        }

        int index = 0;
        while(index < length) {
            t_2 property = properties[index];
            ((t_2[])this.values)[index] = property;
            // Properties for which v() is true stay in values at their index but cannot be found
            // by name.
            if(!property.v()) {
                ((HashMap)this.secondary).put(property.c.a, property);
            }

            ++index;
        }
    }

    /**
     * Name form of kind 0: the name sits in secondary and count is 0, whereas the byte form keeps
     * its data in values with count 1.
     */
    public ResourceHolder(String name, ValueHolder[] holders) {
        this.kind = 0;
        this.secondary = name;
        this.values = null;
        this.primary = holders;
        this.count = 0;
    }

    public ResourceHolder()
    {
        // count stays -1 until a context is created, then holds the client version that succeeded,
        // 3 or 2.
        this.kind = 6;
        this.primary = EGL14.EGL_NO_DISPLAY;
        this.secondary = EGL14.EGL_NO_CONTEXT;
        this.values = null;
        this.count = -1;
        if(this.primary != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("EGL already set up");
        }

        EGLContext sharedContext = EGL14.EGL_NO_CONTEXT;
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.primary = display;
        if(display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }

        int[] version = new int[2];
        // eglInitialize writes the major and minor version into version[0] and version[1].
        if(!EGL14.eglInitialize(display, version, 0, version, 1)) {
            this.primary = null;
            throw new RuntimeException("unable to initialize EGL14");
        }

        // try a GLES 3 context first, then fall back to GLES 2
        EGLConfig config = this.chooseConfig(3);
        // Here eglGetError is read directly instead of through checkEglError. A failed version 3
        // context is dropped without an exception and the fallback below runs, and the read also
        // clears the pending error.
        if(config != null) {
            int[] attributes = new int[]{12440, 3, 12344};
            EGLContext context = EGL14.eglCreateContext((EGLDisplay)this.primary, config, sharedContext, attributes, 0);
            if(EGL14.eglGetError() == 12288) {
                this.values = config;
                this.secondary = context;
                this.count = 3;
            }
        }

        if(((EGLContext)this.secondary) == EGL14.EGL_NO_CONTEXT) {
            EGLConfig fallbackConfig = this.chooseConfig(2);
            if(fallbackConfig == null) {
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }

            // The fallback asks for version 2. Unlike the first attempt, a creation failure here
            // throws through checkEglError.
            int[] attributes = new int[]{12440, 2, 12344};
            EGLContext eGLContext = EGL14.eglCreateContext((EGLDisplay)this.primary, fallbackConfig,
                    sharedContext,
                    attributes, 0);
            checkEglError("eglCreateContext");
            this.values = fallbackConfig;
            this.secondary = eGLContext;
            this.count = 2;
        }

        int[] clientVersion = new int[1];
        // Queries the version the created context reports, using the same attribute key as the
        // creation lists, for the debug log.
        EGL14.eglQueryContext(((EGLDisplay)this.primary),
                ((EGLContext)this.secondary),
                12440, clientVersion, 0);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EGLContext created, client version ");
        stringBuilder.append(clientVersion[0]);
        Log.d("Grafika", stringBuilder.toString());
    }

    public ResourceHolder(byte[] data, ValueHolder[] holders) {
        this.kind = 0;
        // Objects.requireNonNull rejects null data with NullPointerException before the data is
        // stored.
        Objects.requireNonNull(data);
        this.values = data;
        this.secondary = null;
        this.primary = holders;
        this.count = 1;
    }

    public ResourceHolder(int count, dj.h_2 values, bm.a_2 secondary, cm.g_2 primary) {
        // Kind 7 stores the four arguments as given.
        this.kind = 7;
        this.primary = primary;
        this.count = count;
        this.secondary = secondary;
        this.values = values;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed while
        // any throwable, checked or not, propagates unchanged. The return type lets callers write
        // throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
