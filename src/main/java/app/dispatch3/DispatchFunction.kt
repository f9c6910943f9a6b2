/*
 * Packs many unrelated single-argument callbacks into one class: kind picks the branch in invoke,
 * and first and second hold the values each branch casts to the types it needs. Some kinds are
 * passed on to helper methods that switch on kind again: 1, 5, 15 and 16 go to onCompletion, 6 and
 * 7 to configureTransforms, and 9 and 14 to findContributedClass. The branches cover navigation
 * options, channel reads, Java class and accessor lookup, type qualifier enhancement, server
 * pipeline and status page setup, and route interceptors. Kind is fixed at construction, so a
 * first or second of the wrong type only fails with a ClassCastException when its branch runs.
 */
package app.dispatch3

import com.google.android.gms.internal.ads.dl1
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second] are the captured values.
 */
class DispatchFunction(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(input: Any?): Any? {
		when (kind) {
			0 -> {
				val scope = input as NavOptionsScope
				val animConfig = navdefaults.NavigationLambdas.animConfig
				// Enter and exit animations come from running the shared animConfig on a fresh
				// AnimBuilder.
				val anim = AnimBuilder()
				animConfig.invoke(anim)
				val options = scope.builder
				options.enterAnim = anim.enter
				options.exitAnim = anim.exit
				options.popEnterAnim = -1
				options.popExitAnim = -1
				val destination = first as Destination
				var popUp = false
				// popUp stays false for a destination that is not a DestinationGraph, so no pop-up
				// target is set for it.
				if (destination is DestinationGraph) {
					// generateSequence starts at the destination itself and follows parentOf until
					// it yields null, so the destination is compared first, then each ancestor.
					val ancestors = generateSequence(destination, navdefaults.NavigationLambdas.parentOf)
					val controller = second as NavigationController
					val iterator = ancestors.iterator()
					// Pop up to the start destination only when no ancestor is the current destination's parent.
					var matched = false
					while (iterator.hasNext()) {
						val ancestor = iterator.next() as Destination
						val current = controller.currentDestination()
						if (ancestor == current?.parent) {
							matched = true
							break
						}
					}
					if (!matched) {
						popUp = true
					}
				}
				if (popUp) {
					val graph = (second as NavigationController).graph
						?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
					// Starting at the graph's start node, follows startDestinationOf until it
					// yields null and uses the id of the last node reached.
					val startId = (generateSequence(graph.findNode(graph.startDestinationId, true), navdefaults.NavigationLambdas.startDestinationOf).last() as Destination).id
					val popUpToConfig = navdefaults.NavigationLambdas.popUpToConfig
					scope.popUpToId = startId
					val popUpTo = PopUpToOptions()
					popUpToConfig.invoke(popUpTo)
					// The inclusive flag comes from running popUpToConfig on a fresh
					// PopUpToOptions.
					scope.popUpToInclusive = popUpTo.inclusive
				}
				return Unit
			}
			1, 5, 15, 16 -> {
				onCompletion(input as Throwable?)
				return Unit
			}
			4 -> {
				val buffer = input as ByteBuffer
				(first as Ref.IntRef).element = (second as ReadableByteChannel).read(buffer)
				return Unit
			}
			6, 7 -> {
				configureTransforms(input as app.CallPipeline)
				return Unit
			}
			8 -> {
				val accessorName = input as names.Identifier
				val property = first as descriptorimpl.PropertyModel
				val collection: Collection<*>
				// When the property's own name matches, it alone is returned; otherwise inherited
				// accessors come before those found directly in the scope.
				if (property.getName() == accessorName) {
					collection = listOf(property) as Collection<*>
				} else {
					val scope = second as javamodel.ClassMemberScope
					val list = javamodel.ClassMemberScope.findAccessors(scope, accessorName)
					collection = javamodel.ClassMemberScope.findInheritedAccessors(scope, accessorName) + list
				}
				return collection
			}
			9, 14 -> {
				return findContributedClass(input as names.Identifier)
			}
			10 -> {
				val request = input as javamodel.ClassLookupRequest
				val scope = first as javamodel.PackageScope
				val packageName = scope.packageFragment.fqName
				val simpleName = request.name
				// The class id is the package fragment's name plus the requested simple name.
				val classId = names.ClassLocator(packageName, simpleName)
				val scopeContext = scope.context
				var knownClass: javaapi.JavaClassApi? = request.knownClass
				val findResult: kotlinclass.FindResult?
				if (knownClass != null) {
					val binaryFinder = ((second as resolvectx.ResolveContext).components as resolution.ResolverComponents).binaryClassFinder as reflectload.ReflectBinaryFinder
					val binaryName = (knownClass as javastructure.JavaClassModel).fqName().text()
					val loadedClass = dl1.G(binaryFinder.classLoader, binaryName)
					if (loadedClass != null) {
						val binaryClass = reflectfactory.ReflectClasses.create(loadedClass)
						if (binaryClass != null) {
							findResult = kotlinclass.FindResult(binaryClass)
						} else {
							findResult = null
						}
					} else {
						findResult = null
					}
				} else {
					// Without a known class, the finder searches by class id against the current
					// metadata version.
					val binaryFinder = ((second as resolvectx.ResolveContext).components as resolution.ResolverComponents).binaryClassFinder
					val version = metadata.MetadataVersion.CURRENT
					findResult = (binaryFinder as reflectload.ReflectBinaryFinder).findBinaryClass(classId, version)
				}
				val binaryClass = if (findResult != null) findResult.binaryClass else null
				val foundId = if (binaryClass != null) (binaryClass as reflectload.ReflectBinaryClass).classId() else null
				var result: Any? = null
				// A found binary class that is nested or local yields null; lookup continues only
				// when nothing was found or the class is top-level.
				if (foundId == null || !foundId.isNested() && !foundId.isLocal) {
					var lookup: com.google.android.gms.internal.play_billing.h0_2 = javamodel.LookupMiss.instance
					if (binaryClass != null) {
						val reflectClass = binaryClass as reflectload.ReflectBinaryClass
						// Only a header of kind CLASS is deserialized; any other kind marks the
						// lookup skipped, which returns null without the Java fallback.
						if (reflectClass.header.kind == headers.HeaderKind.CLASS) {
							val deserialization = (scopeContext.components as resolution.ResolverComponents).deserialization
							val classData = deserialization.readClassData(binaryClass)
							val descriptor = if (classData == null) {
								null
							} else {
								val components = deserialization.components()
								val id = reflectClass.classId()
								components.classDeserializer.deserializeClass(id, classData)
							}
							// A CLASS header whose data or descriptor comes back null stays a miss
							// and falls through to the Java class path below.
							if (descriptor != null) {
								lookup = javamodel.LookupHit(descriptor)
							}
						} else {
							lookup = javamodel.LookupSkipped.instance
						}
					}
					when (lookup) {
						is javamodel.LookupHit -> result = lookup.descriptor
						is javamodel.LookupSkipped -> {}
						is javamodel.LookupMiss -> {
							// The class finder is queried only on a miss, and only when the
							// request did not already supply a class.
							if (knownClass == null) {
								knownClass = ((second as resolvectx.ResolveContext).components as resolution.ResolverComponents).classFinder.findClass(loading.ClassQuery(classId, null, 4))
							}
							val fqName = if (knownClass != null) (knownClass as javastructure.JavaClassModel).fqName() else null
							if (fqName != null && !fqName.isRoot()) {
								val parentName = fqName.parent()
								val fragment = scope.packageFragment
								// The lazy class is built only when the class lies directly in
								// this package: for package a.b, class a.b.C qualifies, but
								// a.b.C.D has parent a.b.C and gives null.
								if (parentName == fragment.fqName) {
									val ctx = second as resolvectx.ResolveContext
									result = javamodel.LazyJavaClass(ctx, fragment, knownClass!!, null)
								}
							}
						}
						else -> throw NoWhenBranchMatchedException()
					}
				}
				return result
			}
			11 -> {
				// Prefers a per-index qualifier from the optional table, then the array entry,
				// then NONE; e.g. index 3 with no table entry and a two-element array returns
				// NONE, as does -1.
				val index = (input as kotlin.Number).toInt()
				val table = first as qualifiers.IndexedQualifiers?
				if (table != null) {
					val byIndex = table.byIndex
					if (byIndex != null) {
						val qualifier = byIndex[index]
						if (qualifier != null) {
							return qualifier
						}
					}
				}
				val values = second as kotlin.Array<qualifiers.TypeQualifiers>
				if (index >= 0) {
					if (index <= values.size - 1) {
						return values[index]
					}
				}
				return qualifiers.TypeQualifiers.NONE
			}
			12 -> {
				val enhancer = first as enhancement.TypeEnhancer
				val type = (second as qualifiers.QualifiedType).type
				val annotated = input as annotations.Annotated
				// Lazy annotations are resolved before the checks below read them.
				if (annotated is lazyannotations.LazyAnnotated) {
					annotated.resolve()
				}
				if (annotated is javamodel.LazyTypeParameter) {
					// An enhanced lazy type parameter, or any lazy type parameter when
					// applicability is TYPE_PARAMETER_BOUNDS, answers true at once; other type
					// parameters fall through to the type check.
					if (annotated.isEnhanced || enhancer.applicability == loading.ApplicabilityContext.TYPE_PARAMETER_BOUNDS) {
						return true
					}
				}
				// For a special type the answer is whether its Target annotation lists TYPE among
				// its enum arguments; a missing Target gives false, as does a null or non-special
				// type.
				if (type != null && builtins.BuiltinChecks.isSpecial(type as types.KotlinType)) {
					val helper = enhancer.annotationHelper()
					val targetAnnotation = helper.findAnnotation(annotated, builtins.BuiltinNames.target)
					var found = false
					if (targetAnnotation != null) {
						val list = helper.enumArgumentNames(targetAnnotation, false)
						if (!list.isEmpty()) {
							for (targetName in list) {
								if (targetName == "TYPE") {
									found = true
									break
								}
							}
						}
					}
					return found
				}
				return false
			}
			13 -> {
				val qualified = input as qualifiers.QualifiedType
				val enhancer = first as enhancement.TypeEnhancer
				val checkFlexible = enhancer.checkFlexible
				val type = qualified.type
				// With checkFlexible set, a type that has a flexible lower bound yields null, so
				// its arguments are not enhanced here.
				if (checkFlexible) {
					val lowerBound = if (type != null) {
						val typeSystem = second as typesystem.TypeSystemContext
						val flexible = typeSystem.asFlexible(type)
						if (flexible != null) typeSystem.lowerBound(flexible) else null
					} else null
					if (lowerBound != null) {
						return null
					}
				}
				var result: Any? = null
				if (type != null) {
					val typeSystem = second as typesystem.TypeSystemContext
					val typeConstructor = typeSystem.constructorOf(type)
					if (typeConstructor != null) {
						val parameters = typeSystem.parametersOf(typeConstructor)
						if (parameters != null) {
							val parameterList = parameters as Iterable<*>
							val argumentList = typeSystem.argumentsOf(type) as Iterable<*>
							val parameterIterator = parameterList.iterator()
							val argumentIterator = argumentList.iterator()
							// Arguments are paired with parameters by position and the shorter
							// list wins: two parameters and three arguments give two entries, so
							// capacity is the smaller size.
							val capacity = minOf(collectionutil.CollectionSizes.sizeOrDefault(parameterList), collectionutil.CollectionSizes.sizeOrDefault(argumentList))
							val qualifiedArguments = ArrayList<qualifiers.QualifiedType>(capacity)
							while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
								val parameter = parameterIterator.next()
								val argument = argumentIterator.next() as types.TypeArgument
								val typeParameter = parameter as typesystem.TypeParameterMarker
								val isStar = typeSystem.isStar(argument)
								val defaults = qualified.defaults
								// A star projection keeps the outer defaults with no type; any
								// other argument merges the outer defaults with its own
								// annotations.
								val qualifiedArgument = if (isStar) {
									qualifiers.QualifiedType(null, defaults, typeParameter)
								} else {
									val argumentType = typeSystem.typeOf(argument)
									val helper = enhancer.annotationHelper()
									val mergedDefaults = helper.mergeDefaults(defaults, argumentType.getAnnotations())
									qualifiers.QualifiedType(argumentType, mergedDefaults, typeParameter)
								}
								qualifiedArguments.add(qualifiedArgument)
							}
							result = qualifiedArguments
						}
					}
				}
				// Null is returned when the type, its constructor or its parameter list is
				// missing.
				return result
			}
			17 -> {
				val config = input as statuspages.StatusPagesConfig
				config.status(io.ktor.http.HttpStatusCode.NotFound, handler = server.PhaseHandler(5, null) as server.StatusHandler)
				config.status(io.ktor.http.HttpStatusCode.Unauthorized, handler = server.PhaseHandler(6, null) as server.StatusHandler)
				config.status(io.ktor.http.HttpStatusCode.InternalServerError, handler = server.PhaseHandler(7, null) as server.StatusHandler)
				val callPipeline = first as app.CallPipeline
				val callback = second as (Any?) -> Any?
				val handler = handlers.ExceptionHandler(callPipeline, callback, null, 2)
				val klass = Throwable::class
				config.exceptions.put(klass, handler)
				return Unit
			}
			else -> {
				// Reached for kinds 2 and 3 and any value not named above; cachedHandler is
				// cleared after adding the interceptor so a handler cached before it was added is
				// dropped.
				val route = input as routing.RouteBuilder
				val endpoint = first as routes.RouteEndpoint
				val settings = second as routes.RouteSettings
				val interceptor = routes.RouteInterceptor(endpoint, settings, null, 0)
				route.interceptors.add(interceptor)
				route.cachedHandler = null
				return Unit
			}
		}
	}

	@Throws(IllegalAccessException::class, InvocationTargetException::class)
	fun findContributedClass(name: names.Identifier): classmodel.ClassModel? {
		var result: classmodel.ClassModel? = null
		when (kind) {
			// Names are checked in order: nested class names, then generated names, then enum
			// entry fields; a name in none of them gives null.
			9 -> {
				val scope = first as javamodel.ClassMemberScope
				val isNested = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
				val owner = scope.ownerClass
				if (isNested) {
					val ctx = second as resolvectx.ResolveContext
					val finder = (ctx.components as resolution.ResolverComponents).classFinder
					// The owner must have a class id; a null here throws from the !! assertion.
					val ownerId = descriptorutil.ClassIdLookup.classIdOf(owner)!!
					val nestedId = ownerId.child(name)
					val outerClass = scope.sourceClass
					val found = finder.findClass(loading.ClassQuery(nestedId, outerClass, 2))
					if (found != null) {
						result = javamodel.LazyJavaClass(ctx, owner, found, null)
					}
				} else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
					val ctx = second as resolvectx.ResolveContext
					val collector = ArrayList<classmodel.ClassModel>()
					((ctx.components as resolution.ResolverComponents).syntheticGenerator as synthetic.SyntheticClassGenerator).generateNestedClass(ctx, owner, name, collector)
					val generated = collector.toList()
					val count = generated.count()
					// Zero generated classes gives null, exactly one is returned, and more than
					// one throws.
					if (count != 0) {
						if (count != 1) {
							throw IllegalStateException("Multiple classes with same name are generated: " + generated)
						}
						result = generated.single() as classmodel.ClassModel
					}
				} else {
					val entryField = (scope.enumEntryFields.invoke() as Map<*, *>)[name] as javastructure.JavaFieldModel?
					if (entryField != null) {
						val ctx = second as resolvectx.ResolveContext
						val storageManager = ctx.storageManager()
						// Entry names come from a LazyValue over a ScopeLambda on this scope, so
						// they are not computed while the entry class is created.
						val valueFactory = javamodel.ScopeLambda(scope, 2)
						val lockingStorage = storageManager as storagemgr.LockingStorage
						val entryNames = storagemgr.LazyValue(lockingStorage, valueFactory)
						result = descriptorimpl.EnumEntryClass.create(ctx.storageManager(), scope.ownerClass, name, entryNames, dl1.A(ctx, entryField), ((ctx.components as resolution.ResolverComponents).sourceFactory as sources.SourceElementFactory).sourceOf(entryField))
					}
				}
			}
			else -> {
				// Kind 14 from invoke reaches this branch: the name is looked up in a deserialized
				// enum entry table, and a missing proto gives null.
				val table = first as enumtable.EnumEntryTable
				val proto = (table.entries as Map<*, *>)[name] as protos.EnumEntryProto?
				if (proto != null) {
					val owner = second as deserialized.DeserializedClass
					// Annotations are built from the entry's proto with the owner's storage rather
					// than read from a Java field.
					result = descriptorimpl.EnumEntryClass.create(owner.classContext.storage(), owner, name, table.storedNames as storagemgr.StoredValue, deserialized.DeserializedAnnotations(owner.classContext.storage(), merged.MergedLambda(owner, 25, proto)), classmodel.SourceElement.NONE)
				}
			}
		}
		return result
	}

	fun onCompletion(error: Throwable?) {
		// Kind 15 removes the captured Runnable from the owner's handler; kind 16 falls to the
		// last branch and releases the captured value from the dispatcher.
		when (kind) {
			// Mirrors the Deferred's outcome into the completer's future: a cancellation cancels
			// it, another error fails it, and null means success.
			1 -> {
				val completer = first as futures.Completer
				if (error != null) {
					if (error is CancellationException) {
						completer.attempted = true
						val future = completer.future
						if (future != null && future.delegate.cancel(true)) {
							// attempted is set in every case, but key, future and
							// cancellationFuture are cleared only when the delegate accepts the
							// outcome.
							completer.key = null
							completer.future = null
							completer.cancellationFuture = null
						}
					} else {
						completer.attempted = true
						val future = completer.future
						if (future != null && future.delegate.setException(error)) {
							completer.key = null
							completer.future = null
							completer.cancellationFuture = null
						}
					}
				} else {
					// A null error means the Deferred completed normally, so getCompleted returns
					// its value rather than throwing.
					val value = (second as kotlinx.coroutines.Deferred<*>).getCompleted()
					completer.attempted = true
					val future = completer.future
					if (future != null && future.delegate.set(value)) {
						completer.key = null
						completer.future = null
						completer.cancellationFuture = null
					}
				}
			}
			5 -> {
				// Both jobs are failed only on error, but the application is stopped on every
				// completion.
				if (error != null) {
					(second as calls.CallContext).primaryJob.fail(error)
				}
				if (error != null) {
					(second as calls.CallContext).secondaryJob.fail(error)
				}
				(first as server.ServerApplication).stop()
			}
			15 -> {
				(first as ui.HandlerOwner).handler.removeCallbacks(second as java.lang.Runnable)
			}
			else -> {
				(first as events.Dispatcher).release(second)
			}
		}
	}

	fun configureTransforms(callPipeline: app.CallPipeline) {
		when (kind) {
			6 -> {
				val state = first as startup.StartupState
				// startTime is reset only on a reload; on first start the value already in state
				// is kept, and kind 7 clears the flag later.
				if (!state.firstStart) {
					val instance = java.util.Calendar.getInstance(clock.Clock.timeZone, java.util.Locale.ROOT)!!
					state.startTime = clock.Clock.fromCalendar(instance, null).timestamp
				}
				val config = second as server.PipelineConfig
				// Interceptors from the config are merged into the call's send and receive
				// pipelines before the extra phases are added.
				val sendInterceptors = config.sendPipeline
				val sendPipeline = callPipeline.sendPipeline
				sendPipeline.merge(sendInterceptors)
				val receivePipeline = callPipeline.receivePipeline
				receivePipeline.merge(config.receivePipeline)
				val logger = server.ServerLogging.logger
				val transformInterceptor = transform.TransformInterceptor(null)
				val sendTransform = io.ktor.server.response.ApplicationSendPipeline.Transform
				sendPipeline.intercept(sendTransform, transformInterceptor)
				val afterTransform = pipeline.Phase("AfterTransform")
				// AfterTransform is inserted after Transform before it is intercepted, so the next
				// interceptor has a registered phase to attach to.
				sendPipeline.insertPhaseAfter(sendTransform, afterTransform)
				sendPipeline.intercept(afterTransform, interceptors.SuspendStep(4, null))
				val receiveStep = interceptors.SuspendStep(3, null)
				val receiveTransform = io.ktor.server.request.ApplicationReceivePipeline.Transform
				receivePipeline.intercept(receiveTransform, receiveStep)
				val monitoring = io.ktor.server.application.ApplicationCallPipeline.ApplicationPhase
				callPipeline.intercept(monitoring.Setup, server.PhaseHandler(0, null))
				callPipeline.intercept(monitoring.Monitoring, server.PhaseHandler(1, null))
				callPipeline.intercept(monitoring.Fallback, server.PhaseHandler(2, null))
				val checkPhase = pipeline.Phase("BodyTransformationCheckPostRender")
				// As on the send side, the check phase is registered after the receive Transform
				// phase before its step is added.
				receivePipeline.insertPhaseAfter(receiveTransform, checkPhase)
				receivePipeline.intercept(checkPhase, interceptors.SuspendStep(1, null))
			}
			else -> {
				val instance = java.util.Calendar.getInstance(clock.Clock.timeZone, java.util.Locale.ROOT)!!
				val now = clock.Clock.fromCalendar(instance, null)
				val state = first as startup.StartupState
				val startTime = state.startTime
				// Timestamps are in milliseconds: a start of 1000 and a now of 3500 give 2.5
				// seconds.
				val seconds = (now.timestamp - startTime) / 1000.0
				// The first call logs a start and clears firstStart, so every later call, and kind
				// 6, treat the run as a reload.
				if (state.firstStart) {
					(second as server.ServerApplication).log.info("Application started in " + seconds + " seconds.")
					state.firstStart = false
				} else {
					(second as server.ServerApplication).log.info("Application auto-reloaded in " + seconds + " seconds.")
				}
			}
		}
	}
}
