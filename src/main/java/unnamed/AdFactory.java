/*
 * A single method that creates an AdRequest with any type argument.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface AdFactory {
    AdRequest<?> createLoader();
}
