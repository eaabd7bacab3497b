package elide.rpc.server.web;

import elide.rpc.server.RpcRuntime;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $GrpcWebController$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(GrpcWebController.class, "<init>", null, null);

  // Field injection points, indexed in the order used by inject().
  private static final AbstractInitializableBeanDefinition.FieldReference[] $INJECTION_FIELDS = new AbstractInitializableBeanDefinition.FieldReference[]{    new AbstractInitializableBeanDefinition.FieldReference(GrpcWebController.class, Argument.of(GrpcWebConfig.class, "settings", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),  new AbstractInitializableBeanDefinition.FieldReference(GrpcWebController.class, Argument.of(RpcRuntime.class, "runtime", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)),  new AbstractInitializableBeanDefinition.FieldReference(GrpcWebController.class, Argument.of(GrpcWebService.class, "relayService", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false), null))};

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
    return this.inject(resolutionContext, beanContext, new GrpcWebController());
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
    GrpcWebController controller = (GrpcWebController) bean;
    controller.settings = (GrpcWebConfig) super.getBeanForField(resolutionContext, beanContext, 0, null);
    controller.runtime = (RpcRuntime) super.getBeanForField(resolutionContext, beanContext, 1, null);
    controller.relayService = (GrpcWebService) super.getBeanForField(resolutionContext, beanContext, 2, null);
    return super.inject(resolutionContext, beanContext, bean);
  }

  public $GrpcWebController$Definition() {
    this(GrpcWebController.class, $CONSTRUCTOR);
  }

  protected $GrpcWebController$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $GrpcWebController$Definition$Reference.$ANNOTATION_METADATA, null, $INJECTION_FIELDS, null, new $GrpcWebController$Definition$Exec(), null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }
}
