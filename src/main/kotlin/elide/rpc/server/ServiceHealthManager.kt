package elide.rpc.server

import io.grpc.BindableService
import io.grpc.health.v1.HealthCheckResponse.ServingStatus
import io.grpc.protobuf.services.HealthStatusManager
import io.micronaut.context.annotation.Context
import jakarta.inject.Singleton

/** Owns the standard gRPC health service and the serving status of each service that the server serves. */
@Context
@Singleton
class ServiceHealthManager {
  private val health = HealthStatusManager()

  /** The `grpc.health.v1.Health` service, answering the statuses set here. */
  val service: BindableService get() = health.healthService

  /** Reports [serviceName] under [status]; a service that was never reported answers `NOT_FOUND`. */
  fun notify(serviceName: String, status: ServingStatus) = health.setStatus(serviceName, status)
}
