/*
 * Reads the thirteen flags of a FlagSet held in ActivityLaunchConfig.callback, in the order of the
 * read helper. A new set has all thirteen off. enableDefaults turns on exactly enabled, checked,
 * selected and expanded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FlagSetTest {

    private static boolean[] read(FlagSet flags) {
        // the getters AdLoaderFactory5.buildLogConfigs reads, in its order
        return new boolean[]{flags.isEnabled(), flags.isVisible(), flags.isActive(), flags.isLocked(),
                flags.isChecked(), flags.isSelected(), flags.isExpanded(), flags.isFocused(), flags.isHidden(),
                flags.isReadonly(), flags.isRequired(), flags.isDeprecated(), flags.isPinned()};
    }

    @Test
    public void launchConfigFlagsStartOffAndDefaultsTurnOnEnabledCheckedSelectedExpanded() {
        ActivityLaunchConfig config = new ActivityLaunchConfig();
        config.callback = new FlagSet();
        assertArrayEquals(new boolean[13], read(config.callback));

        config.callback.enableDefaults();
        // True at positions 0, 4, 5 and 6 of read's order, while the other nine stay false.
        assertArrayEquals(new boolean[]{true, false, false, false, true, true, true, false, false, false, false, false, false},
                read(config.callback));
    }
}
