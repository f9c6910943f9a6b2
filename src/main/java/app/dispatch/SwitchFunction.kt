package app.dispatch

import ui.media.MediaAdapter
import adapter.MediaFolderAdapter

import app.ads.AdState
import ads.InterstitialHelper

import aj.r_2
import aj.t_2

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.c0_2

import callback.AfterAdCallback

import ck.n_2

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
import com.google.android.gms.internal.ads.ja1
import com.google.android.gms.internal.ads.p3_2

import databinding.FragmentCastConnectBinding
import databinding.FragmentOnBoardingBinding

import app.dispatch.b_2

import hk.a0_2

import iap.IapProductDetailsCallback
import iap.IapSubscriptionCallback

import java.io.File
import java.io.FileInputStream

import ki.l_2

import kl.j0_2
import kl.m_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lk.q_2

import main.ProductDetailsCallback
import main.SubscriptionCallback

import deserialized.j_2

import ol.e1_2
import ol.g0_2
import ol.p1_2

import onboarding.OnBoardingFinishAction

import qj.x_2
import qj.y

import sk.q0_2

import tj.f0_2
import tj.k1_2
import tj.l1_2
import tj.m1_2
import tj.n1_2
import tj.w1_2

import yj.p_2

import compiler.descriptors.v_2

/** A no-argument function whose body is picked by [kind]; [first] and [second] are the captured values. */
class SwitchFunction(
    @JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?,
) : Lambda<Any?>(0), lj.a_2<Any?> {

    /**
     * Kind 16 builds the type from the settings module; every other kind resolves it from the
     * context's descriptor.
     */
    fun computeDefaultType(): g0_2 = when (kind) {
        16 -> {
            val settings = first as p_2
            val module = settings.b().a
            com.bumptech.glide.d_2.E(module, yj.g_2.h, fg.a_2(second as nl.t_2, settings.b().a)).m()
        }
        else -> {
            (first as w3.h_2).s().j().j((second as ik.b_2).a).m()
        }
    }

    fun computeAnnotatedType(): a0_2 = when (kind) {
        20 -> {
            val context = first as w3.h_2
            val annotations = (second as zj.h_2).getAnnotations()
            (context.b as kk.a_2).q.b((context.e as zi.e_2).getValue() as a0_2, annotations)
        }
        else -> {
            val context = first as w3.h_2
            val additionalAnnotations = second as ak.h_2
            (context.b as kk.a_2).q.b((context.e as zi.e_2).getValue() as a0_2, additionalAnnotations)
        }
    }

    fun computeArguments(): List<*> = when (kind) {
        12 -> {
            val funType = first as m1_2
            val typeArguments = funType.a.y0()
            // With no type arguments, the shared empty list is returned and no lazy is created.
            if (typeArguments.isEmpty()) {
                t_2.a_4
            } else {
                // One lazy is shared by every argument mapped below.
                val javaTypeLazy = com.bumptech.glide.d_2.f0(zi.f_2.PUBLICATION, l1_2(funType, 0))
                val computeJavaType = second as lj.a_2<*>?
                typeArguments.mapIndexed { index, argument ->
                    val typeProjection = argument as e1_2
                    if (typeProjection.c()) {
                        x_2.c
                    } else {
                        val argumentType = m1_2(
                            typeProjection.getType(),
                            if (computeJavaType == null) null else k1_2(funType, index, javaTypeLazy),
                        )
                        // Projection kind ordinals: invariant, in, out
                        when (typeProjection.b().ordinal) {
                            0 -> x_2(y.INVARIANT, argumentType)
                            1 -> x_2(y.IN, argumentType)
                            2 -> x_2(y.OUT, argumentType)
                            else -> throw c0_2(null as a.i_2?)
                        }
                    }
                }
            }
        }
        24 -> {
            val context = (first as j0_2).a
            (context.a_4 as m_2).e.a(second as q0_2, context.b as uk.f_2)
        }
        25 -> {
            val owner = first as j_2
            r_2.G0((owner.l.a_4 as m_2).e.i(owner.w, second as sk.t_2))
        }
        26 -> {
            first as ol.f_2
            (second as ol.j_2).l()
            throw NullPointerException()
        }
        else -> {
            // Null supertypes are treated as an empty list, so the result is then empty.
            val supertypes: List<*> = ((first as pl.k_2).e.getValue() as List<*>?) ?: t_2.a_4
            val refiner = second as pl.i_2
            supertypes.map { (it as p1_2).F0(refiner) }
        }
    }

    /**
     * Kinds 1 and 3 to 8 run side effects through invoke2 and return Unit. Any kind not listed
     * here, such as 2 or 18, falls to computeArguments and ends in its supertype branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> dc.a_2.n(first as Context, (second as b_2).a)
        1, 3, 4, 5, 6, 7, 8 -> {
            invoke2()
            Unit
        }
        9 -> {
            // The disposed flag is checked before the file is opened, so a disposed instance fails
            // with IllegalStateException without opening a stream.
            check(!(first as Ref.BooleanRef).element) { "Already disposed" }
            val file = second as File
            // This branch never closes the stream; it passes to the value built by xi.c_2.
            val fileInputStream = FileInputStream(file)
            xi.c_2(fileInputStream, vi.b_2.k)
        }
        10 -> {
            val source = first as ji.r_2
            val extraParameters = second as kh.z_2
            val builder = p3_2.a()
            source.a.getParameters().b(l_2(builder, 0))
            extraParameters.b(l_2(builder, 1))
            kh.b0_2(builder.b as Map<*, *>)
        }
        11 -> {
            val owner = first as f0_2
            val container = owner.f
            val name = second as String
            val signature = owner.g
            val members: Iterable<*> =
                if (name == "<init>") r_2.G0(container.p()) else container.q(xk.f_2.l(name))
            val matching = members.filter { w1_2.c(it as v_2).a() == signature }
            // Exactly one member must match the signature. Zero or several matches both throw,
            // listing every candidate member, or " no members found" when there are none.
            if (matching.size != 1) {
                val allMembers = r_2.n0(members, "\n", null, null, ji.b_2.v, 30)
                throw ja1(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                )
            }
            // Safe to take the single element because the size was checked above.
            r_2.y0(matching) as v_2
        }
        12 -> computeArguments()
        13 -> {
            val annotationClass = first as Class<*>
            val values = second as Map<*, *>
            buildString {
                append('@')
                append(annotationClass.canonicalName)
                r_2.m0(values.entries, this, ", ", "(", ")", ji.b_2.A, 48)
            }
        }
        14 -> {
            val settings = first as yj.g_2
            val module = settings.a
            val containingDeclaration = settings.b.invoke(module) as zj.l_2
            val storageManager = second as nl.t_2
            val descriptor = n_2(
                containingDeclaration, yj.g_2.g, zj.y.ABSTRACT, 2, zl.a0_2.A(module.j().f()), storageManager,
            )
            descriptor.y0(yj.a_2(storageManager, descriptor), aj.v_2.a, null)
            descriptor
        }
        15 -> {
            val settings = first as yj.j_2
            val builtInsModule = settings.l()
            p_2(builtInsModule, second as nl.t_2, n1_2(3, settings))
        }
        16 -> computeDefaultType()
        17 -> {
            val descriptor = first as lk.i_2
            val classDescriptor = second as zj.g_2
            val outerContext = descriptor.k
            val components = outerContext.b as kk.a_2
            // A new components instance is built from the outer one's fields, so the new context
            // does not share that object with the outer context.
            val copiedComponents = kk.a_2(
                components.a, components.b, components.c, components.d, components.e, components.f,
                components.h, components.i, components.j, components.k, components.l, components.m,
                components.n, components.o, components.p, components.q, components.r, components.s,
                components.t, components.u, components.v, components.w,
            )
            val context = w3.h_2(copiedComponents, outerContext.c as kk.g_2, outerContext.d as zi.e_2)
            lk.i_2(context, descriptor.k_4(), descriptor.i, classDescriptor)
        }
        // Kind 19 takes the else branch of computeDefaultType, not the settings branch used by 16.
        19 -> computeDefaultType()
        // Kind 20 uses the annotations of the captured value; kind 21 uses the captured value
        // itself as the annotations.
        20, 21 -> computeAnnotatedType()
        22 -> q_2((first as kk.d_2).a, second as fk.z_2)
        23 -> {
            val finder = ((first as w3.h_2).b as kk.a_2).b
            val packageFqName = (second as lk.v_2).o.e
            null
        }
        24 -> computeArguments()
        25 -> computeArguments()
        26 -> computeArguments()
        27 -> (first as pl.i_2).a((second as ol.d0_2).c.invoke() as rl.f_2)
        else -> computeArguments()
    }

    fun invoke2() {
        when (kind) {
            1 -> {
                IapCommon.queryProductDetails(ProductDetailsCallback.INSTANCE)
                // Product details are queried before the subscription query starts.
                IapCommon.queryPurchasesSubsAsync(SubscriptionCallback(first as List<*>, second as MainActivity, 1))
            }
            3 -> {
                (first as ListAudioFragment).safeNavBundle(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castAudioFragment2, second as Bundle)
            }
            4 -> {
                (first as MediaAdapter).onItemClick.invoke((second as Media))
            }
            5 -> {
                (first as MediaFolderAdapter).onItemClick.invoke((second as MediaFolder))
            }
            6 -> {
                (first as CastConnectFragment).apply {
                    initDiscovery()
                    (second as FragmentCastConnectBinding).clDeviceNoteFound.gone()
                }
            }
            7 -> {
                val fragment = first as IapFragment
                IapCommon.queryProductDetails(IapProductDetailsCallback(fragment, 0))
                IapCommon.queryPurchasesSubsAsync(IapSubscriptionCallback(second as List<*>, fragment, 1))
            }
            else -> {
                val binding = (first as FragmentOnBoardingBinding)
                // The intro has pages 0 to 3. Pressing on pages 0 to 2 moves one page forward
                // (page 2 goes to 3). Pressing on page 3 finishes onboarding.
                if (binding.vpIntro.currentItem < 3) {
                    binding.vpIntro.currentItem = binding.vpIntro.currentItem + 1
                } else {
                    FirebaseInstance.logEvent("Onbroading_Start_Click")
                    val fragment = second as OnBoardingFragment
                    // Both flags are cleared before leaving, so neither onboarding nor the
                    // language screen is opened again.
                    fragment.viewModel.setOpenOnBoarding(false)
                    fragment.viewModel.setOpenLanguage(false)
                    val finishOnBoarding = OnBoardingFinishAction(fragment, 1)
                    // The showing flag is set before the interstitial is requested. When no ad is
                    // shown, onboarding finishes first and the flag is cleared after that.
                    if (InterstitialHelper.isEnabled() && !AdState.isAdBlocked) {
                        AdState.isShowingInterstitial = true
                        InterstitialHelper.show(fragment.activity, AfterAdCallback(finishOnBoarding, 15))
                    } else {
                        finishOnBoarding.invoke()
                        AdState.isShowingInterstitial = false
                    }
                }
            }
        }
    }
}
