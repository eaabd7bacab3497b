package elide.rpc.server

import io.grpc.ManagedChannel
import io.grpc.ServerMethodDefinition
import io.grpc.ServerServiceDefinition
import io.grpc.health.v1.HealthCheckResponse.ServingStatus
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.util.MutableHandlerRegistry
import io.micronaut.context.annotation.Context
import jakarta.annotation.Nonnull
import jakarta.inject.Inject
import jakarta.inject.Singleton

/**
 * Registry of the gRPC services that the server serves, also served on an in-process gRPC server so that
 * the gRPC-Web relay can call them through [channel].
 */
@Context
@Singleton
class RpcRuntime @Inject constructor(@Nonnull private val healthManager: ServiceHealthManager) {
  private val registry = MutableHandlerRegistry()
  private val serverName = InProcessServerBuilder.generateName()

  init {
    InProcessServerBuilder.forName(serverName).fallbackHandlerRegistry(registry).build().start()
  }

  /** Channel to the in-process server that holds every registered service. */
  val channel: ManagedChannel = InProcessChannelBuilder.forName(serverName).build()

  /** Registers [service] under its name and reports it `SERVING`. */
  fun registerService(service: ServerServiceDefinition) {
    registry.addService(service)
    healthManager.notify(service.serviceDescriptor.name, ServingStatus.SERVING)
  }

  /** The registered method [methodName] of service [serviceName], or null when either is unknown. */
  fun resolveMethod(serviceName: String, methodName: String): ServerMethodDefinition<*, *>? =
    registry.lookupMethod("$serviceName/$methodName")
}
