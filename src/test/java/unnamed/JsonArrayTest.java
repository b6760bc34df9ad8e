package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonArrayTest {

    @Test
    public void anArrayIsReadFromItsText() throws Exception {
        // the tokenizer drops a leading marker that is a hidden string (""): here any first character, so a blank
        JsonArray array = new JsonArray(" [\"a\", \"b\"]");

        assertEquals(2, array.length());
        assertEquals("b", array.getString(1));
    }
}
