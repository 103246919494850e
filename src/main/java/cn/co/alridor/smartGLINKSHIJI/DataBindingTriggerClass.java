package cn.co.alridor.smartGLINKSHIJI;

/**
 * Forces data-binding to create the binders for the listed classes. Useful in libraries where the
 * app module is doing the binding.
 *
 * <p>You only need to add a class if data-binding's annotation processor fails to detect that a
 * it needs a binder for a particular class.</p>
 */
public class DataBindingTriggerClass {
}
