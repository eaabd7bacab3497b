package elide.rpc.server

import io.grpc.BindableService
import io.grpc.ServerBuilder
import io.micronaut.context.annotation.Context
import io.micronaut.context.event.BeanCreatedEvent
import io.micronaut.context.event.BeanCreatedEventListener
import jakarta.annotation.Nonnull
import jakarta.inject.Inject

/**
 * Joins the module to the gRPC server as it is built: installs the health service, and registers every service
 * that the server serves with the [RpcRuntime].
 */
@Context
class GrpcConfigurator @Inject constructor(
  @Nonnull private val runtime: RpcRuntime,
  @Nonnull private val healthManager: ServiceHealthManager,
) : BeanCreatedEventListener<ServerBuilder<*>> {
  override fun onCreated(event: BeanCreatedEvent<ServerBuilder<*>>): ServerBuilder<*> {
    val health = healthManager.service
    event.source.getBeansOfType(BindableService::class.java).plus(health).forEach {
      runtime.registerService(it.bindService())
    }
    return event.bean.addService(health)
  }
}
