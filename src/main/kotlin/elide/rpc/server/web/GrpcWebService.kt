package elide.rpc.server.web

import io.grpc.MethodDescriptor

/** Relays one gRPC-Web call to a gRPC service. */
interface GrpcWebService {
  /**
   * Calls [method] with the serialized request [message] and answers the serialized reply; a call that fails
   * throws with its gRPC status (`io.grpc.Status.fromThrowable` reads it).
   */
  suspend fun fulfillCall(method: MethodDescriptor<*, *>, message: ByteArray): ByteArray
}
