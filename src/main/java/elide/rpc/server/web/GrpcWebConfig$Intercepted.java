/*
 * Implements GrpcWebConfig by reading each setting from the bean context, used as a property
 * resolver, on every call. When a property is absent, it falls back to a fixed default.
 */
package elide.rpc.server.web;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.core.value.PropertyResolver;

import java.util.List;

/**
 * The configuration bean behind {@link GrpcWebConfig}: answers its settings from the application's environment.
 */
class GrpcWebConfig$Intercepted implements GrpcWebConfig {
  private final PropertyResolver properties;

  GrpcWebConfig$Intercepted(BeanResolutionContext resolutionContext, BeanContext beanContext, Qualifier qualifier,
      List<BeanRegistration<Interceptor>> interceptors, InterceptorRegistry interceptorRegistry) {
    // Only the bean context is kept, and the other arguments are ignored. The context must also be
    // a PropertyResolver, or this cast throws ClassCastException.
    this.properties = (PropertyResolver) beanContext;
  }

  @Override
  public boolean isEnabled() {
    // The key ends in isEnabled, the same key the controller's @Requires checks, and an unset key
    // gives false.
    return properties.getProperty("elide.grpc.web.isEnabled", Boolean.class).orElse(false);
  }

  @Override
  public String getEndpoint() {
    return properties.getProperty("elide.grpc.web.endpoint", String.class).orElse("/_/rpc");
  }
}
