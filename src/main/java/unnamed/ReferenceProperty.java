package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Property whose values also resolve a back reference: each value (or each
 * element of a container value) gets the owning instance set through the
 * back reference property.
 */
public final class ReferenceProperty 
    extends BeanPropertyBase
{
	public static final long serialVersionUID = 1L;

	/**
     * Name of the reference, used in error messages.
     */
    public final String refName;

    /**
     * Property that has been forwarded as the actual property
     * instance.
     */
    public final BeanPropertyBase managedProperty;

    /**
     * Back reference property that is used for resolution.
     */
    public final BeanPropertyBase backReferenceProperty;

    /**
     * Flag that indicates whether container values need to be unwrapped
     * for resolution or not.
     */
    public final boolean unwrapContainers;

    public ReferenceProperty(BeanPropertyBase forward, String refName,
            BeanPropertyBase backReferenceProperty, ReferenceContext valueContext, boolean unwrapContainers)
    {
        // Name, type, wrapper name, member and metadata come from the forwarded property; only the
        // value context comes from the argument.
        super(forward.getName(), forward.getType(), forward.getWrapperName(), forward.getMember(),
                valueContext, forward.getMetadata());
        this.refName = refName;
        managedProperty = forward;
        this.backReferenceProperty = backReferenceProperty;
        this.unwrapContainers = unwrapContainers;
    }

    @Override
    public ReferenceProperty withName(NameTransform newName) {
        return new ReferenceProperty(this, newName);
    }

    @Override
    public ReferenceProperty withDeserializer(ValueHolder<?> deser) {
        // The same holder needs no new instance.
        if(valueHolder == deser) {
            return this;
        }
        return new ReferenceProperty(this, deser);
    }

    public ReferenceProperty(ReferenceProperty src, ValueHolder<?> deser) {
        super(src, deser);
        refName = src.refName;
        unwrapContainers = src.unwrapContainers;
        managedProperty = src.managedProperty;
        backReferenceProperty = src.backReferenceProperty;
    }

    @Override
    public void resolve(ObjectVisitor vis) {
        // Both properties are resolved because setting a value also uses the back reference
        // property.
        managedProperty.resolve(vis);
        backReferenceProperty.resolve(vis);
    }
    
    @Override
    public Deserializer getDeserializer() {
        return managedProperty.getDeserializer();
    }    

    /**
     * Goes through set so the back reference is applied to the value the managed property
     * deserialized.
     */
    @Override 
    public void deserializeAndSet(JsonParser jp, DeserializationContext ctxt, Object instance) throws IOException
    {
        set(instance, managedProperty.deserialize(jp, ctxt));
    }
    
    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt,
            Object intoValue) throws
            IOException
    {   
        // Routed through setAndReturn so the back reference is applied before the value is stored
        // into intoValue.
        return setAndReturn(intoValue, 
            deserialize(jp, ctxt));
    }

    public ReferenceProperty(ReferenceProperty src, NameTransform newName) {
        super(src, newName);
        refName = src.refName;
        unwrapContainers = src.unwrapContainers;
        managedProperty = src.managedProperty;
        backReferenceProperty = src.backReferenceProperty;
    }

    @Override
    public final void set(Object instance, Object value) throws IOException
    {
        setAndReturn(instance, value);
    }

    /**
     * Overridden along with {@link #set} so that the back reference
     * is applied here as well before the value is handed to the
     * managed property.
     */
    @Override
    public Object setAndReturn(Object instance, Object value)
        throws IOException
    {
        // A null value skips back reference resolution but is still handed to the managed
        // property.
        if (value != null) {
            // With unwrapping on, each non-null array, collection or map element gets the back
            // reference; any other value type throws IllegalStateException naming refName.
            if (unwrapContainers) {
                if (value instanceof Object[]) { // unwrap arrays
                    Object[] values = (Object[]) value;
                    for (Object ob : values) {
                        if (ob != null) {
                            backReferenceProperty.set(ob, instance);
                        }
                    }                    
                } else if (value instanceof Collection<?>) { // unwrap collection
                    Collection<?> values = (Collection<?>) value;
                    for (Object ob : values) {
                        if (ob != null) {
                            backReferenceProperty.set(ob, instance);
                        }
                    }                    
                } else if (value instanceof Map<?,?>) { // unwrap Map values
                    Map<?,?> values = (Map<?,?>) value;
                    for (Object ob : values.values()) {
                        if (ob != null) {
                            backReferenceProperty.set(ob, instance);
                        }
                    }                    
                } else {
                    throw new IllegalStateException("Unsupported container type ("+value.getClass().getName()+") when resolving reference '"+refName+"'");
                }
            } else {
                backReferenceProperty.set(value, instance);
            }
        }
        // Back references are set before the managed property stores the value, so every element
        // already points at instance when it is assigned.
        return managedProperty.setAndReturn(instance, value);
    }
}
