/*
 * Bundles many unrelated zero-argument actions into one function object, where the integer kind
 * picks the body and the two captured values are cast to whatever that kind expects, so a kind
 * paired with the wrong values fails with ClassCastException. Kinds 1 and 3 to 8 run app-side
 * effects through invoke2 (billing queries, navigation, adapter clicks, device discovery,
 * onboarding paging) and return Unit. Kinds 0, 9 and 10 build a DataStore file, a file input and
 * merged routing parameters. The remaining kinds compute kotlin-reflect descriptors, types and
 * annotation lists, with the helpers grouped by result type and keyed on the same kind. The only
 * shared mutable state touched is the AdState flags in the onboarding branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import ui.media.MediaAdapter
import ui.media.FolderAdapter as MediaFolderAdapter

import app.ads.AdState
import app.ads.InterstitialAdManager


import android.content.Context
import android.os.Bundle


import callback.AfterAdCallback

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl as n_2

import lorvario.miracast.screenmirroring.casttotv.R

import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.IapCommon
import com.lorvario.screenmirror.util.gone
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ja1

import app.cast.ui.CastConnectBinding as FragmentCastConnectBinding
import databinding.OnBoardingBinding as FragmentOnBoardingBinding

import app.dispatch.b_2
import androidx.datastore.preferences.preferencesDataStoreFile

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType as a0_2

import app.iap.PriceCallback as IapProductDetailsCallback
import app.iap.PurchaseCallback as IapSubscriptionCallback
import com.android.billingclient.api.Purchase

import java.io.File
import java.io.FileInputStream

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.server.routing.RoutingApplicationCall
import io.ktor.utils.io.streams.asInput

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer as j0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as q_2

import app.cast.callbacks.BillingPriceLogger as ProductDetailsCallback
import app.cast.callbacks.PurchaseListHandler as SubscriptionCallback

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as j_2

import kotlin.reflect.jvm.internal.impl.types.TypeProjection as e1_2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as g0_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as p1_2

import app.onboarding.ui.OnBoardingNavigator as OnBoardingFinishAction

import kotlin.reflect.KTypeProjection as x_2
import kotlin.reflect.KVariance as y

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import kotlin.reflect.jvm.internal.KFunctionImpl as f0_2
import kotlin.reflect.jvm.internal.KTypeImpl as m1_2
import kotlin.reflect.jvm.internal.RuntimeTypeMapper as w1_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer as p_2

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as v_2

/** A no-argument function whose body is picked by [kind]; [first] and [second] are the captured values. */
class SwitchFunction(
    @JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Serves kinds 16 and 19. Kind 16 looks up the Cloneable class across the module's
     * dependencies, giving the lookup a fresh NotFoundClasses built on the StorageManager in
     * second. Any other kind, 19 in practice, resolves a built-in class by the fully qualified
     * name of the annotation in second.
     */
    fun computeDefaultType(): g0_2 = when (kind) {
        16 -> {
            val settings = first as p_2
            val module = settings.settings.ownerModuleDescriptor
            // The owner module is read from the same settings object both for the search root and
            // for the NotFoundClasses instance, so both work on one module.
            FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID, NotFoundClasses(second as StorageManager, settings.settings.ownerModuleDescriptor)).defaultType
        }
        else -> {
            (first as LazyJavaResolverContext).module.builtIns.getBuiltInClassByFqName((second as JavaAnnotationDescriptor).fqName).defaultType
        }
    }

    /**
     * Serves kinds 20 and 21, which differ only in where the annotations come from: kind 20 reads
     * them off an Annotated owner, while kind 21 receives the Annotations directly. In both, the
     * context's default qualifiers are merged with them, and the !! turns a null merge result into
     * a NullPointerException.
     */
    fun computeAnnotatedType(): a0_2 = when (kind) {
        20 -> {
            val context = first as LazyJavaResolverContext
            val annotations = (second as Annotated).annotations
            context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, annotations)!!
        }
        else -> {
            val context = first as LazyJavaResolverContext
            val additionalAnnotations = second as Annotations
            context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, additionalAnnotations)!!
        }
    }

    /**
     * Serves kinds 12, 24, 25 and 26, and also any kind invoke does not match (for example 2, 18
     * or anything above 27). Those unmatched kinds fall into the else branch and must carry a
     * NewCapturedTypeConstructor and a KotlinTypeRefiner.
     */
    fun computeArguments(): List<*> = when (kind) {
        12 -> {
            val funType = first as m1_2
            val typeArguments = funType.type.arguments
            // A type with no arguments returns at once, without ever touching its Java type.
            if (typeArguments.isEmpty()) {
                emptyList<Any?>()
            } else {
                // The Java type arguments are read at most once per call, and only if some
                // argument's Java type is actually requested for a ParameterizedType. PUBLICATION
                // lets racing threads compute the value, but the first result published wins.
                val javaTypeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { ReflectClassUtilKt.getParameterizedTypeArguments(funType.javaType!!) }
                // When this supplier is null, every argument type is built without a Java type
                // supplier at all.
                val computeJavaType = second as (() -> Type?)?
                typeArguments.mapIndexed { index, argument ->
                    val typeProjection = argument as e1_2
                    // A star projection has no type of its own, so it maps to the shared STAR
                    // constant.
                    if (typeProjection.isStarProjection) {
                        x_2.STAR
                    } else {
                        // The argument's Java type is not computed here but deferred to
                        // argumentJavaType with this index, so the cost is only paid when asked.
                        val argumentType = m1_2(
                            typeProjection.type,
                            if (computeJavaType == null) null else { { argumentJavaType(funType, index, javaTypeLazy) } },
                        )
                        // Projection kind ordinals: invariant, in, out
                        when (typeProjection.projectionKind.ordinal) {
                            0 -> x_2(y.INVARIANT, argumentType)
                            1 -> x_2(y.IN, argumentType)
                            // For example, an argument written out Number has ordinal 2 and
                            // becomes an OUT projection of that type.
                            2 -> x_2(y.OUT, argumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
        // Kind 24 loads a protobuf type's annotations using the name resolver of the context taken
        // from first.
        24 -> {
            val context = (first as j0_2).c
            context.components.annotationAndConstantLoader.loadTypeAnnotations(second as ProtoBuf.Type, context.nameResolver)
        }
        // Kind 25 loads an enum entry's annotations for the owner's proto container and copies
        // them into a List.
        25 -> {
            val owner = first as j_2
            (owner.c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(owner.thisAsProtoContainer, second as ProtoBuf.EnumEntry)).toList()
        }
        26 -> {
            first as AbstractTypeConstructor
            (second as TypeConstructor).supertypes
            throw NullPointerException()
        }
        else -> {
            // Each supertype is refined with the refiner in second, keeping the original order.
            val supertypes: List<*> = (first as NewCapturedTypeConstructor).supertypes
            val refiner = second as KotlinTypeRefiner
            supertypes.map { (it as p1_2).refine(refiner) }
        }
    }

    /**
     * Kinds whose result shares a type with others (16 and 19, 20 and 21, and 12, 24, 25, 26)
     * delegate to the helper for that type, and each helper then branches on kind again.
     */
    override fun invoke(): Any? = when (kind) {
        // The DataStore file name is taken from second, and the file is resolved inside the
        // Context's storage.
        0 -> (first as Context).preferencesDataStoreFile((second as b_2).a)
        // These kinds run only for their side effects, so the caller of this () -> Any? receives
        // Unit.
        1, 3, 4, 5, 6, 7, 8 -> {
            invoke2()
            Unit
        }
        9 -> {
            // The BooleanRef is shared with whoever created this function, and once its element is
            // true the call throws IllegalStateException before any file is opened.
            check(!(first as Ref.BooleanRef).element) { "Already disposed" }
            val file = second as File
            // Nothing here closes the stream, so the caller of the returned Input owns it.
            val fileInputStream = FileInputStream(file)
            fileInputStream.asInput()
        }
        10 -> {
            val source = first as RoutingApplicationCall
            val extraParameters = second as Parameters
            // The engine call's parameters are added first, and the extras are appended only for
            // names still absent. For example, engine id=1 plus extras id=2 and page=3 gives
            // id=[1] and page=[3].
            val builder = ParametersBuilder()
            source.engineCall.parameters.forEach { name, values -> builder.appendAll(name, values) }
            extraParameters.forEach { name, values -> builder.appendMissing(name, values) }
            builder.build()
        }
        11 -> {
            val owner = first as f0_2
            val container = owner.container
            val name = second as String
            val signature = owner.signature
            // The name "<init>" selects constructors, and any other name selects the container's
            // functions with that identifier.
            val members: Iterable<*> =
                if (name == "<init>") container.constructorDescriptors.toList() else container.getFunctions(Name.identifier(name))
            // A candidate counts only if its mapped JVM signature string equals the owner's
            // signature exactly.
            val matching = members.filter { w1_2.mapSignature(it as v_2).asString() == signature }
            // Both zero and several matches throw, and the message lists each candidate's rendered
            // descriptor with its JVM signature, or says no members were found.
            if (matching.size != 1) {
                val allMembers = members.joinToString("\n") { DescriptorRenderer.DEBUG_TEXT.render(it as v_2) + " | " + w1_2.mapSignature(it) }
                throw ja1(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                )
            }
            // Reached only with exactly one match.
            matching.single() as v_2
        }
        12 -> computeArguments()
        13 -> {
            val annotationClass = first as Class<*>
            val values = second as Map<*, *>
            // Renders the form @canonical.Name(key=value, ...) in the map's iteration order. For
            // example, class foo.Ann with x=1 and y=[a, b] becomes @foo.Ann(x=1, y=[a, b]), and an
            // empty map gives @foo.Ann().
            buildString {
                append('@')
                append(annotationClass.canonicalName)
                values.entries.joinTo(this, ", ", "(", ")") { (key, value) -> "$key=${annotationValueString(value)}" }
            }
        }
        // Kind 14 builds a Cloneable interface descriptor: abstract, with Any as its only
        // supertype and no source element, placed under the containing declaration computed from
        // the factory's module.
        14 -> {
            val settings = first as JvmBuiltInClassDescriptorFactory
            val module = settings.moduleDescriptor
            val containingDeclaration = settings.computeContainingDeclaration.invoke(module) as DeclarationDescriptor
            val storageManager = second as StorageManager
            val descriptor = n_2(
                containingDeclaration, JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME, Modality.ABSTRACT, ClassKind.INTERFACE, listOf(module.builtIns.anyType), SourceElement.NO_SOURCE, false, storageManager,
            )
            // The member scope is attached before the descriptor is returned, with an empty
            // constructor set and a null primary constructor.
            descriptor.initialize(CloneableClassScope(storageManager, descriptor), emptySet(), null)
            descriptor
        }
        15 -> {
            val settings = first as JvmBuiltIns
            val builtInsModule = settings.builtInsModule
            // The settings lambda checks on every invocation, not at construction, so it throws
            // IllegalStateException if settingsComputation is still null when the settings are
            // first needed.
            p_2(builtInsModule, second as StorageManager) { checkNotNull(settings.settingsComputation) { "JvmBuiltins instance has not been initialized properly" }.invoke() }
        }
        16 -> computeDefaultType()
        17 -> {
            val descriptor = first as LazyJavaClassDescriptor
            val classDescriptor = second as ClassDescriptor
            val outerContext = descriptor.outerContext
            val components = outerContext.components
            // A new components instance is built from the outer one's fields (with an empty
            // resolver cache), so the new context does not share that object with the outer context.
            val copiedComponents = components.replace(JavaResolverCache.EMPTY)
            val context = ContextKt.replaceComponents(outerContext, copiedComponents)
            // The new descriptor keeps the containing declaration and Java class of the one in
            // first, and passes second through as the last argument.
            LazyJavaClassDescriptor(context, descriptor.containingDeclaration, descriptor.jClass, classDescriptor)
        }
        19 -> computeDefaultType()
        20, 21 -> computeAnnotatedType()
        // Kind 22 builds a package fragment from the provider's context for the Java package in
        // second.
        22 -> q_2((first as LazyJavaPackageFragmentProvider).c, second as JavaPackage)
        23 -> {
            val finder = (first as LazyJavaResolverContext).components.finder
            val packageFqName = (second as LazyJavaPackageScope).ownerDescriptor.fqName
            null
        }
        24 -> computeArguments()
        25 -> computeArguments()
        26 -> computeArguments()
        // Kind 27 runs the wrapped type's computation again on each call and refines the result.
        27 -> (first as KotlinTypeRefiner).refineType((second as LazyWrappedType).computation.invoke())
        else -> computeArguments()
    }

    /**
     * Kinds 1 and 3 to 7 have their own branches, and any other kind, 8 as invoke routes it, takes
     * the onboarding branch.
     */
    fun invoke2() {
        when (kind) {
            1 -> {
                // Two asynchronous queries are started in this order: product details first, then
                // subscription purchases, whose callback receives the list in first and the
                // activity in second.
                IapCommon.queryProductDetails(ProductDetailsCallback())
                IapCommon.queryPurchasesSubsAsync(SubscriptionCallback(first as MutableList<Any>, second as MainActivity, 1))
            }
            3 -> {
                (first as ListAudioFragment).safeNavBundle(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castAudioFragment2, second as Bundle)
            }
            4 -> {
                (first as MediaAdapter).clickListener.invoke((second as Media))
            }
            5 -> {
                (first as MediaFolderAdapter).clickListener.invoke((second as MediaFolder))
            }
            6 -> {
                (first as CastConnectFragment).apply {
                    // Discovery is restarted before the not-found layout is hidden, inside the
                    // fragment's scope.
                    initDiscovery()
                    (second as FragmentCastConnectBinding).deviceNotFoundLayout.gone()
                }
            }
            7 -> {
                val fragment = first as IapFragment
                // Does the same as kind 1, but for the purchase fragment, whose purchase list
                // comes from second.
                IapCommon.queryProductDetails(IapProductDetailsCallback(fragment, 0))
                IapCommon.queryPurchasesSubsAsync(IapSubscriptionCallback(second as MutableList<Purchase>, fragment, 1))
            }
            else -> {
                val binding = (first as FragmentOnBoardingBinding)
                // Pages 0 to 2 advance by one, and page 3 or beyond finishes onboarding. For
                // example, currentItem 2 becomes 3, while currentItem 3 logs the start-click event
                // and ends onboarding.
                if (binding.viewPager.currentItem < 3) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                } else {
                    FirebaseInstance.logEvent("Onbroading_Start_Click")
                    val fragment = second as OnBoardingFragment
                    // Both preference flags are cleared before any ad or finish action runs.
                    fragment.prefUtil.isOpenOnBoarding = false
                    fragment.prefUtil.isOpenLanguage = false
                    val finishOnBoarding = OnBoardingFinishAction(fragment, 1)
                    // An interstitial is shown only when the manager allows it and the user is not
                    // premium. isAdShowing is set first, and the finish action is handed to the ad
                    // callback instead of being run here.
                    if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
                        AdState.isAdShowing = true
                        InterstitialAdManager.showInterstitial(fragment.activity, AfterAdCallback(finishOnBoarding, 15))
                    } else {
                        // With no ad, onboarding finishes immediately and the ad flag is then
                        // cleared.
                        finishOnBoarding.invoke()
                        AdState.isAdShowing = false
                    }
                }
            }
        }
    }

    /** The Java type of argument [index] of [type] (kind 12), as kotlin-reflect derives it. */
    private fun argumentJavaType(type: m1_2, index: Int, parameterizedTypeArguments: Lazy<List<Type>>): Type =
        when (val javaType = type.javaType) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                // A generic array has exactly one argument, its component type, so only index 0 is
                // valid.
                if (index != 0) throw ja1("Array type has been queried for a non-0th argument: $type")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = parameterizedTypeArguments.value[index]
                // A wildcard resolves to its first lower bound if it has one, otherwise to its
                // first upper bound. For example, ? super Int gives Int, ? extends Number gives
                // Number, and a bare ? gives Object.
                if (argument !is WildcardType) argument else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            }
            else -> throw ja1("Non-generic type has been queried for arguments: $type")
        }

    /** One annotation value as the annotation's toString (kind 13) shows it; arrays list their items. */
    private fun annotationValueString(value: Any?): String = when (value) {
        is BooleanArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        is Array<*> -> value.contentToString()
        else -> value.toString()
    }
}
