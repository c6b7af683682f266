package fingerprint;

import java.util.Set;

/**
 * A parameter that needs other parameters or services to be present.
 */
interface DependentParameter {
    Set getDependencies();
}
