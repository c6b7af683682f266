/*
 * Dagger subcomponent marker with no methods; MainComponent2 implements it.
 */
package app.payment;

import dagger.Subcomponent;

@Subcomponent
public interface MainSubcomponent {
}
