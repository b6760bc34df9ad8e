package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonUtils2Test {

    @Test
    public void aStringEndingInAnEscapedBackslashLeavesTheRestIndented() {
        assertEquals("{\n\t\"dir\":\"C:\\\\\",\n\t\"n\":1\n}", JsonUtils2.formatJson("{\"dir\":\"C:\\\\\",\"n\":1}"));
    }
}
