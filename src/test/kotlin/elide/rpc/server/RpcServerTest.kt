/*
 * Starts a full application per test with an echo service, then checks through real HTTP and gRPC
 * clients that the module's beans start, that health reports registered services, and that the
 * gateway relays calls, maps errors into trailer frames and follows its settings. Frames are built
 * with the controller's layout, so whole response bodies compare byte for byte.
 */
package elide.rpc.server

import com.google.protobuf.StringValue
import elide.rpc.server.web.GrpcWebConfig
import elide.rpc.server.web.GrpcWebServiceRelay
import io.grpc.BindableService
import io.grpc.ManagedChannelBuilder
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.health.v1.HealthCheckRequest
import io.grpc.health.v1.HealthCheckResponse.ServingStatus
import io.grpc.health.v1.HealthGrpc
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.micronaut.context.ApplicationContext
import io.micronaut.grpc.server.GrpcEmbeddedServer
import io.micronaut.http.server.netty.NettyEmbeddedServer
import io.micronaut.runtime.Micronaut
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

class RpcServerTest {
  /** The test's own gRPC service: `test.Echo/Echo` answers `echo: <value>`, `test.Echo/Fail` fails. */
  private class EchoService : BindableService {
    override fun bindService(): ServerServiceDefinition {
      val marshaller = ProtoUtils.marshaller(StringValue.getDefaultInstance())
      fun method(name: String) = MethodDescriptor.newBuilder(marshaller, marshaller)
        .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("test.Echo/$name").build()
      return ServerServiceDefinition.builder("test.Echo")
        .addMethod(method("Echo"), ServerCalls.asyncUnaryCall { request, reply ->
          reply.onNext(StringValue.of("echo: ${request.value}"))
          reply.onCompleted()
        })
        .addMethod(method("Fail"), ServerCalls.asyncUnaryCall { _, reply ->
          reply.onError(Status.PERMISSION_DENIED.withDescription("not for you").asRuntimeException())
        })
        .build()
    }
  }

  /**
   * micronaut.server.port -1 picks a random free HTTP port and grpc.server.port 0 a free gRPC
   * port. The gateway is on by default, and pairs in settings override that because map plus keeps
   * the right-hand value for equal keys.
   */
  private fun app(vararg settings: Pair<String, Any>): ApplicationContext = Micronaut.build()
    .properties(mapOf("micronaut.server.port" to -1, "grpc.server.port" to 0, "elide.grpc.web.isEnabled" to true) + settings)
    .singletons(EchoService())
    .start()

  /**
   * Each call opens a new JDK HttpClient against the HTTP server's actual port, and the content
   * type defaults to the proto variant.
   */
  private fun ApplicationContext.post(path: String, body: ByteArray, type: String = "application/grpc-web+proto") =
    HttpClient.newHttpClient().send(
      HttpRequest.newBuilder(URI("http://localhost:${getBean(NettyEmbeddedServer::class.java).port}$path"))
        .timeout(Duration.ofSeconds(10)).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(),
      HttpResponse.BodyHandlers.ofByteArray(),
    )

  /**
   * The header is one flag byte, then a big-endian four-byte length, so a 7-byte payload is
   * preceded by 00 00 00 00 07.
   */
  private fun frame(flag: Int, payload: ByteArray): ByteArray = ByteArrayOutputStream().also {
    DataOutputStream(it).apply { writeByte(flag); writeInt(payload.size); write(payload) }
  }.toByteArray()

  private fun trailer(status: Int, message: String = "") =
    frame(0x80, "grpc-status:$status\r\ngrpc-message:$message\r\n".toByteArray())

  /**
   * StringValue "hello" encodes to 7 bytes (tag, length, five letters), so this frame is 12 bytes
   * long.
   */
  private val hello = frame(0, StringValue.of("hello").toByteArray())

