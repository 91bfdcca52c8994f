package factory;

import inject.InstanceProvider;

/** Stand-in for Google datatransport's InstanceFactory: provides one fixed value. */
public final class ConstantFactory implements InstanceProvider {

    public final Object value;

    /**
     * Accepts null, unlike Dagger's InstanceFactory.create, which rejects a null instance.
     */
    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
