package fingerprint;

import java.util.Set;

/**
 * A parameter that can only be read with the given runtime permissions.
 */
interface PermissionDependent {
    Set getRequiredPermissions();
}
