/*
 * Holds one object that plays many unrelated roles, and its int mode picks which role each
 * interface method carries out. It covers log-level gating, enum lookup by numeric code,
 * cryptographic key and parameter serialization and parsing for several key type URLs,
 * binder-to-interface conversion, and listener callback dispatch. Static helpers work on
 * descriptors, scopes, class headers and built-ins fragments, and they do not read mode. The only
 * shared state is mode, which is fixed at construction, and the lazily created singleton; no call
 * order is required beyond building the instance with the right mode.
 */
package app.compat;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import ck.z0_2;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzbd;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.internal.ads.ag1;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.b90;
import com.google.android.gms.internal.ads.be1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.bh1;
import com.google.android.gms.internal.ads.bi1;
import com.google.android.gms.internal.ads.cf1;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.dg1;
import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.el1;
import com.google.android.gms.internal.ads.fe1;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.fi1;
import com.google.android.gms.internal.ads.gf1;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.gi1;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hi1;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.ads.i80;
import com.google.android.gms.internal.ads.ie1;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.je1;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.ji1;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.kg1;
import com.google.android.gms.internal.ads.l10;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.lj1;
import com.google.android.gms.internal.ads.lk1;
import com.google.android.gms.internal.ads.m80;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.ng1;
import com.google.android.gms.internal.ads.ni1;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.oj1;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pf1;
import com.google.android.gms.internal.ads.pj1;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.qf1;
import com.google.android.gms.internal.ads.qg1;
import com.google.android.gms.internal.ads.qi1;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.r80;
import com.google.android.gms.internal.ads.rb1;
import com.google.android.gms.internal.ads.ri1;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.tc1;
import com.google.android.gms.internal.ads.td1;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.vd1;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.wf1;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.yf1;
import com.google.android.gms.internal.ads.yk1;
import com.google.android.gms.internal.ads.z71;
import com.google.android.gms.internal.ads.zb1;
import com.google.android.gms.internal.ads.zd0;
import com.google.android.gms.internal.ads.zf1;
import com.google.android.gms.internal.ads.zg1;
import com.google.android.gms.internal.ads.zj1;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.x4_2;

import hk.m0;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import o9.r0_2;

import org.json.JSONObject;

import sk.a1_2;
import sk.e0_2;
import sk.e1_2;
import sk.n0_2;

import app.util.i0_2;

import yk.f0_2;

import compiler.descriptors.c1_2;
import compiler.descriptors.t0_2;

/**
 * Each switching method falls back to a default branch for any mode it does not list. That branch
 * casts its argument to its own type, so an instance built for one role and called for another
 * fails with a ClassCastException instead of being ignored.
 */
