/*
 * Starts a Micronaut application with one service built by hand. Its single unary method takes a
 * protobuf StringValue name and replies with a StringValue greeting.
 */
package example

import com.google.protobuf.StringValue
import io.grpc.BindableService
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.micronaut.runtime.Micronaut

/** The example's own gRPC service: `example.Greeter/Greet` answers `Hello, <name>`. */
class Greeter : BindableService {
  override fun bindService(): ServerServiceDefinition {
    val marshaller = ProtoUtils.marshaller(StringValue.getDefaultInstance())
    val greet = MethodDescriptor.newBuilder(marshaller, marshaller)
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName("example.Greeter/Greet")
      .build()
    return ServerServiceDefinition.builder("example.Greeter")
      .addMethod(greet, ServerCalls.asyncUnaryCall { name, reply ->
        reply.onNext(StringValue.of("Hello, ${name.value}"))
        reply.onCompleted()
      })
      .build()
  }
}

fun main(args: Array<String>) {
  // Passing Greeter in as a singleton makes it a BindableService bean. GrpcConfigurator then
  // registers it with RpcRuntime and reports it to health.
  Micronaut.build(*args).singletons(Greeter()).start()
}
