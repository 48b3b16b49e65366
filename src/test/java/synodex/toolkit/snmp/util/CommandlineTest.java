/*
 * Parses command lines into flags, value options, long options and leftover parameters, and
 * rejects a line that lacks required options.
 */
package synodex.toolkit.snmp.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CommandlineTest {
    private static final String[] NONE = new String[0];

    @Test
    void parsesFlagsValuesLongOptionsAndParams() throws Exception {
        Commandline c = new Commandline(new String[] {"-v", "-o", "out.txt", "-port", "161", "file1"},
            "v", "o", "", NONE, NONE, new String[] {"port"});
        assertTrue(c.hasOption('v'));
        assertEquals("out.txt", c.getOption('o'));
        assertEquals(161, c.getIntOption("port", 0));
        // Tokens left over after the options become params.
        assertArrayEquals(new String[] {"file1"}, c.params);
    }

    @Test
    void reportsMissingRequiredOption() {
        MissingOptionException e = assertThrows(MissingOptionException.class,
            () -> new Commandline(new String[] {"-v", "file1"}, "v", "", "o", NONE, NONE, new String[] {"port"}));
        assertTrue(e.getMessage().contains(" o") && e.getMessage().contains(" port"), e.getMessage());
    }
}