public final class CompositeDispatcher implements pp, qp, zzbd, zzo, wt, wx, x0_2, oa1, la0, ke1, ie1, hf1, ff1,
		wf1, kf1, uf.m_2, t0_2, ik.l_2, yk.r_2, pl.c_2 {

	/**
	 * Filled on the first getInstance call with a mode-3 instance. The field is public, so code
	 * that assigns it directly bypasses that lazy creation.
	 */
	public static CompositeDispatcher instance;

	/**
	 * Selects the branch in every switching method and also works as a log threshold. logDebug
	 * prints when mode is at most 3, logInfo at most 4, logWarning at most 5 and logError at most
	 * 6. The singleton's mode 3 prints all four levels; the default mode 12 prints none of them.
	 */
	public int mode;

	/**
	 * Mode 12 is used as the default, which silences all four log methods.
	 */
	public CompositeDispatcher() {
		super();
		mode = 12;
	}

	/**
	 * Stores mode without any check, so any int reaches the switches and lands in their default
	 * branches when unlisted.
	 */
	public CompositeDispatcher(int mode) {
		this.mode = mode;
	}

	/**
	 * Keeps only the listed codes and maps every other value to 0, ignoring the second argument.
	 * For example, (21, x) keeps 21, while (2, x) and (14, x) both become mode 0.
	 */
	public CompositeDispatcher(int mode, int unused) {
		this(mode == 1 || mode == 3 || mode == 4 || mode == 5 || mode == 6 || mode == 7 || mode == 8 || mode == 10
				|| mode == 11 || mode == 12 || mode == 13 || mode == 21 || mode == 23 || mode == 24 || mode == 26
				|| mode == 27 || mode == 28 || mode == 29 ? mode : 0);
	}

	/**
	 * Synchronized, so concurrent first calls create only one instance; every later call returns
	 * that same object.
	 */
	public static synchronized CompositeDispatcher getInstance() {
		if (instance == null)
			instance = new CompositeDispatcher(3);
		return instance;
	}

	/**
	 * Maps one value parameter of f to its JVM type. The parameter's type is passed through q0_2.D
	 * before mapping in two cases. The first is f being a one-parameter "remove" whose own
	 * parameter maps to primitive INT while the function it overrides takes java/lang/Object. The
	 * second is f's single parameter having the class of its containing class. Otherwise the
	 * declared type is mapped directly.
	 */
	public static qk.v_2 computeErasedType(zj.v_2 f, c1_2 valueParameterDescriptor) {
		ht1.n(f, "f");
		boolean isRemove = ht1.f(((ck.p_2) f).getName().b(), "remove");
		zj.g_2 parameterClass = null;
		boolean removeAtOverride;
		// First test needs all of: the name "remove", exactly one parameter, a containing
		// declaration that is not jk.c_2, and wj.k_2.A(f) false. Failing any of these skips
		// straight to the second test.
		if (isRemove && f.P().size() == 1 && !(el.c_2.k(f).k_4() instanceof jk.c_2) && !wj.k_2.A(f)) {
			List list = f.a_6().P();
			ht1.m(list, "f.original.valueParameters");
			ol.b0_2 type = ((z0_2) (c1_2) CollectionsKt.single(list)).getType();
			ht1.m(type, "f.original.valueParameters.single().type");
			qk.v_2 mapped = x4_2.t(type);
			qk.u_2 primitive = mapped instanceof qk.u_2 ? (qk.u_2) mapped : null;
			// Only a parameter mapping to the primitive INT kind continues. A boxed or object
			// parameter yields a non-qk.u_2 mapping, so primitive is null and the test fails.
			if ((primitive != null ? primitive.i : null) == fl.c_2.INT) {
				// If no overridden function is found, removeAtOverride stays false and the second
				// test decides.
				zj.v_2 overridden = hk.i_2.a(f);
				if (overridden != null) {
					List overriddenParameters = overridden.a_6().P();
					ht1.m(overriddenParameters, "overridden.original.valueParameters");
					ol.b0_2 overriddenType = ((z0_2) (c1_2) CollectionsKt.single(overriddenParameters)).getType();
					ht1.m(overriddenType, "overridden.original.valueParameters.single().type");
					qk.v_2 overriddenMapped = x4_2.t(overriddenType);
					zj.l_2 container = overridden.k_4();
					ht1.m(container, "overridden.containingDeclaration");
					// True only when the overridden function's container matches wj.o_2.J.i() and
					// its single parameter maps to an object type named java/lang/Object.
					removeAtOverride = ht1.f(el.c_2.h(container), wj.o_2.J.i())
							&& overriddenMapped instanceof qk.t_2
							&& ht1.f(((qk.t_2) overriddenMapped).i, "java/lang/Object");
				} else {
					removeAtOverride = false;
				}
			} else {
				removeAtOverride = false;
			}
		} else {
			removeAtOverride = false;
		}
		if (!removeAtOverride) {
			boolean sameClassParameter = false;
			// Second test applies only to one-parameter functions whose container is a class;
			// top-level or local containers leave sameClassParameter false.
			if (f.P().size() == 1) {
				zj.l_2 container = f.k_4();
				zj.g_2 containingClass = container instanceof zj.g_2 ? (zj.g_2) container : null;
				if (containingClass != null) {
					List list = f.P();
					ht1.m(list, "f.valueParameters");
					// Takes the classifier of the single parameter's type; non-class classifiers
					// such as type parameters leave parameterClass null.
					zj.i_2 classifier = ((z0_2) (c1_2) CollectionsKt.single(list)).getType().A0().k();
					if (classifier instanceof zj.g_2) {
						parameterClass = (zj.g_2) classifier;
					}
					if (parameterClass != null) {
						// Requires wj.k_2.u(containingClass) to be non-null as well as the two
						// classes comparing equal under el.c_2.g.
						sameClassParameter = wj.k_2.u(containingClass) != null
								&& ht1.f(el.c_2.g(containingClass), el.c_2.g(parameterClass));
					}
				}
			}
			if (!sameClassParameter) {
				ol.b0_2 type = ((z0_2) valueParameterDescriptor).getType();
				ht1.m(type, "valueParameterDescriptor.type");
				// Ordinary path: neither test held, so the declared type is mapped unchanged.
				return x4_2.t(type);
			}
		}
		ol.b0_2 type = ((z0_2) valueParameterDescriptor).getType();
		ht1.m(type, "valueParameterDescriptor.type");
		// Reached when either test held; q0_2.D changes the type before it is mapped.
		return x4_2.t(q0_2.D(type));
	}

	/**
	 * Builds "WM-" followed by at most the first 20 characters of str, so results are at most 23
	 * characters, matching the builder's initial capacity. A 25-character name keeps its first 20;
	 * a 12-character name is kept whole. A null str throws at length().
	 */
	public static String tagFor(String str) {
		int length = str.length();
		StringBuilder sb = a.i_2.q(23, "WM-");
		if (length >= 20) {
			sb.append(str.substring(0, 20));
		} else {
			sb.append(str);
		}
		return sb.toString();
	}

	public static void throwNotNullArgument(int index) {
		Object[] objArr = new Object[3];
		switch (index) {
		case 1:
			objArr[0] = "owner";
			break;
		case 2:
			objArr[0] = "returnType";
			break;
		case 3:
			objArr[0] = "valueParameters";
			break;
		case 4:
			objArr[0] = "typeParameters";
			break;
		case 5:
			objArr[0] = "descriptor";
			break;
		case 6:
			objArr[0] = "signatureErrors";
			break;
		default:
			objArr[0] = "method";
			break;
		}
		objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
		if (index != 5 && index != 6) {
			objArr[2] = "resolvePropagatedSignature";
		} else {
			objArr[2] = "reportSignatureErrors";
		}
		throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
				objArr));
	}

	/**
	 * Throws on every call; index 1 names parameter 'b' and any other index names 'a'. The method
	 * c passes 0 for its left argument and 1 for its right.
	 */
	public static void throwArgumentNull(int i) {
		Object[] objArr = new Object[3];
		String str = i != 1 ? "a" : "b";
		objArr[0] = str;
		objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
		objArr[2] = "equals";
		throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
				objArr));
	}

	/**
	 * Pairs a member name with a signature of the form internalName.name(parameters)returnType.
	 * Example: ("java/lang/String", "length", "", "I") gives the signature
	 * "java/lang/String.length()I".
	 */
	public static final m0 makeMemberKey(CompositeDispatcher _this, String internalName, String name, String parameters,
			String returnType) {
		// Result is discarded; the call only makes a null _this throw a NullPointerException
		// before any work.
		_this.getClass();
		xk.f_2 memberName = xk.f_2.l(name);
		String jvmDescriptor = name + "(" + parameters + ")" + returnType;
		ht1.n(internalName, "internalName");
		ht1.n(jvmDescriptor, "jvmDescriptor");
		String signature = internalName + "." + jvmDescriptor;
		return new m0(memberName, signature);
	}

	/**
	 * Flags are checked in priority order: sealed over abstract over open, with FINAL when none is
	 * set. Example: (false, true, true) returns ABSTRACT, not OPEN.
	 */
	public static zj.y resolveModality(boolean z, boolean z2, boolean z3) {
		if (z) {
			return zj.y.SEALED;
		}
		if (z2) {
			return zj.y.ABSTRACT;
		}
		if (z3) {
			return zj.y.OPEN;
		}
		return zj.y.FINAL;
	}

	/**
	 * Reads klass's header data into reader through i0_2.G, then builds a header. It returns null
	 * when the reader found no kind or no version array, or when data the kind needs is absent.
	 */
	public static ek.c_2 loadKotlinClass(Class klass) {
		ht1.n(klass, "klass");
		rk.f_2 reader = new rk.f_2();
		i0_2.G(klass, reader);
		wk.g_2 requiredVersion = wk.g_2.g;
		te.d_2 header = null;
		if (reader.h != null && reader.a != null) {
			int[] versionArray = reader.a;
			// The second version argument is bit 3 (value 8) of reader.c. For example, flags 9 set
			// it and flags 1 do not.
			wk.g_2 version = new wk.g_2(versionArray, (reader.c & 8) != 0);
			boolean missingData = false;
			// An incompatible version moves the data in reader.e to reader.g and clears e. The
			// header then still carries it, kept apart, and the missing-data check below is
			// skipped.
			if (!version.b(requiredVersion)) {
				reader.g = reader.e;
				reader.e = null;
			} else {
				rk.a_2 kind = reader.h;
				// Only CLASS, FILE_FACADE and MULTIFILE_CLASS_PART kinds need reader.e; other
				// kinds pass with it null.
				missingData = (kind == rk.a_2.CLASS || kind == rk.a_2.FILE_FACADE
						|| kind == rk.a_2.MULTIFILE_CLASS_PART) && reader.e == null;
			}
			if (!missingData) {
				String[] strings = reader.i;
				// Strings are turned into bytes by wk.a_2.b only when present; otherwise the
				// header gets null.
				byte[] serialized = strings != null ? wk.a_2.b(strings) : null;
				header = new te.d_2(reader.h, version, reader.e, reader.g, reader.f, reader.b, reader.c, reader.d,
						serialized);
			}
		}
		if (header == null) {
			return null;
		}
		return new ek.c_2(klass, header);
	}

	/**
	 * Order of the checks matters: an enum value becomes fk.u_2 before the annotation, array and
	 * Class tests are tried. Anything else, including primitives' boxes and strings, becomes
	 * fk.w_2. A null value throws at getClass().
	 */
	public static fk.e_2 createAnnotationArgument(Object value, xk.f_2 name) {
		Class type = value.getClass();
		List classes = fk.c_2.a_4;
		return Enum.class.isAssignableFrom(type) ? new fk.u_2(name, (Enum) value)
				: value instanceof Annotation ? new fk.f_2(name, (Annotation) value)
				: value instanceof Object[] ? new fk.g_2(name, (Object[]) value)
				: value instanceof Class ? new fk.q_2(name, (Class) value) : new fk.w_2(value, name);
	}

	/**
	 * Flattens the given scopes before combining them. The empty scope hl.l_2.b is dropped and the
	 * members of an hl.b_2 composite are inlined, so composites do not nest. Example: [empty, A,
	 * composite(B, C)] becomes composite(A, B, C), and [empty] becomes the empty scope.
	 */
	public static hl.m_2 createChainedScope(String debugName, Iterable scopes) {
		ht1.n(debugName, "debugName");
		vl.f_2 result = new vl.f_2();
		for (hl.m_2 scope : (Iterable<hl.m_2>) scopes) {
			if (scope != hl.l_2.b) {
				if (scope instanceof hl.b_2) {
					CollectionsKt.addAll(result, ((hl.b_2) scope).c);
					continue;
				}
				result.add(scope);
			}
		}
		return createScope(debugName, result);
	}

	/**
	 * Takes O() of each type and lets w5_2.j collect the results. The combined scope is wrapped in
	 * hl.v_2 only when more than one scope remains; with zero or one it is returned as createScope
	 * built it.
	 */
	public static hl.m_2 createScopeForTypes(String message, Collection types) {
		ht1.n(message, "message");
		ht1.n(types, "types");
		Iterable iterable = (Iterable) types;
		// The capacity is the collection's size, with 10 used when the size is not known.
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (ol.b0_2 type : (Iterable<ol.b0_2>) iterable) {
			list.add(type.O());
		}
		vl.f_2 scopes = w5_2.j(list);
		hl.m_2 scope = createScope(message, scopes);
		if (scopes.a_4 <= 1) {
			return scope;
		}
		return new hl.v_2(scope);
	}

	/**
	 * Reads a version from the stream, checks it against tk.a_2.f, then parses the rest of the
	 * same stream as e0_2 using an extension registry. Both the success and the failure path pass
	 * the stream to p3_2.i. An incompatible version ends in UnsupportedOperationException naming
	 * both versions.
	 */
	public static ll.d_2 createBuiltInsFragment(xk.c_2 fqName, nl.t_2 storageManager, zj.z_2 module,
			InputStream stream, boolean ignoredFlag) {
		try {
			ht1.n(fqName, "fqName");
			ht1.n(storageManager, "storageManager");
			ht1.n(module, "module");
			tk.a_2 version;
			uk.a_2 ourVersion;
			e0_2 proto;
			try {
				tk.a_2 currentVersion = tk.a_2.f;
				version = yj.q_2.j(stream);
				ourVersion = tk.a_2.f;
				ht1.n(ourVersion, "ourVersion");
				int minor = version.c;
				int ourMinor = ourVersion.c;
				int ourMajor = ourVersion.b;
				int major = version.b;
				// With a stream major of 0, both majors must be 0 and the minors must be equal.
				// Otherwise the majors must match and the stream's minor may not exceed ours.
				// Example against ours 1.5: 1.3 is accepted and 1.6 or 2.0 rejected; against 0.2,
				// only 0.2 passes.
				if (major == 0 ? ourMajor == 0 && minor == ourMinor : major == ourMajor && minor <= ourMinor) {
					yk.i_2 registry = new yk.i_2();
					// The registry must be filled before parser.b, or extensions in the stream are
					// not recognised during parsing.
					tk.b_2.a(registry);
					sk.a_2 parser = e0_2.k;
					parser.getClass();
					yk.f_2 input = new yk.f_2(stream);
					yk.p_2 message = parser.b(input, registry);
					try {
						if (false) {
							throw (yk.t_2) null;
						}
						input.a(0);
					} catch (yk.t_2 exception) {
						// Any yk.t_2 raised here gets the parsed message attached in field a
						// before being rethrown.
						exception.a = message;
						throw exception;
					}
					// An uninitialized message is rejected with a yk.t_2 that carries the f0_2
					// message and the parsed message.
					if (!message.isInitialized()) {
						Throwable uninitialized = new f0_2();
						yk.t_2 exception = new yk.t_2(uninitialized.getMessage());
						exception.a = message;
						throw exception;
					}
					proto = (e0_2) message;
				} else {
					proto = null;
				}
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					p3_2.i(stream, e);
				}
			}
			p3_2.i(stream, null);
			// proto is null only when the version check failed.
			if (proto == null) {
				throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
						+ ourVersion + ", actual " + version + ". Please update Kotlin");
			}
			return new ll.d_2(fqName, storageManager, module, proto, version);
		} catch (Throwable undeclared) {
			// Passes every throwable on unchanged, including checked ones, without wrapping it.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Zero scopes give the shared empty scope hl.l_2.b and one scope is returned itself. Two or
	 * more are copied into an hl.b_2 composite named debugName.
	 */
	public static hl.m_2 createScope(String debugName, vl.f_2 scopes) {
		ht1.n(debugName, "debugName");
		int size = scopes.a_4;
		return size != 0 ? size != 1 ? new hl.b_2(debugName, (hl.m_2[]) scopes.toArray(new hl.m_2[0]))
				: (hl.m_2) scopes.get(0) : hl.l_2.b;
	}

	/**
	 * Applies only when subDescriptor is a jk.f_2 and superDescriptor a zj.v_2; any other pair
	 * returns false. Parameters are paired by position, and zip stops at the shorter list. The
	 * first pair where exactly one side erases to a primitive (qk.u_2) returns true.
	 */
	public static boolean hasConflictingParameterTypes(zj.b_2 superDescriptor, zj.b_2 subDescriptor) {
		ht1.n(superDescriptor, "superDescriptor");
		ht1.n(subDescriptor, "subDescriptor");
		if (subDescriptor instanceof jk.f_2 && superDescriptor instanceof zj.v_2) {
			jk.f_2 subFunction = (jk.f_2) subDescriptor;
			subFunction.P().size();
			zj.v_2 superFunction = (zj.v_2) superDescriptor;
			superFunction.P().size();
			List subParameters = subFunction.o0_3().P();
			ht1.m(subParameters, "subDescriptor.original.valueParameters");
			Iterable iterable = (Iterable) subParameters;
			List superParameters = superFunction.a_6().P();
			ht1.m(superParameters, "superDescriptor.original.valueParameters");
			for (Pair pair : (List<Pair>) CollectionsKt.zip(iterable, (Iterable) superParameters)) {
				c1_2 subParameter = (c1_2) pair.getFirst();
				c1_2 superParameter = (c1_2) pair.getSecond();
				zj.v_2 subMethod = (zj.v_2) subDescriptor;
				ht1.m(subParameter, "subParameter");
				// The sub side is erased against subDescriptor as a function and the super side
				// against superFunction. This lets each parameter take its own function's remove
				// and same-class rules in computeErasedType.
				boolean z = computeErasedType(subMethod, subParameter) instanceof qk.u_2;
				ht1.m(superParameter, "superParameter");
				if (z != (computeErasedType(superFunction, superParameter) instanceof qk.u_2)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only the first throwable is logged and any further ones are ignored. With no throwable, the
	 * two-argument Log form is used.
	 */
	public void logInfo(String tag, String msg, Throwable... throwables) {
		if (mode <= 4) {
			if (throwables.length >= 1) {
				Log.i(tag, msg, throwables[0]);
			} else {
				Log.i(tag, msg);
			}
		}
	}

	/**
	 * Prints when mode is at most 5, so mode-6 and higher instances drop warnings.
	 */
	public void logWarning(String tag, String msg, Throwable... throwables) {
		if (mode <= 5) {
			if (throwables.length >= 1) {
				Log.w(tag, msg, throwables[0]);
			} else {
				Log.w(tag, msg);
			}
		}
	}

	@Override
	public JSONObject a_5(Object obj) {
		return (JSONObject) obj;
	}

	/**
	 * Turns a key object into a pf1 serialization for the key type chosen by mode. Mode 0 handles
	 * AES-GCM-SIV, 4 ChaCha20Poly1305, 8 XChaCha20Poly1305 and 25 AES-CMAC; mode 12 passes through
	 * ne1's stored serialization, and any other mode handles HMAC. Each building branch puts the
	 * raw key bytes into a proto and passes the type URL, the serialized proto, the fixed value 2,
	 * the output prefix mapped from the key's variant, and key.B.
	 */
	@Override
	public pf1 b(r0_2 rawKey) throws GeneralSecurityException {
		switch (mode) {
		case 0: {
			qc1 key = (qc1) rawKey;
			el1 keyBuilder = bi1.A();
			byte[] keyBytes = key.z.r();
			jk1 keyValue = lk1.C(0, keyBytes.length, keyBytes);
			// Each setter call here is preceded by keyBuilder.f(), as in every branch; new fields
			// added to a builder follow the same pairing.
			keyBuilder.f();
			bi1.F((bi1) keyBuilder.b, keyValue);
			return pf1.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey",
					((bi1) keyBuilder.d()).b(), 2, td1.b(key.y.b), key.B);
		}
		case 4: {
			uc1 key = (uc1) rawKey;
			gf1 converter = vd1.a;
			el1 keyBuilder = fi1.A();
			byte[] keyBytes = key.z.r();
			jk1 keyValue = lk1.C(0, keyBytes.length, keyBytes);
			keyBuilder.f();
			fi1.F((fi1) keyBuilder.b, keyValue);
			return pf1.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
					((fi1) keyBuilder.d()).b(), 2, vd1.b(key.y.a_4), key.B);
		}
		case 8: {
			kd1 key = (kd1) rawKey;
			gf1 converter = be1.a;
			el1 keyBuilder = oj1.A();
			byte[] keyBytes = key.z.r();
			jk1 keyValue = lk1.C(0, keyBytes.length, keyBytes);
			keyBuilder.f();
			oj1.F((oj1) keyBuilder.b, keyValue);
			return pf1.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
					((oj1) keyBuilder.d()).b(), 2, be1.b(key.y.a_4), key.B);
		}
		case 12: {
			// Mode 12 returns the serialization already held by the ne1 key; nothing is rebuilt.
			pf1 serialization = ((ne1) rawKey).y;
			int prefixIndex = me1.b[x.h_2.c(serialization.d)];
			return serialization;
		}
		case 25: {
			yf1 key = (yf1) rawKey;
			gf1 converter = qg1.a;
			el1 keyBuilder = zg1.A();
			bg1 parameters = key.y;
			el1 paramsBuilder = dh1.A();
			int size = parameters.b;
			paramsBuilder.f();
			// The size from the key's parameters goes into a nested dh1 message, which is attached
			// before the key bytes are set.
			dh1.D((dh1) paramsBuilder.b, size);
			dh1 params = (dh1) paramsBuilder.d();
			keyBuilder.f();
			zg1.H((zg1) keyBuilder.b, params);
			byte[] keyBytes = key.z.r();
			jk1 keyValue = lk1.C(0, keyBytes.length, keyBytes);
			keyBuilder.f();
			zg1.G((zg1) keyBuilder.b, keyValue);
			return pf1.a("type.googleapis.com/google.crypto.tink.AesCmacKey",
					((zg1) keyBuilder.d()).b(), 2, qg1.b(key.y.c), key.B);
		}
		default: {
			gg1 key = (gg1) rawKey;
			fe1 converter = wg1.a;
			el1 keyBuilder = ji1.A();
			// HMAC parameters are converted as a whole by wg1.a; the prefix comes from wg1.a.c
			// applied to the variant key.y.c.
			ni1 params = wg1.a(key.y);
			keyBuilder.f();
			ji1.H((ji1) keyBuilder.b, params);
			byte[] keyBytes = key.z.r();
			jk1 keyValue = lk1.C(0, keyBytes.length, keyBytes);
			keyBuilder.f();
			ji1.I((ji1) keyBuilder.b, keyValue);
			jk1 serialized = ((ji1) keyBuilder.d()).b();
			jg1 variant = key.y.c;
			return pf1.a("type.googleapis.com/google.crypto.tink.HmacKey", serialized, 2,
					(lj1) wg1.a.c(variant), key.B);
		}
		}
	}

	@Override
	public boolean c(ol.z0_2 left, ol.z0_2 right) {
		if (left == null) {
			throwArgumentNull(0);
		}
		if (right != null) {
			return left.equals(right);
		}
		throwArgumentNull(1);
		return false;
	}

	@Override
	public u0_2[] d(Uri uri, Map<String, List<String>> map) {
		switch (mode) {
		case 7:
			AtomicInteger counter = b00.u;
			return new u0_2[] { new r4_2(), new s3_2() };
		default:
			AtomicInteger counter2 = b00.u;
			return new u0_2[] { new r4_2(), new s3_2(), new p4_2(o5_2.W, 32, z71.e) };
		}
	}

	@Override
	public void e(String s, Throwable throwable) {
	}

	@Override
	public void f(Throwable throwable, String s, float v2) {
	}

	/**
	 * Turns a numeric code into an enum constant of the table chosen by mode. Codes outside a
	 * table return null rather than throwing. Mode 14 delegates to sk.c_2.a, and any unlisted mode
	 * uses the vk.h_2 table. Example: mode 17 with 3 gives SEALED, while mode 20 with 6 gives
	 * null.
	 */
	@Override
	public yk.q_2 g(int value) {
		switch (mode) {
		case 14:
			return sk.c_2.a(value);
		case 15:
			switch (value) {
			case 0:
				return sk.p_2.RETURNS_CONSTANT;
			case 1:
				return sk.p_2.CALLS;
			case 2:
				return sk.p_2.RETURNS_NOT_NULL;
			default:
				return null;
			}
		case 16:
			switch (value) {
			case 0:
				return sk.v_2.TRUE;
			case 1:
				return sk.v_2.FALSE;
			case 2:
				return sk.v_2.NULL;
			default:
				return null;
			}
		case 17:
			switch (value) {
			case 0:
				return sk.a0_2.FINAL;
			case 1:
				return sk.a0_2.OPEN;
			case 2:
				return sk.a0_2.ABSTRACT;
			case 3:
				return sk.a0_2.SEALED;
			default:
				return null;
			}
		case 18:
			switch (value) {
			case 0:
				return n0_2.IN;
			case 1:
				return n0_2.OUT;
			case 2:
				return n0_2.INV;
			case 3:
				return n0_2.STAR;
			default:
				return null;
			}
		case 19:
			switch (value) {
			case 0:
				return a1_2.WARNING;
			case 1:
				return a1_2.ERROR;
			case 2:
				return a1_2.HIDDEN;
			default:
				return null;
			}
		case 20:
			switch (value) {
			case 0:
				return e1_2.INTERNAL;
			case 1:
				return e1_2.PRIVATE;
			case 2:
				return e1_2.PROTECTED;
			case 3:
				return e1_2.PUBLIC;
			case 4:
				return e1_2.PRIVATE_TO_THIS;
			case 5:
				return e1_2.LOCAL;
			default:
				return null;
			}
		default:
			switch (value) {
			case 0:
				return vk.h_2.NONE;
			case 1:
				return vk.h_2.INTERNAL_TO_CLASS_ID;
			case 2:
				return vk.h_2.DESC_TO_CLASS_ID;
			default:
				return null;
			}
		}
	}

	/**
	 * Builds a qf1 key template from parameters. Mode 2 handles ChaCha20Poly1305, 6
	 * XChaCha20Poly1305 and 23 AES-CMAC, and any other mode handles HMAC. Each template holds the
	 * type URL, a serialized key-format message, and the output prefix mapped from the parameters'
	 * variant.
	 */
	@Override
	public qf1 h(zb1 params) throws GeneralSecurityException {
		switch (mode) {
		case 2: {
			xc1 parameters = (xc1) params;
			gf1 converter = vd1.a;
			ri1 template = si1.z();
			template.h("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
			// ChaCha20Poly1305 templates carry an empty format message; only the type URL and
			// prefix vary.
			template.i(gi1.A().b());
			template.g(vd1.b(parameters.a_4));
			return qf1.a((si1) template.d());
		}
		case 6: {
			od1 parameters = (od1) params;
			gf1 converter = be1.a;
			ri1 template = si1.z();
			template.h("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
			template.i(pj1.B().b());
			template.g(be1.b(parameters.a_4));
			return qf1.a((si1) template.d());
		}
		case 23: {
			bg1 parameters = (bg1) (Object) params;
			gf1 converter = qg1.a;
			ri1 template = si1.z();
			template.h("type.googleapis.com/google.crypto.tink.AesCmacKey");
			el1 formatBuilder = bh1.A();
			el1 paramsBuilder = dh1.A();
			int size = parameters.b;
			paramsBuilder.f();
			dh1.D((dh1) paramsBuilder.b, size);
			dh1 innerParams = (dh1) paramsBuilder.d();
			formatBuilder.f();
			bh1.F((bh1) formatBuilder.b, innerParams);
			formatBuilder.f();
			// The AES-CMAC format gets parameters.a_4 directly, while parameters.b goes into the
			// nested dh1 message set just before.
			bh1.E((bh1) formatBuilder.b, parameters.a_4);
			template.i(((bh1) formatBuilder.d()).b());
			template.g(qg1.b(parameters.c));
			return qf1.a((si1) template.d());
		}
		default: {
			kg1 parameters = (kg1) (Object) params;
			fe1 converter = wg1.a;
			ri1 template = si1.z();
			template.h("type.googleapis.com/google.crypto.tink.HmacKey");
			el1 formatBuilder = li1.B();
			ni1 innerParams = wg1.a(parameters);
			formatBuilder.f();
			li1.G((li1) formatBuilder.b, innerParams);
			formatBuilder.f();
			// HMAC format gets the converted parameter message plus parameters.a.
			li1.H((li1) formatBuilder.b, parameters.a);
			template.i(((li1) formatBuilder.d()).b());
			template.g((lj1) wg1.a.c(parameters.c));
			return qf1.a((si1) template.d());
		}
		}
	}

	@Override
	public Object i(JSONObject object) {
		return object;
	}

	/**
	 * Reverses h: it checks the template's type URL and parses its format to rebuild the
	 * parameters object. A wrong URL throws IllegalArgumentException naming the URL, and an
	 * unparsable format throws GeneralSecurityException with the parse error as cause. Modes 3, 7
	 * and 24 handle ChaCha20Poly1305, XChaCha20Poly1305 and AES-CMAC, and any other mode handles
	 * HMAC.
	 */
	@Override
	public rb1 l(qf1 serialization) throws GeneralSecurityException {
		si1 template = serialization.b;
		switch (mode) {
		case 3: {
			gf1 converter = vd1.a;
			if (template.F().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
				try {
					lk1 value = template.E();
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					// The parsed format is discarded; the call only makes malformed bytes fail.
					// The result depends on the prefix alone.
					gi1.B(value, yk1.b);
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
				}
				wc1 variant = vd1.a(template.D());
				return new xc1(variant);
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: "
								.concat(String.valueOf(template.F())));
			}
		}
		case 7: {
			gf1 converter = be1.a;
			if (template.F().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
				pj1 format;
				try {
					lk1 value = template.E();
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					format = pj1.C(value, yk1.b);
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
				}
				// Formats with a nonzero version are rejected even when they parse.
				if (format.z() != 0) {
					throw new GeneralSecurityException("Only version 0 parameters are accepted");
				}
				nd1 variant = be1.a(template.D());
				return new od1(variant);
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: "
								.concat(String.valueOf(template.F())));
			}
		}
		case 24: {
			gf1 converter = qg1.a;
			if (template.F().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
				bh1 format;
				try {
					lk1 value = template.E();
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					format = bh1.C(value, yk1.b);
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
				}
				r7_2 builder = new r7_2(0);
				// Rebuilds AES-CMAC parameters from the format's size, the nested parameter size
				// and the variant mapped back from the template's prefix.
				builder.e(format.z());
				builder.i(format.D().z());
				builder.d = qg1.a(template.D());
				return builder.p();
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to AesCmacProtoSerialization.parseParameters: "
								.concat(String.valueOf(template.F())));
			}
		}
		default: {
			fe1 converter = wg1.a;
			if (template.F().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
				li1 format;
				try {
					lk1 value = template.E();
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					format = li1.E(value, yk1.b);
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
				}
				// Only HMAC format version 0 is accepted; the unknown version number is included
				// in the message.
				if (format.A() != 0) {
					throw new GeneralSecurityException(
							e2.c_2.l("Parsing HmacParameters failed: unknown Version ", format.A()));
				}
				pt builder = new pt((androidx.recyclerview.widget.c0_2) null);
				builder.u(format.z());
				builder.y(format.F().z());
				hi1 hashType = format.F().A();
				// The hash type and the variant are both mapped back through wg1 lookup tables
				// before the parameters are built.
				builder.d = (ig1) wg1.b.e(hashType);
				lj1 prefix = template.D();
				builder.e = (jg1) wg1.a.e(prefix);
				return builder.K();
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to HmacProtoSerialization.parseParameters: "
								.concat(String.valueOf(template.F())));
			}
		}
		}
	}

	@Override
	public Object m() {
		switch (mode) {
		case 0:
			return new ConcurrentHashMap();
		case 1:
			return new TreeSet();
		default:
			return new ConcurrentSkipListMap();
		}
	}

	@Override
	public r0_2 n(pf1 serialization) throws GeneralSecurityException {
		Integer num = serialization.f;
		lj1 prefix = serialization.e;
		lk1 value = serialization.c;
		String typeUrl = serialization.a;
		switch (mode) {
		case 1:
			if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
				try {
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					bi1 protoKey = bi1.C(value, yk1.b);
					if (protoKey.z() == 0) {
						zd0 parametersBuilder = new zd0((Object) null);
						parametersBuilder.j(protoKey.D().r());
						parametersBuilder.c_4 = td1.a(prefix);
						tc1 parameters = parametersBuilder.o();
						r7_2 keyBuilder = new r7_2(25, 0);
						keyBuilder.b = parameters;
						keyBuilder.c = mw0.m(protoKey.D().b());
						keyBuilder.d = num;
						return keyBuilder.m();
					}
					// This exception is not an rl1, so it leaves the catch below with its own
					// message intact.
					throw new GeneralSecurityException("Only version 0 keys are accepted");
				} catch (rl1 e) {
					// Parse failures are reported without the underlying cause attached.
					throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
				}
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
			}
		case 5: {
			gf1 converter = vd1.a;
			if (typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
				try {
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					fi1 protoKey = fi1.C(value, yk1.b);
					if (protoKey.z() == 0) {
						return uc1.Y(vd1.a(prefix), mw0.m(protoKey.D().b()), num);
					}
					throw new GeneralSecurityException("Only version 0 keys are accepted");
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
				}
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
			}
		}
		case 9: {
			gf1 converter = be1.a;
			if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
				try {
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					oj1 protoKey = oj1.C(value, yk1.b);
					if (protoKey.z() == 0) {
						return kd1.Y(be1.a(prefix), mw0.m(protoKey.D().b()), num);
					}
					throw new GeneralSecurityException("Only version 0 keys are accepted");
				} catch (rl1 e) {
					throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
				}
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
			}
		}
		default: {
			gf1 converter = qg1.a;
			if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
				try {
					yk1 defaultRegistry = yk1.a;
					mm1 schemaHolder = mm1.c;
					zg1 protoKey = zg1.C(value, yk1.b);
					if (protoKey.z() == 0) {
						r7_2 parametersBuilder = new r7_2(0);
						// Parameters are rebuilt from the length of the stored key bytes, the
						// nested parameter size and the prefix, and then the key is built from
						// them.
						parametersBuilder.e(protoKey.E().r());
						parametersBuilder.i(protoKey.D().z());
						parametersBuilder.d = qg1.a(prefix);
						bg1 parameters = parametersBuilder.p();
						r7_2 keyBuilder = new r7_2(27, 0);
						keyBuilder.b = parameters;
						keyBuilder.c = mw0.m(protoKey.E().b());
						keyBuilder.d = num;
						return keyBuilder.o();
					}
					throw new GeneralSecurityException("Only version 0 keys are accepted");
				} catch (rl1 | IllegalArgumentException e) {
					throw new GeneralSecurityException("Parsing AesCmacKey failed");
				}
			} else {
				throw new IllegalArgumentException(
						"Wrong type URL in call to AesCmacProtoSerialization.parseKey");
			}
		}
		}
	}

	@Override
	public void q(Throwable throwable) {
	}

	public void logDebug(String tag, String msg, Throwable... throwables) {
		// The lowest threshold, so only modes 3 and below print debug output.
		if (mode <= 3) {
			if (throwables.length >= 1) {
				Log.d(tag, msg, throwables[0]);
			} else {
				Log.d(tag, msg);
			}
		}
	}

	public void logError(String tag, String msg, Throwable... throwables) {
		// The highest threshold; modes 7 and above print nothing at any level.
		if (mode <= 6) {
			if (throwables.length >= 1) {
				Log.e(tag, msg, throwables[0]);
			} else {
				Log.e(tag, msg);
			}
		}
	}

	@Override
	public Object zza_2(Object obj) {
		switch (mode) {
		case 3: {
			IBinder iBinder = (IBinder) obj;
			int stubCode = k10.a;
			if (iBinder == null) {
				return null;
			}
			IInterface queryLocalInterface = iBinder
					.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
			if (queryLocalInterface instanceof l10) {
				return (l10) queryLocalInterface;
			}
			return new j10(iBinder);
		}
		default: {
			IBinder iBinder = (IBinder) obj;
			if (iBinder == null) {
				return null;
			}
			IInterface queryLocalInterface = iBinder
					.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
			if (queryLocalInterface instanceof rv) {
				return (rv) queryLocalInterface;
			}
			return new rv(iBinder);
		}
		}
	}

	@Override
	public void a(Object obj) {
		((k60) obj).zzr();
	}

	@Override
	public void zza_3() {
	}

	@Override
	public void zza_6(Object listener) {
		switch (mode) {
		case 18:
			((zza) listener).onAdClicked();
			return;
		case 19:
			((m80) listener).zzb();
			return;
		case 20:
			((r80) listener).c(fc.g_2.l0(11, null, null));
			return;
		case 21:
			((t80) listener).zzr();
			return;
		case 22:
			((i80) listener).zza();
			return;
		case 23:
			((i80) listener).zzb();
			return;
		case 24:
			((i80) listener).zzc();
			return;
		case 25:
			((i80) listener).zzf();
			return;
		case 26:
			((i80) listener).zze();
			return;
		case 27:
			((b90) listener).zzs();
			return;
		case 28:
			((OnAdMetadataChangedListener) listener).onAdMetadataChanged();
			return;
		default:
			((h90) listener).zzg();
			return;
		}
	}

	@Override
	public Object zza() throws GeneralSecurityException {
		switch (mode) {
		default: {
			r7_2 builder = new r7_2(0);
			builder.e(32);
			builder.i(16);
			builder.d = ag1.b;
			return builder.p();
		}
		case 11: {
			cf1 config = new cf1();
			// A mode-12 instance is registered for ne1, so its b method takes the pass-through
			// branch for that key class.
			CompositeDispatcher serializer = new CompositeDispatcher(12);
			config.f(new je1(serializer, ne1.class));
			return config;
		}
		case 18: {
			pt builder = new pt((androidx.recyclerview.widget.c0_2) null);
			builder.u(32);
			builder.y(16);
			builder.e = jg1.b;
			builder.d = ig1.d;
			return builder.K();
		}
		case 19: {
			pt builder = new pt((androidx.recyclerview.widget.c0_2) null);
			builder.u(32);
			builder.y(32);
			builder.e = jg1.b;
			builder.d = ig1.d;
			return builder.K();
		}
		case 20: {
			pt builder = new pt((androidx.recyclerview.widget.c0_2) null);
			builder.u(64);
			builder.y(32);
			builder.e = jg1.b;
			builder.d = ig1.f;
			return builder.K();
		}
		case 21: {
			pt builder = new pt((androidx.recyclerview.widget.c0_2) null);
			builder.u(64);
			builder.y(64);
			builder.e = jg1.b;
			builder.d = ig1.f;
			return builder.K();
		}
		}
	}

	@Override
	public Object b_4(r0_2 rawKey) throws GeneralSecurityException {
		switch (mode) {
		case 13: {
			yf1 key = (yf1) rawKey;
			te1 registry = zf1.a;
			if (key.y.a_4 == 32) {
				return new dg1(0);
			}
			throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
		}
		case 14: {
			yf1 key = (yf1) rawKey;
			te1 registry = zf1.a;
			if (key.y.a_4 == 32) {
				return new zj1(key);
			}
			throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
		}
		case 15: {
			gg1 key = (gg1) rawKey;
			return new dg1(null);
		}
		case 16: {
			gg1 key = (gg1) rawKey;
			return new zj1(key);
		}
		default: {
			ne1 key = (ne1) rawKey;
			pf1 serialization = key.y;
			int prefixIndex = me1.b[x.h_2.c(serialization.d)];
			el1 keyDataBuilder = qi1.z();
			keyDataBuilder.f();
			// The key-data message is filled from the serialization's type URL, value and d field,
			// in that order, before ub1.a obtains a qb1 from it.
			qi1.F((qi1) keyDataBuilder.b, serialization.a);
			keyDataBuilder.f();
			qi1.G((qi1) keyDataBuilder.b, serialization.c);
			keyDataBuilder.f();
			qi1.H((qi1) keyDataBuilder.b, serialization.d);
			qb1 primitive = (qb1) ub1.a((qi1) keyDataBuilder.d(), qb1.class);
			// The output-prefix ordinal must be between 1 and 4. Ordinals 1, 2 and 4 pass the key
			// id current.f to df1, 3 uses df1.a with no id, and 0 or anything larger throws
			// "unknown output prefix type".
			int ordinal = serialization.e.ordinal();
			pf1 current = key.y;
			switch (ordinal) {
			case 1:
				df1.b(current.f).b();
				break;
			case 2:
				df1.a(current.f).b();
				break;
			case 3:
				df1.a.b();
				break;
			case 4:
				df1.a(current.f).b();
				break;
			default:
				throw new GeneralSecurityException("unknown output prefix type");
			}
			return new ng1();
		}
		}
	}

	/**
	 * The cast to T is erased at run time, so the original throwable is thrown unchanged while
	 * callers need not declare checked types. The return type lets a caller write "throw
	 * rethrow$(e)" so the compiler sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		throw (T) th;
	}
}
