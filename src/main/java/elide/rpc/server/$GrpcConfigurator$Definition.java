package elide.rpc.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for grpc configurator
 *
 */
@Generated
class $GrpcConfigurator$Definition extends AbstractInitializableBeanDefinition<elide.rpc.server.GrpcConfigurator> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(elide.rpc.server.GrpcConfigurator.class, "<init>", new Argument[]{Argument.of(elide.rpc.server.RpcRuntime.class, "runtime", new DefaultAnnotationMetadata(
        // declared annotations
        Map.of("jakarta.annotation.Nonnull", Map.of()),

        // declared stereotypes
        Map.of(),

        // all stereotypes
        Map.of(),

        // all annotations
        Map.of("jakarta.annotation.Nonnull", Map.of()),

        // annotations by stereotype
        Map.of(),

        false,
        false
    ), null), Argument.of(elide.rpc.server.ServiceHealthManager.class, "healthManager", new DefaultAnnotationMetadata(
        // declared annotations
        Map.of("jakarta.annotation.Nonnull", Map.of()),

        // declared stereotypes
        Map.of(),

        // all stereotypes
        Map.of(),

        // all annotations
        Map.of("jakarta.annotation.Nonnull", Map.of()),

        // annotations by stereotype
        Map.of(),

        false,
        false
    ), null)}, new DefaultAnnotationMetadata(
        // declared annotations
        Map.of("jakarta.inject.Inject", Map.of()),

        // declared stereotypes
        Map.of(),

        // all stereotypes
        Map.of(),

        // all annotations
        Map.of("jakarta.inject.Inject", Map.of()),

        // annotations by stereotype
        Map.of(),

        false,
        false
    ));
    private static final Map $TYPE_ARGUMENTS = Map.of("elide.rpc.server.GrpcConfigurator", new Argument[]{}, "io.micronaut.context.event.BeanCreatedEventListener", new Argument[]{Argument.of(io.grpc.ServerBuilder.class, "T", null, new Argument[]{Argument.ofTypeVariable(io.grpc.ServerBuilder.class, "T", null, new Argument[]{Argument.ofTypeVariable(io.grpc.ServerBuilder.class, "T", null, new Argument[]{Argument.of(java.lang.Object.class, "T")})})})}, "java.util.EventListener", new Argument[]{});


    @Override
    public elide.rpc.server.GrpcConfigurator instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return inject(resolutionContext, beanContext,
            new elide.rpc.server.GrpcConfigurator(
                (elide.rpc.server.RpcRuntime) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null),
                (elide.rpc.server.ServiceHealthManager) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1, null)));
    }

    @Override
    public elide.rpc.server.GrpcConfigurator inject(BeanResolutionContext resolutionContext, BeanContext beanContext, elide.rpc.server.GrpcConfigurator bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    /**
     * Default constructor.
     */
    public $GrpcConfigurator$Definition() {
        this(elide.rpc.server.GrpcConfigurator.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for sub classes.
     *
     * @param beanType                     The bean type
     * @param constructor                  The constructor
     */
    protected $GrpcConfigurator$Definition(Class beanType,
                                  AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
            $GrpcConfigurator$Definition$Reference.$ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            $TYPE_ARGUMENTS, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of(
                "jakarta.inject.Singleton"
            ),false, false,true, false,
                    false, false, false, false));
    }
}