  @Test
  fun `start creates the module's beans`() = app().use { app ->
    listOf(ServiceHealthManager::class, RpcRuntime::class, GrpcConfigurator::class, GrpcWebServiceRelay::class).forEach {
      // These beans are @Context-scoped, so they are expected to be created when the context
      // starts, without any lookup.
      assertFalse(app.getActiveBeanRegistrations(it.java).isEmpty(), "${it.simpleName} is not created at start")
    }
  }

  @Test
  fun `health answers SERVING for a registered service and NOT_FOUND for another`() = app().use { app ->
    val channel = ManagedChannelBuilder.forAddress("localhost", app.getBean(GrpcEmbeddedServer::class.java).port)
      .usePlaintext().build()
    try {
      val health = HealthGrpc.newBlockingStub(channel)
      val check = { service: String -> health.check(HealthCheckRequest.newBuilder().setService(service).build()) }
      assertEquals(ServingStatus.SERVING, check("test.Echo").status)
      // An unknown name answers a NOT_FOUND status, which the blocking stub throws as
      // StatusRuntimeException.
      assertEquals(Status.Code.NOT_FOUND, assertThrows<StatusRuntimeException> { check("no.Such") }.status.code)
    } finally {
      // shutdownNow releases the channel even when an assertion fails.
      channel.shutdownNow()
    }
  }

  @Test
  fun `gRPC-Web call is relayed to the service`() = app().use { app ->
    val response = app.post("/_/rpc/test.Echo/Echo", hello)
    assertEquals(200, response.statusCode())
    assertEquals("application/grpc-web+proto", response.headers().firstValue("Content-Type").get())
    val reply = frame(0, StringValue.of("echo: hello").toByteArray())
    // The expected body is the reply's data frame followed by an OK trailer with an empty message.
    assertEquals((reply + trailer(0)).toList(), response.body().toList())
  }

  /**
   * The expected codes are 12 UNIMPLEMENTED for an unknown service or method and 7
   * PERMISSION_DENIED raised by the service itself. A body cut one byte short gets 3
   * INVALID_ARGUMENT, because its length prefix then exceeds the bytes that follow.
   */
  @Test
  fun `gRPC-Web errors answer their status in a trailer frame`() = app().use { app ->
    val errors = mapOf(
      app.post("/_/rpc/no.Such/Echo", hello) to trailer(12, "Method not found: no.Such/Echo"),
      app.post("/_/rpc/test.Echo/Nothing", hello) to trailer(12, "Method not found: test.Echo/Nothing"),
      app.post("/_/rpc/test.Echo/Fail", hello, "application/grpc-web") to trailer(7, "not for you"),
      app.post("/_/rpc/test.Echo/Echo", hello.copyOf(hello.size - 1)) to trailer(3, "Body is not one whole data frame"),
    )
    // Every request is sent while the map is built, and the responses are checked afterwards.
    errors.forEach { (response, expected) ->
      assertEquals(200, response.statusCode())
      // The body as text is the failure message, which shows the trailer on a mismatch.
      assertEquals(expected.toList(), response.body().toList(), String(response.body()))
    }
    // mapOf keeps insertion order, so this is the third response. It was sent as plain
    // application/grpc-web, which shows the reply's content type follows the request's.
    assertEquals("application/grpc-web", errors.keys.elementAt(2).headers().firstValue("Content-Type").get())
  }

  @Test
  fun `settings turn the gateway on and move it`() {
    // With the gateway off, the controller is not loaded, so the path answers 404.
    app("elide.grpc.web.isEnabled" to false).use { assertEquals(404, it.post("/_/rpc/test.Echo/Echo", hello).statusCode()) }
    app("elide.grpc.web.endpoint" to "/custom/rpc").use { app ->
      assertEquals("/custom/rpc", app.getBean(GrpcWebConfig::class.java).endpoint)
      assertEquals(200, app.post("/custom/rpc/test.Echo/Echo", hello).statusCode())
      // Once the endpoint is moved, the default path no longer answers.
      assertEquals(404, app.post("/_/rpc/test.Echo/Echo", hello).statusCode())
    }
  }
}
