package elide.rpc.server.web

import elide.rpc.server.RpcRuntime
import io.grpc.CallOptions
import io.grpc.MethodDescriptor
import io.grpc.stub.ClientCalls
import io.micronaut.context.annotation.Context
import jakarta.annotation.Nonnull
import jakarta.inject.Inject
import java.io.InputStream
import kotlin.coroutines.suspendCoroutine

/** Relays gRPC-Web calls through the runtime's in-process channel, bytes in and bytes out, whatever the message types. */
@Context
class GrpcWebServiceRelay @Inject constructor(@Nonnull private val runtime: RpcRuntime) : GrpcWebService {
  /** Passes messages through as the bytes that they already are. */
  private object RawBytes : MethodDescriptor.Marshaller<ByteArray> {
    override fun stream(value: ByteArray): InputStream = value.inputStream()
    override fun parse(stream: InputStream): ByteArray = stream.readAllBytes()
  }

  override suspend fun fulfillCall(method: MethodDescriptor<*, *>, message: ByteArray): ByteArray {
    val call = runtime.channel.newCall(method.toBuilder(RawBytes, RawBytes).build(), CallOptions.DEFAULT)
    val reply = ClientCalls.futureUnaryCall(call, message)
    return suspendCoroutine { continuation ->
      reply.addListener({ continuation.resumeWith(runCatching { reply.get() }) }, Runnable::run)
    }
  }
}
