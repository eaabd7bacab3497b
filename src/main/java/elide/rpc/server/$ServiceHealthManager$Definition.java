package elide.rpc.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;

import java.util.Optional;

/**
 * Bean definition for service health manager
 *
 */
@Generated
class $ServiceHealthManager$Definition extends AbstractInitializableBeanDefinition<elide.rpc.server.ServiceHealthManager> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(elide.rpc.server.ServiceHealthManager.class, "<init>", null, null);

    @Override
    public elide.rpc.server.ServiceHealthManager instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return inject(resolutionContext, beanContext, new elide.rpc.server.ServiceHealthManager());
    }

    @Override
    public elide.rpc.server.ServiceHealthManager inject(BeanResolutionContext resolutionContext, BeanContext beanContext, elide.rpc.server.ServiceHealthManager bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    /**
     * Default constructor.
     */
    public $ServiceHealthManager$Definition() {
        this(elide.rpc.server.ServiceHealthManager.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for sub classes.
     *
     * @param beanType                     The bean type
     * @param constructor                  The constructor
     */
    protected $ServiceHealthManager$Definition(Class beanType,
                                  AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
            $ServiceHealthManager$Definition$Reference.$ANNOTATION_METADATA,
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
