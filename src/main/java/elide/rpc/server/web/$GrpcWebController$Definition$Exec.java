package elide.rpc.server.web;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

@Generated
final class $GrpcWebController$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference[] $METHODS_REFERENCES = new AbstractExecutableMethodsDefinition.MethodReference[] {metadata$handleRequest()};

  private static final AbstractExecutableMethodsDefinition.MethodReference metadata$handleRequest(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(GrpcWebController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[] {$GrpcWebController$Definition$Reference.$ANNOTATION_METADATA,new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Post", Map.of("value", "/{servicePath}/{methodName}"), "io.micronaut.http.annotation.Consumes", Map.of("value", new String[] {"application/grpc-web", "application/grpc-web+proto"}), "io.micronaut.http.annotation.Produces", Map.of("value", new String[] {"application/grpc-web", "application/grpc-web+proto"}), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/{servicePath}/{methodName}"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/{servicePath}/{methodName}")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/{servicePath}/{methodName}"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/{servicePath}/{methodName}")), Map.of("io.micronaut.http.annotation.Post", Map.of("value", "/{servicePath}/{methodName}"), "io.micronaut.http.annotation.Consumes", Map.of("value", new String[] {"application/grpc-web", "application/grpc-web+proto"}), "io.micronaut.http.annotation.Produces", Map.of("value", new String[] {"application/grpc-web", "application/grpc-web+proto"}), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Post"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Post")), false, false)}), "handleRequest", Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", null, new Argument[] {Argument.of(byte[].class, "B")}), new Argument[] {Argument.of(String.class, "servicePath", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),Argument.of(String.class, "methodName", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),Argument.of(HttpRequest.class, "request", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[] {Argument.of(byte[].class, "B")}),Argument.of(Principal.class, "principal", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null),Argument.of(Continuation.class, "$completion", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[] {Argument.ofTypeVariable(HttpResponse.class, "T", null, new Argument[] {Argument.of(byte[].class, "B")})})}, false, true);
  }

  public $GrpcWebController$Definition$Exec() {
    super($METHODS_REFERENCES);
  }

  @Override
  protected final Object dispatch(int index, Object target, Object[] arguments) {
    switch(index) {
      case 0:
      return ((GrpcWebController) target).handleRequest((String) arguments[0], (String) arguments[1], (HttpRequest) arguments[2], (Principal) arguments[3], (Continuation) arguments[4]);
      default:
      throw this.unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected final Method getTargetMethodByIndex(int index) {
    switch(index) {
      case 0:
      return ReflectionUtils.getRequiredMethod(GrpcWebController.class, "handleRequest", String.class, String.class, HttpRequest.class, Principal.class, Continuation.class);
      default:
      throw this.unknownDispatchAtIndexException(index);
    }
  }
}
