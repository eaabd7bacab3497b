package elide.rpc.server;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * AOT BeanDefinitionReference
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $RpcRuntime$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        // declared annotations
        Map.of("io.micronaut.context.annotation.Context", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // declared stereotypes
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // all stereotypes
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // all annotations
        Map.of("io.micronaut.context.annotation.Context", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // annotations by stereotype
        Map.of(
            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")),

        false,
        false
    );



    /**
     * Default constructor.
     */
    public $RpcRuntime$Definition$Reference() {
        super(
            "elide.rpc.server.RpcRuntime",
            "elide.rpc.server.$RpcRuntime$Definition",
            $ANNOTATION_METADATA,
            false,
            true,
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false
        );
    }

    @Override
    public BeanDefinition load() {
        return new $RpcRuntime$Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return elide.rpc.server.$RpcRuntime$Definition.class;
    }

    @Override
    public Class getBeanType() {
        return elide.rpc.server.RpcRuntime.class;
    }
}
