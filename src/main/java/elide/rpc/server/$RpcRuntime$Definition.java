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
 * Bean definition for rpc runtime
 *
 */
@Generated
class $RpcRuntime$Definition extends AbstractInitializableBeanDefinition<elide.rpc.server.RpcRuntime> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(elide.rpc.server.RpcRuntime.class, "<init>", new Argument[]{Argument.of(elide.rpc.server.ServiceHealthManager.class, "healthManager", new DefaultAnnotationMetadata(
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

    @Override
    public elide.rpc.server.RpcRuntime instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return inject(resolutionContext, beanContext,
            new elide.rpc.server.RpcRuntime(
                (elide.rpc.server.ServiceHealthManager) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null)));
    }

    @Override
    public elide.rpc.server.RpcRuntime inject(BeanResolutionContext resolutionContext, BeanContext beanContext, elide.rpc.server.RpcRuntime bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    /**
     * Default constructor.
     */
    public $RpcRuntime$Definition() {
        this(elide.rpc.server.RpcRuntime.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for sub classes.
     *
     * @param beanType                     The bean type
     * @param constructor                  The constructor
     */
    protected $RpcRuntime$Definition(Class beanType,
                                  AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
            $RpcRuntime$Definition$Reference.$ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of(
                "jakarta.inject.Singleton"
            ),false, false,true, false,
                    false, false, false, false));
    }
}
