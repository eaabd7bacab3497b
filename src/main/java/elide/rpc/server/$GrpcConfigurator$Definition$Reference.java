package elide.rpc.server;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * AOT BeanDefinitionReference
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $GrpcConfigurator$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        // declared annotations
        Map.of("io.micronaut.context.annotation.Context", Map.of()),

        // declared stereotypes
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // all stereotypes
        Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),

        // all annotations
        Map.of(
            "io.micronaut.context.annotation.Context", Map.of(),
            "io.micronaut.core.annotation.Indexes", Map.of(
                    "value", new AnnotationValue[] {
                        new AnnotationValue(
                            "io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadBeanCreatedEventListenerClassValue()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                        )
                    })),

        // annotations by stereotype
        Map.of(
            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")),

        false,
        false
    );



    public $GrpcConfigurator$Definition$Reference() {
        super(
            "elide.rpc.server.GrpcConfigurator",
            "elide.rpc.server.$GrpcConfigurator$Definition",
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
        return new $GrpcConfigurator$Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return elide.rpc.server.$GrpcConfigurator$Definition.class;
    }

    @Override
    public Class getBeanType() {
        return elide.rpc.server.GrpcConfigurator.class;
    }

    static AnnotationClassValue loadBeanCreatedEventListenerClassValue() {
        try {
            return new AnnotationClassValue<>(BeanCreatedEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.event.BeanCreatedEventListener");
        }
    }
}
