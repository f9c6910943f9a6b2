/*
 * Opens a non-blocking server channel bound to the configured host and port, hands the bound
 * server to whoever awaits serverSocket, then loops accepting clients. Each client's input, output
 * and addresses are wrapped in Ktor's ServerIncomingConnection and run through
 * startServerConnectionPipeline in a supervisor scope tied to serverJob, sharing timeouts and
 * handler. The loop ends only by an exception: a closed channel cancels the caller's scope, and in
 * every case the server is closed and all connection coroutines are cancelled.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package net.lordavex

import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.channels.ClosedChannelException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import oh.s_2
import ph.g_2
import ph.k_2
import ph.l_2
import ph.m_2
import ph.n_2
import ph.o_2
import ph.p_2
import ph.q_2
import io.ktor.server.cio.backend.ServerIncomingConnection as c_2
import io.ktor.server.cio.backend.startServerConnectionPipeline

/** Binds the server socket and starts a connection pipeline for every accepted client. */
class RequestDispatcher(
  private val selector: s_2,
  private val settings: io.ktor.server.cio.HttpServerSettings,
  private val serverSocket: CompletableDeferred<in k_2>,
  private val logger: org.slf4j.Logger,
  private val serverJob: Job,
  private val timeouts: io.ktor.server.cio.internal.WeakTimeoutQueue,
  private val handler: io.ktor.server.cio.HttpRequestHandler,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val builder = fb.d_2(selector, o_2(HashMap()))
    val builderSelector = builder.b as s_2
    val socketOptions = builder.c as q_2
    val tcpMap = HashMap(socketOptions.a)
    val tcpOptions = p_2(tcpMap)
    socketOptions.a(socketOptions)
    val address = InetSocketAddress(settings.host, settings.port)
    val bindMap = HashMap(tcpMap)
    val bindOptions = p_2(bindMap)
    tcpOptions.a(tcpOptions)
    val acceptorOptions = n_2(HashMap(bindMap))
    acceptorOptions.a(bindOptions)
    s8.b_2.s.invoke(acceptorOptions)
    val channel = builderSelector.a.openServerSocketChannel()
    // If setup or binding throws, the newly opened channel is closed before rethrowing, so the
    // failure leaves no open socket behind.
    val server = try {
      g_2.a(channel, acceptorOptions)
      channel.configureBlocking(false)
      val created = k_2(channel, builderSelector)
      // Both branches bind the same address with a backlog of 511 pending connections.
      if (g_2.a) {
        channel.bind(address, 511)
      } else {
        channel.socket().bind(address, 511)
      }
      created
    } catch (e: Throwable) {
      channel.close()
      throw e
    }
    server.use {
      // Completed only after a successful bind, so code awaiting this deferred never receives an
      // unbound server.
      serverSocket.complete(server)
      val exceptionHandler = scope.coroutineContext[CoroutineExceptionHandler] ?: io.ktor.server.engine.DefaultUncaughtExceptionHandler(logger)
      // SupervisorJob(serverJob) keeps one failing connection from cancelling the others, while
      // cancelling serverJob still cancels every connection.
      val connectionScope = CoroutineScope(
        scope.coroutineContext + SupervisorJob(serverJob) + exceptionHandler + CoroutineName("request"),
      )
      try {
        while (true) {
          // Takes a ready client right away, otherwise suspends until one arrives.
          val accepted = server.a.accept()
          val client = (if (accepted != null) server.c(accepted) else server.a()) as l_2
          val input = ae.b_2.w0(client)
          val output = ae.b_2.x0(client)
          val connection = client as m_2
          val remoteAddress = com.bumptech.glide.d_2.u0(connection.i())
          val socketChannel = connection.j
          val localAddress: SocketAddress? = if (g_2.a) {
            socketChannel.localAddress
          } else {
            socketChannel.socket().localSocketAddress
          }
          // A null local address throws out of the loop; since this is not a
          // ClosedChannelException, it propagates after the finally cleanup.
          if (localAddress == null) {
            throw IllegalStateException("Channel is not yet bound")
          }
          val localInetAddress = localAddress
          // The client connection is closed when its pipeline job completes, whether normally, by
          // failure or by cancellation.
          connectionScope.startServerConnectionPipeline(c_2(input, output, remoteAddress, localInetAddress), timeouts, handler)
            .invokeOnCompletion { connection.close() }
        }
      } catch (closed: ClosedChannelException) {
        // A closed server channel is treated as shutdown, so the caller's scope is cancelled.
        scope.coroutineContext.cancel()
      } finally {
        server.close()
        ae.b_2.l(server)
        connectionScope.coroutineContext.cancel()
      }
    }
  }
}
