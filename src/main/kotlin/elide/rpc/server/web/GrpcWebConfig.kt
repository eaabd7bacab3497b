package elide.rpc.server.web

import io.micronaut.context.annotation.ConfigurationProperties

/** Settings of the gRPC-Web gateway, under `elide.grpc.web`. */
@ConfigurationProperties("elide.grpc.web")
interface GrpcWebConfig {
  /** Whether the gateway answers at all (`elide.grpc.web.isEnabled`, written so); false by default. */
  val isEnabled: Boolean

  /** Path under which the gateway answers (`elide.grpc.web.endpoint`); `/_/rpc` by default. */
  val endpoint: String
}
