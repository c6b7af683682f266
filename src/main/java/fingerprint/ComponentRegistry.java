/*
 * Lookup contract returning an instance, or its holder, for a given class.
 */
package fingerprint;

public interface ComponentRegistry {

    Object get(Class clazz);

    ComponentHolder getHolder(Class clazz);

}
