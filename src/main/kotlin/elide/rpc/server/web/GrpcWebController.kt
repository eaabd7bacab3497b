/*
 * Serves binary gRPC-Web unary calls over POST. The method is looked up in RpcRuntime, the body's
 * single length-prefixed frame is unwrapped and relayed through GrpcWebService, and the reply is
 * framed back. Every outcome is answered HTTP 200 and ends in a trailer frame carrying grpc-status
 * and grpc-message, so errors travel as gRPC statuses, not HTTP codes.
 */
package elide.rpc.server.web

import elide.rpc.server.RpcRuntime
import io.grpc.Status
import io.micronaut.context.annotation.Requires
import io.micronaut.http.HttpRequest
import io.micronaut.http.HttpResponse
import io.micronaut.http.annotation.Consumes
import io.micronaut.http.annotation.Controller
import io.micronaut.http.annotation.Post
import io.micronaut.http.annotation.Produces
import jakarta.inject.Inject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.security.Principal

/**
 * gRPC-Web gateway (binary mode, unary calls): `POST {endpoint}/{service}/{method}` with one data frame answers
 * HTTP 200 with a data frame holding the reply (when the call succeeds), then a trailer frame with its status.
 */
@Requires(property = "elide.grpc.web.isEnabled", value = "true")
@Controller("\${elide.grpc.web.endpoint:/_/rpc}")
class GrpcWebController {
  private companion object {
    const val DATA_FRAME = 0x00
    const val TRAILER_FRAME = 0x80
    /**
     * The header is one flag byte plus a four-byte big-endian length.
     */
    const val FRAME_HEADER_SIZE = 5
  }

  @Inject lateinit var settings: GrpcWebConfig
  @Inject lateinit var runtime: RpcRuntime
  @Inject lateinit var relayService: GrpcWebService

  @Post("/{servicePath}/{methodName}")
  @Consumes("application/grpc-web", "application/grpc-web+proto")
  @Produces("application/grpc-web", "application/grpc-web+proto")
  suspend fun handleRequest(
    servicePath: String,
    methodName: String,
    request: HttpRequest<ByteArray>,
    principal: Principal?,
  ): HttpResponse<ByteArray> {
    // A missing body becomes empty, which fails the frame check with INVALID_ARGUMENT unless the
    // method is unknown, since the method is checked first.
    val body = request.body.orElse(ByteArray(0))
    val buffer = ByteArrayOutputStream()
    val answer = DataOutputStream(buffer)
    val status = try {
      val method = runtime.resolveMethod(servicePath, methodName)?.methodDescriptor
      when {
        method == null -> Status.UNIMPLEMENTED.withDescription("Method not found: $servicePath/$methodName")
        !isOneDataFrame(body) -> Status.INVALID_ARGUMENT.withDescription("Body is not one whole data frame")
        else -> {
          // This skips the 5-byte header, so a 12-byte body yields its 7-byte message. The data
          // frame is written only on success, and always before the trailer.
          answer.writeFrame(DATA_FRAME, relayService.fulfillCall(method, body.copyOfRange(FRAME_HEADER_SIZE, body.size)))
          Status.OK
        }
      }
    } catch (e: Exception) {
      // Any exception, including a failed relayed call, becomes its gRPC status, and exceptions
      // that carry no status give UNKNOWN.
      Status.fromThrowable(e)
    }
    answer.writeFrame(TRAILER_FRAME, "grpc-status:${status.code.value()}\r\ngrpc-message:${status.description.orEmpty()}\r\n".toByteArray())
    return HttpResponse.ok(buffer.toByteArray()).contentType(request.contentType.get())
  }

  /**
   * The declared length must equal the remaining bytes exactly, so a truncated body and extra
   * trailing bytes are both rejected.
   */
  private fun isOneDataFrame(body: ByteArray) = body.size >= FRAME_HEADER_SIZE &&
    body[0].toInt() == DATA_FRAME &&
    ByteBuffer.wrap(body, 1, 4).int == body.size - FRAME_HEADER_SIZE

  private fun DataOutputStream.writeFrame(flag: Int, payload: ByteArray) {
    writeByte(flag)
    writeInt(payload.size)
    write(payload)
  }
}
